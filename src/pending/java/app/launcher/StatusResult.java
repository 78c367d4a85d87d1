/*
 * Parcelable result that carries a Play services Status and a FlagsParcelable payload, with
 * CREATOR used to read it back.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator(9);
    public final Status status;
    public final FlagsParcelable payload;

    public StatusResult(Status status, FlagsParcelable flagsParcelable) {
        this.status = status;
        this.payload = flagsParcelable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a header, writes status as field 1 and payload as field 2, then closes the header
        // once both are written.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.status, i);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, i);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
