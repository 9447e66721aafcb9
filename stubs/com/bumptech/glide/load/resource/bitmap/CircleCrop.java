// Stand-in for com.bumptech.glide.load.resource.bitmap.CircleCrop (not served here): only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Crops the bitmap to a circle as wide as the smaller side of the target, centred; the corners
 * are transparent.
 */
public class CircleCrop extends BitmapTransformation {
    public CircleCrop() {
    }

    @Override
    protected Bitmap transform(Bitmap toTransform, int outWidth, int outHeight) {
        int diameter = Math.min(outWidth, outHeight);
        float scale = Math.max((float) diameter / toTransform.getWidth(), (float) diameter / toTransform.getHeight());
        float dx = (diameter - toTransform.getWidth() * scale) * 0.5f;
        float dy = (diameter - toTransform.getHeight() * scale) * 0.5f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setShader(shader);
        Bitmap result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        float radius = diameter / 2f;
        new Canvas(result).drawCircle(radius, radius, radius, paint);
        return result;
    }
}
