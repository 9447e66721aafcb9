package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * One edge of a multi-item post; its "node" is the photo or video.
 */
public class ModelEdNode {
    /**
     * The Java name differs from the JSON key "node"; the annotation keeps gson mapping it.
     */
    @SerializedName("node")
    private ModelNode modelNode;

    public ModelNode getModelNode() {
        return modelNode;
    }

    public void setModelNode(ModelNode modelNode) {
        this.modelNode = modelNode;
    }
}
