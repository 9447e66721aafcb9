package com.daldelin.ucdownloader.webservices;

/**
 * Holds the media link a downloader-API answer gave (ApiResponseHandler 3) while it is saved.
 */
public final class DownloadHolder {
    /**
     * Starts as "" rather than null, so it can be read as a string before an answer sets it.
     */
    public String url = "";
}
