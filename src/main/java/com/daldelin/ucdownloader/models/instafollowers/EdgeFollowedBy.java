package com.daldelin.ucdownloader.models.instafollowers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a follower or following list: its edges and the cursor of the next page.
 */
public class EdgeFollowedBy {
    /**
     * A missing "count" key reads as 0.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("page_info")
    private PageInfo page_info;

    /**
     * One page only; the next needs page_info's end_cursor. A missing key leaves null, not an
     * empty list.
     */
    @SerializedName("edges")
    private List<Edge> edges;

    public int getCount() {
        return count;
    }

    public PageInfo getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public List<Edge> getEdges() {
        return edges;
    }

    public void setEdges(List<Edge> edges) {
        this.edges = edges;
    }
}
