/*
 * Parcelable holder for a list of recent query strings and a list of suggestions; the constructor
 * reads them back in the same order writeToParcel writes them, strings first, then typed
 * suggestions.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SearchHistoryParcel implements Parcelable {
    public static final android.os.Parcelable.Creator<SearchHistoryParcel> CREATOR = new SearchHistoryCreator();
    public final ArrayList recentQueries;
    public final ArrayList suggestions;

    public SearchHistoryParcel(Parcel parcel) {
        this.recentQueries = parcel.createStringArrayList();
        this.suggestions = parcel.createTypedArrayList(Suggestion.CREATOR);
    }

    @Override
    public final int describeContents() {
        // Reports no special parcel contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.recentQueries);
        parcel.writeTypedList(this.suggestions);
    }
}
