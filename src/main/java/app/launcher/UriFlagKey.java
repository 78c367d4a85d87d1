/*
 * Value key pairing a URI with a boolean flag. Equality requires the same class and equal uri and
 * flag.
 */
package app.launcher;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriFlagKey {
    public final Uri uri;

    public final boolean flag;

    public UriFlagKey(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls2 = obj != null ? obj.getClass() : null;
        // Compares exact classes; a null argument yields a null class and falls through to false.
        if (Intrinsics.areEqual(UriFlagKey.class, (Class<?>) cls2)) {
            if (!Intrinsics.areEqual(this.uri, ((UriFlagKey) obj).uri)) {
                return false;
            }
            return this.flag == ((UriFlagKey) obj).flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as the uri's hash times 31, plus 1231 for true or 1237 for false. This requires
        // a non-null uri even though equals accepts one.
        int iHashCode = this.uri.hashCode() * 31;
        return iHashCode + (this.flag ? 1231 : 1237);
    }
}
