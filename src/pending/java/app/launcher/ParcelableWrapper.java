/*
 * Wraps an integer id and a Payload as a Parcelable. writeToParcel emits them as numbered fields
 * inside one header block, and CREATOR handles reading them back.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new WrapperCreator(22);

    public final int id;
    public final Payload payload;

    public ParcelableWrapper(int i, Payload payload) {
        this.id = i;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is kept so that finishHeader can close this same block after
        // both fields are written.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 is the id. Its header is written just before the raw int, so the two must stay
        // adjacent.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        // Field 2 is the payload, written with the caller's flags i.
        ParcelWriter.writeParcelable(parcel, 2, this.payload, i);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
