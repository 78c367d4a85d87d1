package common;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Message;
import android.os.UserHandle;

/** Reads the typed parcelables of the gesture navigation contract (Android 13+). */
public final class BundleReader {
    private BundleReader() {
    }

    public static ComponentName getComponentName(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    public static UserHandle getUser(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    public static Message getRemoteCallback(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }
}
