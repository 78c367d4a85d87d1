/*
 * Wraps one int as a value object that is compared, hashed and printed by that int alone. A static
 * list of the CJK ideograph Unicode blocks is built once, when the class loads.
 */
package app.launcher;

import java.util.List;

public final class CodePoint {
    public static final CodePointCompanion Companion = new CodePointCompanion();
    public static final List cjkBlocks;
    public final int value;

    static {
        Character.UnicodeBlock cjk_unified_ideographs = Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS;
        Character.UnicodeBlock cjk_unified_ideographs_extension_a = Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A;
        Character.UnicodeBlock cjk_unified_ideographs_extension_b = Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
        Character.UnicodeBlock cjk_unified_ideographs_extension_c = Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C;
        Character.UnicodeBlock cjk_unified_ideographs_extension_d = Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D;
        Character.UnicodeBlock cjk_compatibility_ideographs = Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
        Character.UnicodeBlock cjk_compatibility_ideographs_supplement = Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT;
        // Seven blocks go in: the unified ideographs, extensions A through D, and both
        // compatibility ideograph blocks; cjkBlocks exposes this list.
        List blocks = CollectionUtils.listOf(new Character.UnicodeBlock[]{
                cjk_unified_ideographs,
                cjk_unified_ideographs_extension_a,
                cjk_unified_ideographs_extension_b,
                cjk_unified_ideographs_extension_c,
                cjk_unified_ideographs_extension_d,
                cjk_compatibility_ideographs,
                cjk_compatibility_ideographs_supplement
        });
        cjkBlocks = blocks;
        CollectionUtils.listOf(new Character.UnicodeBlock[]{
                Character.UnicodeBlock.HIRAGANA,
                Character.UnicodeBlock.KATAKANA,
                Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS
        });
    }

    public CodePoint(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CodePoint)) {
            return false;
        }
        // Only value decides equality, so two instances wrapping 0x4E00 are equal however they
        // were created.
        return this.value == ((CodePoint) other).value;
    }

    @Override
    public final int hashCode() {
        // The int itself is the hash, which agrees with equals; value 65 hashes to 65.
        return this.value;
    }

    @Override
    public final String toString() {
        // Passes the prefix "CodePoint(value=", the int and a closing parenthesis to
        // Failures.buildString.
        return Failures.buildString(new StringBuilder("CodePoint(value="), this.value, ")");
    }
}
