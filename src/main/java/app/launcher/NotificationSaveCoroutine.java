/*
 * Saves one dismissed notification's details to the app database. invoke creates a fresh coroutine
 * instance and runs invokeSuspend at once. That builds a NotificationPair, made of a record with
 * timing, importance, dismiss reason and flag bits plus an origin with profile serial, package,
 * channel and title. Unless building it returned null, the pair is written through
 * NotificationStore.save inside a transaction.
 */
package app.launcher;

import android.app.Notification;
import android.database.SQLException;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationSaveCoroutine extends SuspendLambda implements SuspendFunction {
    public final NotificationEntry2 entry;
    /**
     * Supplies the lazily created profile lookup, clock and database helper that invokeSuspend
     * reads.
     */
    public final NotificationListener listener;

    public NotificationSaveCoroutine(NotificationEntry2 notificationEntry2, NotificationListener notificationListener, Continuation continuation) {
        super(2, continuation);
        this.entry = notificationEntry2;
        this.listener = notificationListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The pair is built before any database access, so a null result skips the save entirely.
        NotificationPair notificationPairCreateNotificationPair = createNotificationPair((ProfileSource) this.listener.ruleLazy.getValue(), (Clock) this.listener.fetchLazy.getValue(), this.entry);
        Unit unit = Unit.INSTANCE;
        if (notificationPairCreateNotificationPair == null) {
            return unit;
        }
        try {
            AppDatabase appDatabase = ((Database) this.listener.helperLazy.getValue()).getAppDatabase();
            DbConnection connection = appDatabase.connection;
            // setTransactionSuccessful is reached only if NotificationStore.save returns normally,
            // and endTransaction runs in finally either way.
            connection.beginTransaction();
            try {
                NotificationStore.save(appDatabase, notificationPairCreateNotificationPair);
                connection.setTransactionSuccessful();
            } finally {
                connection.endTransaction();
            }
        } catch (SQLException e) {
            // Only SQLException is swallowed and logged here; failures outside this try, such as
            // the missing-dismissReason IllegalArgumentException, reach the caller.
            ErrorLogger.logException(e);
        }
        return unit;
    }

    // Returns null when the notification's user has no known profile serial.
    private static NotificationPair createNotificationPair(ProfileSource profileSource, Clock clock, NotificationEntry2 notificationEntry2) {
        // A null dismiss reason aborts with an exception instead of skipping the save.
        Integer dismissReason = notificationEntry2.dismissReason;
        if (dismissReason == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // profileSource must be a ProfileManager and clock a ClockController, or these casts throw
        // ClassCastException.
        long andSerialForHandle = ((ProfileManager) profileSource).getSerialForHandle(notificationEntry2.pkgUser.user);
        if (andSerialForHandle == -1L) {
            return null;
        }
        StatusBarNotification statusBarNotification = notificationEntry2.statusBarNotification;
        Notification notification = notificationEntry2.notification;
        Long firstDismissTime = notificationEntry2.firstDismissTime;
        // The record's first field is 0, and the key is stored only as its String hash code; a
        // missing first dismiss time is stored as 0.
        NotificationRecord notificationRecord = new NotificationRecord(0, statusBarNotification.getKey().hashCode(), 0L, statusBarNotification.getPostTime(), notification.when, firstDismissTime != null ? firstDismissTime.longValue() : 0L, ((ClockController) clock).timeZoneOffset, notificationEntry2.info.importance, notificationEntry2.priority, dismissReason.intValue(), notificationEntry2.category, flagsFromEntry(notification, notificationEntry2));
        String str = notificationEntry2.pkgUser.packageName;
        String settingsKey = notificationEntry2.getSettingsKey();
        String str2 = notificationEntry2.info.channelId;
        CharSequence label = notificationEntry2.info.title;
        String string = label != null ? label.toString() : null;
        return new NotificationPair(notificationRecord, new NotificationOrigin(0L, andSerialForHandle, str, settingsKey, str2, string));
    }

    /**
     * Packs entry state into a bitmask: 1 clearable, 2 grouped, 4 bubble, 8 not prominent, 16
     * conversation group, 32 high importance or above, 64 pinned shortcut, 128 group child, 256
     * primary. For example, a clearable, grouped, high-importance entry gives 1|2|32 = 35.
     */
    private static int flagsFromEntry(Notification notification, NotificationEntry2 notificationEntry2) {
        int i = notificationEntry2.isClearable ? 1 : 0;
        if (notification.getGroup() != null) {
            i |= 2;
        }
        // 0x1000 is Notification.FLAG_BUBBLE
        if (BuildFlags.enabled && (notification.flags & 0x1000) == 4096) {
            i |= 4;
        }
        if (!notificationEntry2.info.prominent) {
            i |= 8;
        }
        if (notificationEntry2.info.importance >= android.app.NotificationManager.IMPORTANCE_HIGH) {
            i |= 32;
        }
        if (notificationEntry2.isConversationGroup) {
            i |= 16;
        }
        if (notificationEntry2.info.shortcutInfo != null && notificationEntry2.info.shortcutInfo.isPinned()) {
            i |= 64;
        }
        if (notificationEntry2.isGroupChild) {
            i |= 128;
        }
        return notificationEntry2.isPrimary() ? i | 256 : i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationSaveCoroutine(this.entry, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance with the same entry and listener, using Unit
        // as the resume value; the scope is not stored.
        return ((NotificationSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
