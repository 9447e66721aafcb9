/*
 * Gson fills the edges list with one ModelEdNode per item, each wrapping its ModelNode. The list
 * is null when the JSON has no "edges" key.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The children of a multi-item post ("edge_sidecar_to_children": {"edges": [...]}).
 */
public class ModelGetEdgetoNode {
    @SerializedName("edges")
    private List<ModelEdNode> modelEdNodes;

    public List<ModelEdNode> getModelEdNodes() {
        return modelEdNodes;
    }

    public void setModelEdNodes(List<ModelEdNode> modelEdNodes) {
        this.modelEdNodes = modelEdNodes;
    }
}
