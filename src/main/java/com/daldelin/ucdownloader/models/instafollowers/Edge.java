package com.daldelin.ucdownloader.models.instafollowers;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a follower or following list.
 */
public class Edge {
    /**
     * Gson leaves this null when the edge has no "node" key.
     */
    @SerializedName("node")
    private Node node;

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }
}
