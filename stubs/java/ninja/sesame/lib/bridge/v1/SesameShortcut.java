// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which no registry serves.
package ninja.sesame.lib.bridge.v1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A shortcut Sesame knows (an app, a contact, a deep link...): its id, type ("app", "suggestion", ...), label, the
 * package and component it belongs to, its icon's uri, and the actions it offers.
 */
public class SesameShortcut implements Parcelable {
    public final String id;
    public final String type;
    public final String label;
    public final String packageName;
    public final String componentName;
    public final String iconUri;
    public final List<ShortcutAction> actions;

    public SesameShortcut(String id, String type, String label, String packageName, String componentName, String iconUri,
                          List<ShortcutAction> actions) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.packageName = packageName;
        this.componentName = componentName;
        this.iconUri = iconUri;
        this.actions = actions != null ? actions : new ArrayList<>();
    }

    public SesameShortcut(Parcel parcel) {
        this(parcel, SesameShortcut.class.getClassLoader());
    }

    public SesameShortcut(Parcel parcel, ClassLoader classLoader) {
        this.id = parcel.readString();
        this.type = parcel.readString();
        this.label = parcel.readString();
        this.packageName = parcel.readString();
        this.componentName = parcel.readString();
        this.iconUri = parcel.readString();
        this.actions = new ArrayList<>();
        parcel.readTypedList(this.actions, ShortcutAction.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(label);
        dest.writeString(packageName);
        dest.writeString(componentName);
        dest.writeString(iconUri);
        dest.writeTypedList(actions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SesameShortcut> CREATOR = new Creator<SesameShortcut>() {
        @Override
        public SesameShortcut createFromParcel(Parcel source) {
            return new SesameShortcut(source);
        }

        @Override
        public SesameShortcut[] newArray(int size) {
            return new SesameShortcut[size];
        }
    };
}
