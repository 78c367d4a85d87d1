package app.launcher;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.UserHandle;

/** Typed reads of parcelables from bundles (the API 33 getters). */
public final class BundleReader {
    private BundleReader() {
    }

    public static <T extends Parcelable> T getParcelable(Bundle bundle, Class<T> type) {
        return bundle.getParcelable("android.messagingUser", type);
    }

    public static ComponentName getComponentName(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    public static UserHandle getUser(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    public static android.os.Message getRemoteCallback(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.REMOTE_CALLBACK", android.os.Message.class);
    }
}
