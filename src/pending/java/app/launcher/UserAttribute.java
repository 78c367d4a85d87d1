/*
 * Parcelable record of a named user attribute with a type code, timestamp, extra string and one
 * value held as a Long, Double or String. One constructor takes raw parcel fields; the other takes
 * a typed value, rejects unsupported types and fills only the matching slot. getValue returns the
 * first non-null slot, and writeToParcel writes numbered fields, skipping the numeric slots when
 * null.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends AbstractParcelable {
   public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelableCreator(19);
   public final String extra;
   public final String name;
   public final long timestamp;
   public final int type;
   public final Double doubleValue;
   public final Long longValue;
   public final String stringValue;

   public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String extra, Double doubleValue) {
      this.type = type;
      this.name = name;
      this.timestamp = timestamp;
      this.longValue = longValue;
      // For type 1 the value arrives as floatValue and is widened into doubleValue, ignoring the
      // doubleValue argument; e.g. 1.5f becomes 1.5.
      if (type == 1) {
         Double converted;
         if (floatValue != null) {
            converted = Double.valueOf(floatValue.doubleValue());
         } else {
            converted = null;
         }

         this.doubleValue = converted;
      } else {
         this.doubleValue = doubleValue;
      }

      this.stringValue = stringValue;
      this.extra = extra;
   }

   /**
    * Checks Long, then Double, then String; with all three null it returns null.
    */
   public final Object getValue() {
      Long longValue = this.longValue;
      if (longValue != null) {
         return longValue;
      } else {
         Double doubleValue = this.doubleValue;
         if (doubleValue != null) {
            return doubleValue;
         } else {
            String stringValue = this.stringValue;
            return (Object)(stringValue != null ? stringValue : null);
         }
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = ParcelWriter.beginHeader(parcel, 20293);
      // Each fixed-size field gets a header with its id and byte size: 4 for the int, 8 for the
      // long and double.
      ParcelWriter.writeFieldHeader(parcel, 1, 4);
      parcel.writeInt(this.type);
      ParcelWriter.writeString(parcel, 2, this.name);
      ParcelWriter.writeFieldHeader(parcel, 3, 8);
      parcel.writeLong(this.timestamp);
      Long longValue = this.longValue;
      // The nullable numeric slots are written only when set, so an unset slot leaves no field in
      // the parcel.
      if (longValue != null) {
         ParcelWriter.writeFieldHeader(parcel, 4, 8);
         parcel.writeLong(longValue);
      }

      ParcelWriter.writeString(parcel, 6, this.stringValue);
      ParcelWriter.writeString(parcel, 7, this.extra);
      Double doubleValue = this.doubleValue;
      if (doubleValue != null) {
         ParcelWriter.writeFieldHeader(parcel, 8, 8);
         parcel.writeDouble(doubleValue);
      }

      // Closes the header opened by beginHeader, using the saved start position.
      ParcelWriter.endHeader(parcel, headerStart);
   }

   public UserAttribute(String name, String extra, long timestamp, Object value) {
      NameValidator.checkName(name);
      // Values built from a typed object always get type 2.
      this.type = 2;
      this.name = name;
      this.timestamp = timestamp;
      this.extra = extra;
      if (value == null) {
         this.longValue = null;
         this.doubleValue = null;
         this.stringValue = null;
      } else if (value instanceof Long) {
         this.longValue = (Long)value;
         this.doubleValue = null;
         this.stringValue = null;
      } else if (value instanceof String) {
         this.longValue = null;
         this.doubleValue = null;
         this.stringValue = (String)value;
      } else {
         // Any other class, such as Integer or Float, is rejected; e.g. value 5 as an Integer
         // throws.
         if (!(value instanceof Double)) {
            throw new IllegalArgumentException("User attribute given of un-supported type");
         }

         this.longValue = null;
         this.doubleValue = (Double)value;
         this.stringValue = null;
      }

   }

   public UserAttribute(AttributeRecord record) {
      this(record.name, record.extra, record.timestamp, record.value);
   }
}
