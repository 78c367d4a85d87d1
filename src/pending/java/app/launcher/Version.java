/*
 * A Parcelable major.minor.patch version ordered field by field. compareTo decides on major, then
 * minor, then patch, while equals, hashCode and toString use all three fields. The no-argument
 * constructor yields -1.-1.-1.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class Version implements Comparable, Parcelable {
   public static final Parcelable.Creator<Version> CREATOR = new VersionCreator(7);
   public final int major;
   public final int minor;
   public final int patch;

   static {
      // Invoked once for each of the three version part indices
      VersionParts.of(0);
      VersionParts.of(1);
      VersionParts.of(2);
   }

   public Version() {
      this.major = -1;
      this.minor = -1;
      this.patch = -1;
   }

   public final int compareTo(Object other) {
      Version version = (Version)other;
      int result;
      // The sign of each difference gives the order. For 1.2.3 against 1.4.0, the majors differ by
      // 0 and the minors by 2 - 4 = -2, so the result is negative.
      result = this.major - version.major;
      if(result == 0) {
         result = this.minor - version.minor;
         if(result == 0) {
            result = this.patch - version.patch;
         }
      }

      return result;
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         // null or an object of any other class is unequal.
         if(other == null || Version.class != other.getClass()) {
            equal = false;
         } else {
            Version version = (Version)other;
            if(this.major != version.major || this.minor != version.minor || this.patch != version.patch) {
               equal = false;
            }
         }
      }

      return equal;
   }

   public final int hashCode() {
      // For example, 1.2.3 hashes to (1*31 + 2)*31 + 3 = 1026.
      return (this.major * 31 + this.minor) * 31 + this.patch;
   }

   public final String toString() {
      return this.major + "." + this.minor + "." + this.patch;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The write order major, minor, patch must match the reads in the Parcel constructor.
      parcel.writeInt(this.major);
      parcel.writeInt(this.minor);
      parcel.writeInt(this.patch);
   }

   public Version(Parcel parcel) {
      this.major = parcel.readInt();
      this.minor = parcel.readInt();
      this.patch = parcel.readInt();
   }

}
