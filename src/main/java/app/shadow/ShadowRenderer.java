/*
 * Keeps the paints and colours used to draw a shadow from a single base colour. setShadowColor
 * derives start, middle and end shades with falling alpha, and the static colour and position
 * arrays are sized for a three-stop corner gradient and a four-stop edge gradient.
 */
package app.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[4];
    public static final float[] edgePositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int shadowEndColor;
    public int shadowMiddleColor;
    public int shadowStartColor;
    public final Paint cornerShadowPaint;
    public final Path cornerPath = new Path();
    public final Paint edgePaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint edgeShadowPaint;

    public ShadowRenderer() {
        // Field initializers run before this body, so shadowPaint already exists when the default
        // black colour is applied.
        setShadowColor(Color.BLACK);
        this.edgePaint.setColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.cornerShadowPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Copying the corner paint gives the edge paint the same dither flag and fill style.
        this.edgeShadowPaint = new Paint(paint);
    }

    public final void setShadowColor(int color) {
        // Alpha 68, 20 and 0 out of 255 fade the colour step by step; black, for example, becomes
        // 0x44000000, 0x14000000 and fully transparent.
        this.shadowStartColor = ColorUtils.setAlphaComponent(color, 68);
        this.shadowMiddleColor = ColorUtils.setAlphaComponent(color, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }
}
