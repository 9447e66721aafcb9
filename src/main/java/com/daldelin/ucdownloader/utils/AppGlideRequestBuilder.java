package com.daldelin.ucdownloader.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Each override narrows an inherited option's return type to this class so chained calls keep the
 * app builder. Every cast relies on the superclass returning this builder or a copy of the same
 * class; otherwise it throws ClassCastException.
 */
public final class AppGlideRequestBuilder extends com.bumptech.glide.RequestBuilder {

    public AppGlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    public final z.aux_2 transform(j.nJF_2 transformation) {
        return (AppGlideRequestBuilder) NUPju(transformation, true);
    }

    public final AppGlideRequestBuilder applyOptions(z.YJKfr_2 options) {
        return (AppGlideRequestBuilder) super.pRnki(options);
    }

    @Override
    public final z.aux_2 COX(int width, int height) {
        return (AppGlideRequestBuilder) super.COX(width, height);
    }

    @Override
    public final z.aux_2 COZ(int resourceId) {
        return (AppGlideRequestBuilder) super.COZ(resourceId);
    }

    @Override
    public final z.aux_2 CoB() {
        return (AppGlideRequestBuilder) super.CoB();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder CoM9(Integer resourceId) {
        return (AppGlideRequestBuilder) super.CoM9(resourceId);
    }

    /**
     * Sets COm2 directly and returns this instance rather than a copy from the superclass.
     */
    @Override
    public final z.aux_2 CoYr4() {
        this.COm2 = true;
        return this;
    }

    @Override
    public final z.aux_2 NJI(Resources.Theme theme) {
        return (AppGlideRequestBuilder) super.NJI(theme);
    }

    @Override
    public final z.aux_2 NJJhy(float multiplier) {
        return (AppGlideRequestBuilder) super.NJJhy(multiplier);
    }

    @Override
    public final z.aux_2 NJT(j.coVde_2 option, Object value) {
        return (AppGlideRequestBuilder) super.NJT(option, value);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder PRn_2(z.aux_2 options) {
        return (AppGlideRequestBuilder) super.PRn_2(options);
    }

    @Override
    public final z.aux_2 PrK() {
        return (AppGlideRequestBuilder) super.PrK();
    }

    /**
     * Stores the signature as an option under s.coVde_2.YJN instead of calling a superclass method
     * of the same name.
     */
    @Override
    public final z.aux_2 YJMde(s.COR_2 signature) {
        return (AppGlideRequestBuilder) NJT(s.coVde_2.YJN, signature);
    }

    @Override
    public final z.aux_2 YJN(l.cOC_2 transition) {
        return (AppGlideRequestBuilder) super.YJN(transition);
    }

    @Override
    public final z.aux_2 YhZ(Class resourceClass) {
        return (AppGlideRequestBuilder) super.YhZ(resourceClass);
    }

    @Override
    public final z.aux_2 ahx_3() {
        return (AppGlideRequestBuilder) super.pRN_2();
    }

    @Override
    public final z.aux_2 aux(z.aux_2 options) {
        return (AppGlideRequestBuilder) super.PRn_2(options);
    }

    /**
     * Routes through COH1, as coM8 does for URLs, rather than a superclass method of the same
     * name.
     */
    @Override
    public final com.bumptech.glide.RequestBuilder cOB1(String string) {
        return (AppGlideRequestBuilder) COH1(string);
    }

    @Override
    public final z.aux_2 cOPde() {
        return (AppGlideRequestBuilder) super.cOPde();
    }

    /**
     * Same path as ahx_3, so clone and ahx_3 give the same result.
     */
    @Override
    public final Object clone() {
        return (AppGlideRequestBuilder) super.pRN_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder coI2() {
        return (AppGlideRequestBuilder) super.coI2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder coM8(h.aux_2 glideUrl) {
        return (AppGlideRequestBuilder) COH1(glideUrl);
    }

    @Override
    public final z.aux_2 coVde() {
        return (AppGlideRequestBuilder) super.coVde();
    }

    @Override
    public final z.aux_2 nJF() {
        return (AppGlideRequestBuilder) super.nJF();
    }

    @Override
    public final z.aux_2 nJH() {
        return (AppGlideRequestBuilder) super.nJH();
    }

    @Override
    public final z.aux_2 nJY(j.CoYr4_2 strategy) {
        return (AppGlideRequestBuilder) super.nJY(strategy);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder pRN_2() {
        return (AppGlideRequestBuilder) super.pRN_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder pRnki(z.YJKfr_2 options) {
        return (AppGlideRequestBuilder) super.pRnki(options);
    }

    /**
     * Several transformations are wrapped into one j.cOPde_2, and exactly one goes through
     * transform. An empty array calls nJR and returns this builder.
     */
    public final AppGlideRequestBuilder transforms(j.nJF_2... transformations) {
        z.aux_2 options;
        if (transformations.length > 1) {
            options = NUPju(new j.cOPde_2(transformations), true);
        } else if (transformations.length == 1) {
            options = transform(transformations[0]);
        } else {
            nJR();
            options = this;
        }
        return (AppGlideRequestBuilder) options;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder COm2(Uri uri) {
        return (AppGlideRequestBuilder) super.COm2(uri);
    }

    /**
     * copy, load and placeholder are named aliases of coI2, COm2 and COZ.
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
