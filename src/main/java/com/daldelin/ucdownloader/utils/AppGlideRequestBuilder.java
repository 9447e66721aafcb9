/*
 * Extends Glide's RequestBuilder so that every chained call returns this same builder type: nearly
 * every override calls the superclass method and casts its result to AppGlideRequestBuilder. The
 * readable entry points (applyOptions, transform, transforms, copy, load, placeholder) reach the
 * same superclass calls that the short-named overrides wrap. So callers can mix both spellings in
 * one chain and keep this type. Each cast throws ClassCastException if the superclass returns a
 * builder of another class.
 */
package com.daldelin.ucdownloader.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppGlideRequestBuilder extends com.bumptech.glide.RequestBuilder {

    public AppGlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    /**
     * Passes true as the second argument to NUPju. transforms makes the same call for several
     * transformations, so one or many transformations end up on the same path.
     */
    public final BaseRequestOptions transform(Transformation transformation) {
        return (AppGlideRequestBuilder) NUPju(transformation, true);
    }

    /**
     * Same call as pRnki below, exposed under a readable name and with the narrower return type,
     * so a chain can continue without a cast.
     */
    public final AppGlideRequestBuilder applyOptions(RequestOptions options) {
        return (AppGlideRequestBuilder) super.pRnki(options);
    }

    @Override
    public final BaseRequestOptions COX(int width, int height) {
        return (AppGlideRequestBuilder) super.COX(width, height);
    }

    @Override
    public final BaseRequestOptions COZ(int resourceId) {
        return (AppGlideRequestBuilder) super.COZ(resourceId);
    }

    @Override
    public final BaseRequestOptions CoB() {
        return (AppGlideRequestBuilder) super.CoB();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder CoM9(Integer resourceId) {
        return (AppGlideRequestBuilder) super.CoM9(resourceId);
    }

    /**
     * Unlike its neighbours this does not call super. It only sets the inherited COm2 flag and
     * returns this same instance, so no other builder is produced.
     */
    @Override
    public final BaseRequestOptions CoYr4() {
        this.COm2 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions NJI(Resources.Theme theme) {
        return (AppGlideRequestBuilder) super.NJI(theme);
    }

    @Override
    public final BaseRequestOptions NJJhy(float multiplier) {
        return (AppGlideRequestBuilder) super.NJJhy(multiplier);
    }

    @Override
    public final BaseRequestOptions NJT(Option option, Object value) {
        return (AppGlideRequestBuilder) super.NJT(option, value);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder PRn_2(BaseRequestOptions options) {
        return (AppGlideRequestBuilder) super.PRn_2(options);
    }

    @Override
    public final BaseRequestOptions PrK() {
        return (AppGlideRequestBuilder) super.PrK();
    }

    @Override
    public final BaseRequestOptions YJMde(Key signature) {
        // The signature key is not passed to super.YJMde. It is stored as an option value through
        // NJT, the override above, which keeps the result as this type.
        return (AppGlideRequestBuilder) NJT(s.coVde_2.YJN, signature);
    }

    @Override
    public final BaseRequestOptions YJN(TransitionOptions transition) {
        return (AppGlideRequestBuilder) super.YJN(transition);
    }

    @Override
    public final BaseRequestOptions YhZ(Class resourceClass) {
        return (AppGlideRequestBuilder) super.YhZ(resourceClass);
    }

    @Override
    public final BaseRequestOptions ahx_3() {
        // Delegates to pRN_2 rather than a same-named super method. clone below does the same.
        return (AppGlideRequestBuilder) super.pRN_2();
    }

    @Override
    public final BaseRequestOptions aux(BaseRequestOptions options) {
        return (AppGlideRequestBuilder) super.PRn_2(options);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder cOB1(String string) {
        // Both the String model here and the GlideUrl model in coM8 go to COH1, so the two model
        // types share one load call.
        return (AppGlideRequestBuilder) COH1(string);
    }

    @Override
    public final BaseRequestOptions cOPde() {
        return (AppGlideRequestBuilder) super.cOPde();
    }

    @Override
    public final Object clone() {
        // Returns the result of pRN_2, cast to this class, instead of calling Object.clone.
        return (AppGlideRequestBuilder) super.pRN_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder coI2() {
        return (AppGlideRequestBuilder) super.coI2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder coM8(GlideUrl glideUrl) {
        return (AppGlideRequestBuilder) COH1(glideUrl);
    }

    @Override
    public final BaseRequestOptions coVde() {
        return (AppGlideRequestBuilder) super.coVde();
    }

    @Override
    public final BaseRequestOptions nJF() {
        return (AppGlideRequestBuilder) super.nJF();
    }

    @Override
    public final BaseRequestOptions nJH() {
        return (AppGlideRequestBuilder) super.nJH();
    }

    @Override
    public final BaseRequestOptions nJY(DiskCacheStrategy strategy) {
        return (AppGlideRequestBuilder) super.nJY(strategy);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder pRN_2() {
        return (AppGlideRequestBuilder) super.pRN_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder pRnki(RequestOptions options) {
        return (AppGlideRequestBuilder) super.pRnki(options);
    }

    /**
     * Several transformations are wrapped into one MultiTransformation, and exactly one goes through
     * transform. An empty array calls nJR and returns this builder.
     */
    public final AppGlideRequestBuilder transforms(Transformation... transformations) {
        BaseRequestOptions options;
        if (transformations.length > 1) {
            options = NUPju(new MultiTransformation(transformations), true);
        } else if (transformations.length == 1) {
            options = transform(transformations[0]);
        } else {
            nJR();
            options = this;
        }
        // The cast holds in all three branches: the empty case returns this builder itself, and
        // the other two return what NUPju or transform produced.
        return (AppGlideRequestBuilder) options;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder COm2(Uri uri) {
        return (AppGlideRequestBuilder) super.COm2(uri);
    }

    /**
     * copy, load and placeholder mirror coI2, COm2 and COZ under readable names. Either spelling
     * gives the same result.
     */
    public final AppGlideRequestBuilder copy() {
        return (AppGlideRequestBuilder) super.coI2();
    }

    public final AppGlideRequestBuilder load(Uri uri) {
        return (AppGlideRequestBuilder) super.COm2(uri);
    }

    public final AppGlideRequestBuilder placeholder(int resourceId) {
        return (AppGlideRequestBuilder) super.COZ(resourceId);
    }
}
