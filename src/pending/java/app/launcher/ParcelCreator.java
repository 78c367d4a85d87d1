/*
 * One Parcelable creator class serves many parcel types, chosen by the type code given at
 * construction. Each instance builds the matching object from a parcel and makes arrays of that
 * same type. Codes 0 to 12 are mapped explicitly, and every other code falls through to
 * ShortcutAction. The two createFromParcel forms follow the same mapping and differ only in the
 * class loader they pass on, which is null in the one-argument form.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    /**
     * The code is fixed per instance, so createFromParcel and newArray always agree on the element
     * type.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: return new ParcelState0(parcel, null);
            case 1: return new ParcelState1(parcel, null);
            case 2: return new ParcelableSparseState(parcel, null);
            // Code 3 reads a nested parcelable that must be null, and a non-null value throws
            // IllegalStateException. Rather than building a new object, it returns the shared
            // BaseSavedState.EMPTY.
            case 3: {
                Parcelable superState = parcel.readParcelable(null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseSavedState.EMPTY;
            }
            case 4: return new ParcelState4(parcel, null);
            case 5: return new ParcelState5(parcel, null);
            case 6: return new ParcelState6(parcel, null);
            case 7: return new ParcelState7(parcel, null);
            case 8: return new ParcelState8(parcel, null);
            case 9: return new ParcelState9(parcel, null);
            case 10: return new ParcelState10(parcel, null);
            case 11: return new ParcelState11(parcel, null);
            case 12: return new SesameShortcut(parcel);
            // Any code outside 0 to 12, including negatives, produces a ShortcutAction.
            default: return new ShortcutAction(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's element type follows the same switch. Code 3 gives a BaseSavedState array,
        // which fits the shared EMPTY instance.
        switch (type) {
            case 0: return new ParcelState0[size];
            case 1: return new ParcelState1[size];
            case 2: return new ParcelableSparseState[size];
            case 3: return new BaseSavedState[size];
            case 4: return new ParcelState4[size];
            case 5: return new ParcelState5[size];
            case 6: return new ParcelState6[size];
            case 7: return new ParcelState7[size];
            case 8: return new ParcelState8[size];
            case 9: return new ParcelState9[size];
            case 10: return new ParcelState10[size];
            case 11: return new ParcelState11[size];
            case 12: return new SesameShortcut[size];
            default: return new ShortcutAction[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // This form matches the one-argument form but passes the caller's class loader through,
        // including to readParcelable for code 3.
        switch (type) {
            case 0: return new ParcelState0(parcel, classLoader);
            case 1: return new ParcelState1(parcel, classLoader);
            case 2: return new ParcelableSparseState(parcel, classLoader);
            case 3: {
                Parcelable superState = parcel.readParcelable(classLoader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseSavedState.EMPTY;
            }
            case 4: return new ParcelState4(parcel, classLoader);
            case 5: return new ParcelState5(parcel, classLoader);
            case 6: return new ParcelState6(parcel, classLoader);
            case 7: return new ParcelState7(parcel, classLoader);
            case 8: return new ParcelState8(parcel, classLoader);
            case 9: return new ParcelState9(parcel, classLoader);
            case 10: return new ParcelState10(parcel, classLoader);
            case 11: return new ParcelState11(parcel, classLoader);
            case 12: return new SesameShortcut(parcel, classLoader);
            default: return new ShortcutAction(parcel, classLoader);
        }
    }
}
