/*
 * Value object pairing a Context with an optional Provider of file overrides. Equality and hash
 * cover both fields, and a null provider matches only another null provider.
 */
package app.launcher;

import android.content.Context;

public final class FlagsContext {
    public final Context context;

    public final Provider hermeticFileOverrides;

    public FlagsContext(Context context, Provider provider) {

        this.context = context;
        this.hermeticFileOverrides = provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;

            // The context must be non-null, since equals and hashCode call methods on it directly.
            return this.context.equals(flagsContext.context)

                    && (this.hermeticFileOverrides == null ? flagsContext.hermeticFileOverrides == null
                            : this.hermeticFileOverrides.equals(flagsContext.hermeticFileOverrides));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result mixes both hashes with xor and the multiplier 1000003; a null provider adds
        // 0, matching equals.
        int hashCode = ((this.context.hashCode() ^ 1000003) * 1000003) ^ (this.hermeticFileOverrides != null ? this.hermeticFileOverrides.hashCode() : 0);

        return hashCode;
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.context + ", hermeticFileOverrides=" + this.hermeticFileOverrides + "}";
    }
}
