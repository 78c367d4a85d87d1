/*
 * Value object for one app usage event, identified by package-user, timestamp and event type;
 * equals and hashCode both use exactly these three fields, so equal events hash alike.
 */
package app.launcher;

public final class AppOpenEvent {

   public final PackageUser packageUser;
   public final long timestamp;
   public final UsageEventType type;

   public AppOpenEvent(PackageUser packageUser, long timestamp, UsageEventType type) {
      this.packageUser = packageUser;
      this.timestamp = timestamp;
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AppOpenEvent)) return false;

      AppOpenEvent event = (AppOpenEvent) other;

      PackageUser packageUser = event.packageUser;
      if (!StringUtils.equals(this.packageUser, packageUser)) return false;
      if (this.timestamp != event.timestamp) return false;
      return this.type == event.type;
   }

    @Override
    public final int hashCode() {
        int result = this.packageUser.hashCode();
        // Folds the 64-bit timestamp into an int by XORing its high and low halves; for 4294967301
        // (2^32 + 5) that is 5 ^ 1 = 4.
        result = result * 31 + (int) (this.timestamp ^ this.timestamp >>> 32);
        return result * 31 + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "AppOpenEvent(packageUser=" + this.packageUser + ", timestamp=" + this.timestamp + ", type=" + this.type + ")";
    }
}
