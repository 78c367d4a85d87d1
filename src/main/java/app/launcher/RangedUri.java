/*
 * A range given by a start and a length within a reference URI, which is resolved against a base
 * URI. Values compare by start, length and reference. mergeWith joins two ranges that point at the
 * same resolved URI when one ends where the other begins.
 */
package app.launcher;

import android.net.Uri;

public final class RangedUri {
    public final long length;
    public final String referenceUri;
    public final long start;
    public int hashCodeCache;

    public RangedUri(long start, long length, String referenceUri) {
        // A null reference is stored as an empty string, so equals and hashCode never see null.
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj == null || RangedUri.class != obj.getClass()) {
                return false;
            }
            RangedUri rangedUri = (RangedUri) obj;
            if (this.start != rangedUri.start || this.length != rangedUri.length || !this.referenceUri.equals(rangedUri.referenceUri)) {
                return false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that really is zero is computed again
        // on each call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.referenceUri.hashCode() + ((((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31) + 0));
        }
        return this.hashCodeCache;
    }

    public final Uri resolveUri(String baseUri) {
        return LifecycleScopes.resolve(baseUri, this.referenceUri);
    }

    @Override
    public final String toString() {
        return "RangedUri(referenceUri=" + this.referenceUri + ", start=" + this.start + ", length=" + this.length + ")";
    }

    public final RangedUri mergeWith(RangedUri other, String baseUri) {
        RangedUri rangedUri;
        String resolveToString = LifecycleScopes.resolveToString(baseUri, this.referenceUri);
        if (other != null && resolveToString.equals(LifecycleScopes.resolveToString(baseUri, other.referenceUri))) {
            // A length of -1 means open-ended, so nothing can follow that range. For example, this
            // at start 0 with length 100 and other at start 100 with length 50 merge into start 0
            // with length 150.
            if (this.length != -1 && this.start + this.length == other.start) {
                rangedUri = new RangedUri(this.start, other.length == -1 ? -1L : this.length + other.length, resolveToString);
            } else if (other.length != -1 && other.start + other.length == this.start) {
                rangedUri = new RangedUri(other.start, this.length == -1 ? -1L : other.length + this.length, resolveToString);
            } else {
                // Ranges that overlap or leave a gap between them don't merge.
                rangedUri = null;
            }
            return rangedUri;
        }
        // Also null when other is null or resolves to a different URI.
        return null;
    }
}
