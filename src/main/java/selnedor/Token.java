/*
 * Immutable token of a symbol, weight, font family, label and item list, hashed on symbol, label
 * and family only.
 */
package selnedor;

import java.util.ArrayList;
import java.util.List;

public final class Token {
  public final List items;
  public final char symbol;
  public final double weight;
  public final String fontFamily, label;

  public Token(ArrayList items, char symbol, double weight, String fontFamily, String label) {
    this.items = items;
    this.symbol = symbol;
    this.weight = weight;
    this.fontFamily = fontFamily;
    this.label = label;
  }

  /**
   * Static so a hash can be found from the three keys without building a Token; a null label or
   * family throws NullPointerException.
   */
  public static int hashOf(char symbol, String label, String fontFamily) {
    int l = (label.hashCode() + symbol * 31) * 31;
    return fontFamily.hashCode() + l;
  }

  @Override
  public int hashCode() {
    return hashOf(this.symbol, this.label, this.fontFamily);
  }
}
