package app.launcher;

import android.content.res.TypedArray;
import android.net.Uri;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import java.net.URI;
import java.util.List;

/** A lifecycle owner's coroutine scope (androidx lifecycleScope, under five names), and checks of styled attributes, script arguments and relative URIs. */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope forActivity(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    /** Fails unless the styled attribute at index has a value (androidx TypedArray.checkAttribute). */
    public static void checkAttribute(TypedArray array, int index) {
        if (!array.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    public static void checkIndex(TypedArray array, int index) {
        checkAttribute(array, index);
    }

    /** Fails unless a script function got at least the arguments it needs. */
    public static void checkArgs(String function, int count, List arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(function + "() expects " + count + " argument(s), got " + arguments.size());
        }
    }

    public static void checkArgumentCount(String function, int count, List arguments) {
        checkArgs(function, count, arguments);
    }

    /** A script number as the whole number a switch picks on. */
    public static int getNetworkType(Number value) {
        return value.intValue();
    }

    /** The reference resolved against the base (RFC 3986), as a string. */
    public static String resolveToString(String baseUri, String referenceUri) {
        if (baseUri == null || baseUri.isEmpty()) {
            return referenceUri == null ? "" : referenceUri;
        }
        if (referenceUri == null) {
            return baseUri;
        }
        return URI.create(baseUri).resolve(referenceUri).toString();
    }

    public static Uri resolve(String baseUri, String referenceUri) {
        return Uri.parse(resolveToString(baseUri, referenceUri));
    }
}
