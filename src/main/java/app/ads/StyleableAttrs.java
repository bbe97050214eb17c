package app.ads;

/**
 * Each array is in ascending order. A new id must be inserted in its place, which shifts the index
 * of every later entry.
 */
public abstract class StyleableAttrs {

    public static final int[] fitAttrIds = new int[]{
            2130968620,

            2130968621,

            2130968683,

            2130969166,

            2130969439,
    };
    public static final int[] styleAttrIds = new int[]{
            2130968876,

            2130969106,

            2130969119,

            2130969167,

            2130969737,

            2130969738,

            2130969739,

            2130969740,

            2130969741,
    };

    public static final int[] themeAttrIds = new int[]{
            2130969120,

            2130969121,

            2130969122,

            2130969123,

            2130969124,

            2130969840,

            2130969841,

            2130969842,

            2130969843,

            2130969844,

            2130969845
    };
}
