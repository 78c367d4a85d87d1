/*
 * Exposes a fixed table of integer attribute ids as one public static array, which other code
 * reads by position.
 */
package app.launcher;

// Attribute resource ids, in styleable order.
public abstract class IconAttrs {
    /**
     * Positions are significant, so inserting or reordering entries shifts the index every reader
     * relies on.
     */
    public static final int[] iconAttrIds = new int[] {
            16843071,
            16843072,
            2130968780,
            2130968781,
            2130968782,
            2130968784,
            2130968785,
            2130968786,
            2130968951,
            2130968952,
            2130968954,
            2130968955,
            2130968957,
    };
}
