/*
 * Names a font by family, style and variant, fixed at construction, with a mutable typeface slot
 * that stays null until assigned.
 */
package selnedor;

import android.graphics.Typeface;

public final class FontSpec {
  public final String family;

  public final String style;
  public final String variant;
  public Typeface typeface;

  public FontSpec(String family, String style, String variant) {
    this.family = family;
    this.style = style;
    this.variant = variant;
  }
}
