package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchHistoryCreator implements Parcelable.Creator<SearchHistoryParcel> {
    @Override
    public SearchHistoryParcel createFromParcel(Parcel parcel) {
        return new SearchHistoryParcel(parcel);
    }

    @Override
    public SearchHistoryParcel[] newArray(int size) {
        return new SearchHistoryParcel[size];
    }
}
