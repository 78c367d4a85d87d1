package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelableKeyCreator implements Parcelable.Creator<ParcelableKey> {
    @Override
    public ParcelableKey createFromParcel(Parcel parcel) {
        String key = parcel.readString();
        int size = parcel.readInt();
        Map<String, String> extras = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            extras.put(parcel.readString(), parcel.readString());
        }
        return new ParcelableKey(key, extras);
    }

    @Override
    public ParcelableKey[] newArray(int size) {
        return new ParcelableKey[size];
    }
}
