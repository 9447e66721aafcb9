package com.daldelin.ucdownloader.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The image renditions of a post, as candidates (the first is the largest).
 */
public class ImageVersions2 {
    /**
     * Null when "candidates" is absent; entry 0 is the largest rendition.
     */
    @SerializedName("candidates")
    private List<Candidate> candidates;

    public List<Candidate> getCandidates() {
        return candidates;
    }
}
