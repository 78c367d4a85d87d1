/*
 * Base for Parcelable types whose describeContents always returns 0.
 */
package app.launcher;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
   @Override
   public final int describeContents() {
      return 0;
   }
}
