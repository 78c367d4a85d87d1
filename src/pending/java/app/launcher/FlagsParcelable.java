/*
 * Parcelable holding six booleans. Each flag is written as its own field, numbered 1 to 6 in
 * declaration order, inside a header-framed object. CREATOR is an IndexedParcelCreator constructed
 * with 10.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelable extends AbstractParcelable {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new IndexedParcelCreator(10);

    public FlagsParcelable(boolean flag1, boolean flag2, boolean flag3,
                           boolean flag4, boolean flag5, boolean flag6) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to finishObjectHeader after the last
        // field so the object can be closed.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field header gives the field number and a size of 4, matching the single writeInt
        // that follows. Each boolean becomes 1 or 0, and renumbering or reordering fields changes
        // the written layout.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.flag1 ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.flag2 ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.flag3 ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.flag4 ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.flag5 ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(this.flag6 ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
