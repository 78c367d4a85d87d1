/*
 * Lists the stroke widths the icon pack supports. Each width is saved as its numeric string and
 * maps to a matching stroke style. getStrokeContext applies that style by wrapping a caller's
 * context in a new themed wrapper.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import android.content.Context;
import android.view.ContextThemeWrapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.launcher.SerializedValue;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public enum NldStrokeWidth implements SerializedValue {
    W10("10"),
    W11("11"),
    W12("12"),
    W15("15"),
    W16("16"),
    W17("17");

    /**
     * Persisted form of the width, the digits alone, such as "15" for W15.
     */
    private final String serialized;

    @Override
    public String getSerialized() {
        return this.serialized;
    }

    /**
     * Returns a new ContextThemeWrapper over the given context, so the caller's context keeps its
     * own theme; W12, for example, yields a wrapper themed with NldIconPackStroke12.
     */
    public final Context getStrokeContext(Context context) {
        switch (this) {
            case W10 -> {
                return new ContextThemeWrapper(context, R.style.NldIconPackStroke10);
            }
            case W11 -> {
                return new ContextThemeWrapper(context, R.style.NldIconPackStroke11);
            }
            case W12 -> {
                return new ContextThemeWrapper(context, R.style.NldIconPackStroke12);
            }
            case W15 -> {
                return new ContextThemeWrapper(context, R.style.NldIconPackStroke15);
            }
            case W16 -> {
                return new ContextThemeWrapper(context, R.style.NldIconPackStroke16);
            }
            case W17 -> {
                return new ContextThemeWrapper(context, R.style.NldIconPackStroke17);
            }
        }
        // The switch handles all six constants, so this is reached only if a constant is added
        // without a matching case.
        throw new NoWhenBranchMatchedException();
    }

    NldStrokeWidth(String serialized) {
        this.serialized = serialized;
    }

    private static final EnumEntries entries;

    static {
        // Built once at class load from values(), so the list follows declaration order, W10
        // through W17.
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
