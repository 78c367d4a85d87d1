/*
 * Static helpers that each touch one Android platform setting: StrictMode content-URI detection,
 * notification channel creation and flags, job battery constraints and notification snoozing. The
 * methods share no state, so they can be called in any order.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.pm.LauncherApps;
import android.os.StrictMode;

import dralalio.launcher.notification.NotificationListener;

public abstract class NotificationHelper {
   public static void detectUriLeaks(StrictMode.VmPolicy.Builder builder) {
      builder.detectContentUriWithoutPermission();
   }

   public static void disableBadge(NotificationChannel channel) {
      channel.setShowBadge(false);
   }

   public static NotificationChannel createBatchReminderChannel(String name) {
      // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
      return new NotificationChannel("batch_reminder", name, 3);
   }

   public static void handlePinRequest(Object pinRequest) {
      LauncherApps.PinItemRequest request = (LauncherApps.PinItemRequest) pinRequest;
   }

   public static void initialize() {
   }

   public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresBatteryNotLow(required);
   }

   public static void showOnLockscreen(NotificationChannel channel) {
      // 1 is Notification.VISIBILITY_PUBLIC, so full content shows on the lock screen.
      channel.setLockscreenVisibility(1);
   }

   public static void snooze(NotificationListener listener, String key) {
      // The duration argument is in milliseconds, so this snoozes for 1 ms.
      listener.snoozeNotification(key, 1L);
   }

   public static NotificationChannel createMorningModeChannel(String name) {
      // Importance 4 is IMPORTANCE_HIGH, above the batch reminder channel's default level.
      return new NotificationChannel("morning-mode", name, 4);
   }
}
