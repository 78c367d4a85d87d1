// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which no registry serves.
package ninja.sesame.lib.bridge.v1;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** One thing a Sesame shortcut can do (open, call, message...): its category, label and the intent that does it. */
public class ShortcutAction implements Parcelable {
    public final String category;
    public final String label;
    public final Intent intent;

    public ShortcutAction(String category, String label, Intent intent) {
        this.category = category;
        this.label = label;
        this.intent = intent;
    }

    public ShortcutAction(Parcel parcel) {
        this(parcel, ShortcutAction.class.getClassLoader());
    }

    public ShortcutAction(Parcel parcel, ClassLoader classLoader) {
        this.category = parcel.readString();
        this.label = parcel.readString();
        this.intent = parcel.readParcelable(classLoader != null ? classLoader : Intent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(label);
        dest.writeParcelable(intent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShortcutAction> CREATOR = new Creator<ShortcutAction>() {
        @Override
        public ShortcutAction createFromParcel(Parcel source) {
            return new ShortcutAction(source);
        }

        @Override
        public ShortcutAction[] newArray(int size) {
            return new ShortcutAction[size];
        }
    };
}
