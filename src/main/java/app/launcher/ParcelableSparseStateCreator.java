package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSparseStateCreator implements Parcelable.ClassLoaderCreator<ParcelableSparseState> {
    @Override
    public ParcelableSparseState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ParcelableSparseState(parcel, classLoader);
    }

    @Override
    public ParcelableSparseState createFromParcel(Parcel parcel) {
        return new ParcelableSparseState(parcel, null);
    }

    @Override
    public ParcelableSparseState[] newArray(int size) {
        return new ParcelableSparseState[size];
    }
}
