/*
 * Saved view state that carries a SparseArray of Parcelables along with the parent state. Writing
 * stores the super state, the entry count, the key array and then the value array, and the parcel
 * constructor reads them back in that same order. A null array is written as zero entries, so
 * restoring it yields an empty array rather than null. The Parcelable constructor leaves
 * sparseArray null until it is set.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<ParcelableSparseState> CREATOR = new ParcelableSparseStateCreator();
    public SparseArray sparseArray;

    public ParcelableSparseState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        SparseArray sparseArray = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            sparseArray.append(iArr[i], readParcelableArray[i]);
        }
        this.sparseArray = sparseArray;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        SparseArray sparseArray = this.sparseArray;
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.sparseArray.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.sparseArray.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }

    public ParcelableSparseState(Parcelable parcelable) {
        super(parcelable);
    }
}
