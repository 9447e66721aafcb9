/*
 * Holds a fixed array of four attribute ids, shared statically.
 */
package ui.styleable;

public abstract class StyleableAttributes {
    public static final int[] attributeIds =
        {2130968809, 2130968810, 2130968811, 2130968812};
}
