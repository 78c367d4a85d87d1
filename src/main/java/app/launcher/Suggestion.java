package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** A web search suggestion: the query and the search page (URL) it opens. */
public final class Suggestion implements Parcelable {
    public static final Parcelable.Creator<Suggestion> CREATOR = new Parcelable.Creator<Suggestion>() {
        @Override
        public Suggestion createFromParcel(Parcel parcel) {
            return new Suggestion(parcel.readString(), parcel.readString());
        }

        @Override
        public Suggestion[] newArray(int size) {
            return new Suggestion[size];
        }
    };

    public final String query;
    public final String title;

    public Suggestion(String query, String title) {
        this.query = query;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(query);
        parcel.writeString(title);
    }
}
