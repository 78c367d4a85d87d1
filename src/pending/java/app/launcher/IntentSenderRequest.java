/*
 * Parcelable bundle of an IntentSender, an Intent and two int flag values, written to a Parcel
 * field by field; CREATOR is a VersionCreator.
 */
package app.launcher;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new VersionCreator(1);
    public final IntentSender intentSender;
    public final Intent intent;
    public final int flagValues;
    public final int extraFlags;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.flagValues = i;
        this.extraFlags = i2;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order matters: intentSender, intent, flagValues, then extraFlags; whatever reads this
        // parcel back must follow the same order or the values land in the wrong fields.
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.flagValues);
        parcel.writeInt(this.extraFlags);
    }
}
