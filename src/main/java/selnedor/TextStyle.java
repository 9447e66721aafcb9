/*
 * Mutable text layout settings whose hash covers only text, font name, tracking, line counts, line
 * height and color.
 */
package selnedor;

import android.graphics.PointF;

public final class TextStyle {
  public String text;
  public String fontName;
  public int fontSize;
  public int color;
  public float spacing;
  public float tracking;
  public float lineHeight;
  public float scale;
  public boolean bold;
  public int minLines, maxLines;
  public PointF startPoint, endPoint;

  @Override
  public int hashCode() {
    int l = text.hashCode() * 31;
    // Tracking is added as a float and the sum cast back to int, so tracking 0.2 and 0.7 can hash
    // alike.
    l = (int) ((fontName.hashCode() + l) * 31 + tracking) * 31;
    l = (minLines - 1 + l) * 31 + maxLines;
    long bits = Float.floatToRawIntBits(this.lineHeight);
    return (l * 31 + (int) (bits ^ bits >>> 32)) * 31 + color;
  }
}
