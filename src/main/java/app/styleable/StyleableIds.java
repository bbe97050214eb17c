/*
 * Five fixed arrays of attribute resource ids, each sorted in ascending order. A reader that
 * indexes into one of them depends on that position, so reordering or inserting entries changes
 * which id every later index refers to.
 */
package app.styleable;

public abstract class StyleableIds {
    public static final int[] firstAttrIds = new int[]{
            16843173,
            16843551,
            16844359,
            2130968631,
            2130969208
    };

    public static final int[] secondAttrIds = new int[]{
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102
    };

    public static final int[] thirdAttrIds = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969094,
            2130969103,
            2130969104,
            2130969105,
            2130969821
    };

    public static final int[] fourthAttrIds = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * Starts with the same id that opens firstAttrIds.
     */
    public static final int[] fifthAttrIds = new int[]{
            16843173,
            16844052
    };
}
