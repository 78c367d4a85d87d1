/*
 * Parcelable saved-state record that writes its four fields under numeric field ids 1 to 4, placed
 * between a begun and a finished object header.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SafeParcelableBase {
    public static final Parcelable.Creator<SavedState> CREATOR = new SafeParcelCreator(20);
    public int count;
    public Payload2 payload;
    public Item[] items;
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishObjectHeader once every field is
        // written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        // The flags argument i is passed on unchanged to the typed array and the payload.
        ParcelWriter.writeTypedArray(parcel, 2, items, i);
        // field 3 is a plain int of 4 bytes
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(count);
        ParcelWriter.writeParcelable(parcel, 4, payload, i);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
