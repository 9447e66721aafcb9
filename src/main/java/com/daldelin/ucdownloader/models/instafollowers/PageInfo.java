package com.daldelin.ucdownloader.models.instafollowers;

import com.google.gson.annotations.SerializedName;

/**
 * Paging state of a graphql list; end_cursor is sent as "after" to get the next page.
 */
public class PageInfo {
    /**
     * A missing key reads as false, which means no further page.
     */
    @SerializedName("has_next_page")
    private boolean has_next_page;

    /**
     * Passed back unchanged as "after"; null when the key is absent.
     */
    @SerializedName("end_cursor")
    private String end_cursor;

    public boolean isHas_next_page() {
        return has_next_page;
    }

    public String getEnd_cursor() {
        return end_cursor;
    }

    public void setEnd_cursor(String end_cursor) {
        this.end_cursor = end_cursor;
    }
}
