/*
 * Static forwarders to platform APIs for wallpapers, job content triggers, priority queues, ICU
 * time zones and collection spliterators. Each method passes its arguments straight through and
 * returns the platform's result. This lets callers reach all of these calls through a single
 * class.
 */
package app.launcher;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class PlatformApiHelper {
    public static void doNothing() {
    }

    /**
     * A null visible crop hint uses the whole image, true allows backup, and i carries the which
     * flags that choose the system or lock wallpaper.
     */
    public static void setWallpaperStream(WallpaperManager wallpaperManager, ByteArrayInputStream byteArrayInputStream, int i) throws IOException {
        wallpaperManager.setStream(byteArrayInputStream, null, true, i);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }

    /**
     * Despite its name, this sets the content maximum delay: the longest wait after the first
     * content change before the job runs.
     */
    public static void setTriggerMaxDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }

    /**
     * The URI is watched for changes, and i holds the TriggerContentUri flags, such as whether
     * changes to descendant URIs also trigger.
     */
    public static JobInfo.TriggerContentUri createContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    /**
     * Elements are ordered by the given comparator; a null comparator falls back to the elements'
     * natural ordering.
     */
    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue<>(comparator);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Spliterator spliteratorOf(Collection collection) {
        // The characteristics are passed as a raw bit mask; Spliterators also reports SIZED and
        // SUBSIZED for a collection-backed spliterator.
        return Spliterators.spliterator(collection, 1296);
    }
}
