/*
 * Immutable named glyph size; the constructor takes height before width, the reverse of the field
 * order.
 */
package selnedor;

public final class Glyph {
  public final String name;
  public final float width, height;

  public Glyph(String name, float height, float width) {
    this.name = name;
    this.width = width;
    this.height = height;
  }
}
