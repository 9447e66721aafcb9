// Stand-in for Glide's RequestManager (obfuscated name kept; not served here): only the members this app calls; requests go to the RequestBuilder stand-in.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import manager.ImageLifecycle;
import manager.RequestTreeNode;
import options.ImageRequestOptions;

/** Starts image requests for one lifecycle; nJR is that lifecycle. */
public class coVde_2 extends RequestManager {
    public final ImageLifecycle nJR;
    /** glide */
    public final Glide nJF;
    /** context */
    public final Context NJE;
    /** requestOptions */
    public ImageRequestOptions requestOptions;

    public coVde_2(ImageLifecycle lifecycle) {
        this(null, lifecycle, null, null);
    }

    public coVde_2(Ahx_2 glide, ImageLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        super(Glide.get(context), context);
        this.nJF = Glide.get(context);
        this.nJR = lifecycle;
        this.NJE = context;
    }

    /** as(resourceClass) */
    public cOPde_2 Ahx(Class resourceClass) {
        return new RequestBuilder(nJF, this, resourceClass, NJE);
    }

    /** asDrawable() */
    public cOPde_2 coJ() {
        return Ahx(Drawable.class);
    }

    /** an R8-named request starter: a drawable request here */
    public cOPde_2 YhXde() {
        return coJ();
    }

    /** load(string) */
    public cOPde_2 COR(String string) {
        return ((RequestBuilder) coJ()).load(string);
    }

    /** setRequestOptions(options) */
    public void cOC(ImageRequestOptions options) {
        this.requestOptions = options;
    }
}
