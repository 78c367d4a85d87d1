/*
 * A marker interface adding no members to Android's Parcelable, giving implementers a shared type.
 */
package app.launcher;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}
