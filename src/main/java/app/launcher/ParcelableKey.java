/*
 * A Parcelable pair of a string key and a map of extras. Equality and hashing depend on both
 * parts. writeToParcel writes the key, then the entry count, then each entry as two strings, so
 * for key "a" and extras {x=y} it writes "a", 1, "x", "y". Reading back is left to the CREATOR.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

public final class ParcelableKey implements Parcelable {
    public final String key;
    public final Map extras;
    @Deprecated
    public static final Parcelable.Creator<ParcelableKey> CREATOR = new ParcelableKeyCreator();

    public ParcelableKey(String key) {
        // Extras default to an empty map, so such keys equal another key with the same string and
        // empty extras.
        this(key, java.util.Collections.emptyMap());
    }

    public ParcelableKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelableKey)) {
            return false;
        }
        ParcelableKey key1 = (ParcelableKey) o;
        return ObjectUtils.equal(key, key1.key)
                && ObjectUtils.equal(extras, key1.extras);
    }

    public int hashCode() {
        // key and extras must be non-null, since both are dereferenced. With empty extras, whose
        // hash is 0, the result is 31 times the key's hash.
        return extras.hashCode() + (key.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(extras.size());
        // The unchecked cast assumes every map entry has String keys and values, and writeString
        // fails on other types.
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) extras.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
