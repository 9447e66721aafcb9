/*
 * Holds five public static int arrays of fixed values. The static initializer fills each one once,
 * when the class is first loaded. The class is abstract and has no instance members.
 */
package com.daldelin.ucdownloader;

public abstract class ResourceIdArrays {
    public static final int[] primaryAttrIds;
    public static final int[] secondaryAttrIds;
    public static final int[] pairAttrIds;
    public static final int[] singleAttrId;
    public static final int[] pairedAttrIds;

    static {
        // Sixteen consecutive values, each one greater than the last.
        primaryAttrIds = new int[]{
                2130969528, 2130969529,
                2130969530, 2130969531,
                2130969532, 2130969533,
                2130969534, 2130969535,
                2130969536, 2130969537,
                2130969538, 2130969539,
                2130969540, 2130969541,
                2130969542, 2130969543
        };

        // Nineteen consecutive values, again rising by one.
        secondaryAttrIds = new int[]{
                2130969658, 2130969659,
                2130969660, 2130969661,
                2130969662, 2130969663,
                2130969664, 2130969665,
                2130969666, 2130969667,
                2130969668, 2130969669,
                2130969670, 2130969671,
                2130969672, 2130969673,
                2130969674, 2130969675,
                2130969676
        };

        // Arrays for paired and single attributes
        pairAttrIds = new int[]{2130968580, 2130968581};
        // A one-element array, so its single value is at index 0.
        singleAttrId = new int[]{2130969934};
        // Two adjacent values, built like pairAttrIds but from a different range.
        pairedAttrIds = new int[]{2130969932, 2130969933};
    }
}
