/*
 * Builds one usage report from several local tables and uploads it when usage analytics, the
 * privacy setting and the remote flag all allow it. The coroutine body reads the report window
 * start from preferences and closes the window just before the current time. It then maps feed,
 * launch, notification, activity and survey rows to report entries, adding only rows whose
 * launcher item is still known. After a successful upload it hands the current time to the worker
 * as the next start. A failed connection yields a retry and leaves the stored start unchanged, so
 * the next run covers the same window again.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.LongSparseArray;

import androidx.work.ListenableWorker;

import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.usage.report.UsageReportUploadWorker;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Coroutine body for one upload attempt, shaped as a two-argument suspend lambda (scope,
 * continuation); it never suspends and returns its WorkManager result directly.
 */
public final class UsageReportUploadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies every dependency as a lazy value (settings, preferences, DAOs, server client) and
     * the helpers that save the next start time and resolve class names.
     */
    public final UsageReportUploadWorker worker;

    /**
     * The arity of 2 given to the superclass matches the (scope, continuation) pair that invoke
     * receives.
     */
    public UsageReportUploadContinuation(UsageReportUploadWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    /**
     * Makes a fresh instance bound to the same worker for each call; the scope argument is not
     * kept, since the body does not use it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UsageReportUploadContinuation(this.worker, continuation);
    }

    /**
     * Runs the body on a fresh instance from create, so calls never share continuation state; Unit
     * is passed as the initial resume value.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UsageReportUploadContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Steps run in a fixed order: gate checks, window check, reads of the five data sources,
     * report assembly, upload, then saving the next start. Every return is a Result; any other
     * exception is caught below and rethrown unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows at once if the resume value carries a failure instead of Unit.
            ResultKt.throwOnFailure(obj);
            UsageReportUploadWorker worker = this.worker;
            UsageAnalyticsPrefs settings = (UsageAnalyticsPrefs) worker.settings.getValue();
            // All three checks must pass. The remote flag is compared to Boolean.TRUE with
            // areEqual, so a null or false value counts as not allowed and the attempt ends in
            // failure() with no upload.
            if (settings.isUsageAnalyticsEnabled()
                    && ((AnalyticsSettings) worker.privacy.getValue()).isEnabled()
                    && Intrinsics.areEqual(((RemoteConfig) settings.getRemoteConfig())
                    .getBoolean("allow_usage_report_upload"), Boolean.TRUE)) {
                LazyValue settingsLazy = worker.settings;
                // The key's default is 0, so a preference that was never written reads as 0 and is
                // caught by the next check.
                long reportStartTime = ((UsageAnalyticsPrefs) settingsLazy.getValue()).getPrefs()
                        .getLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 0L);
                // Ends in failure() instead of retry(), because a missing start time cannot repair
                // itself between attempts.
                if (reportStartTime == 0L) {
                    Logger.logException(new IllegalStateException("Report start time not set"));
                    return ListenableWorker.Result.failure();
                }
                long currentTimeMillis = System.currentTimeMillis();
                // A start at or after the current time leaves an empty or inverted window; the
                // worker gets the current time as the new start and the run reports success with
                // nothing uploaded.
                if (currentTimeMillis <= reportStartTime) {
                    UsageReportUploadWorker.saveNextUsageReportTime(worker, currentTimeMillis);
                    return ListenableWorker.Result.success();
                }
                SharedPreferences preferences = (SharedPreferences) worker.preferences.getValue();
                // The report id comes from UsageStore over the shared preferences, not from the
                // settings object read above.
                UUID id = new UsageStore(preferences).getUsageId();
                // Maps item keys to launcher items; feed and launch rows whose key is not found
                // here are dropped further down.
                LinkedHashMap itemMap = ((ItemStore) worker.appManager.getValue()).getItemMap();
                // The windowed queries below use BETWEEN, which includes both ends. Ending at now
                // - 1 keeps rows stamped exactly now out of this report; now is also the value
                // later passed as the next start. Example: start 1000 and now 5000 give rows
                // stamped 1000 to 4999.
                long reportEndTime = currentTimeMillis - 1L;
                FeedDao feedDao = ((FeedManager) worker.feedRepository.getValue()).feedDao;

                // Feed entries uploaded more than 90 days ago
                SqlQuery feedQuery = SqlQuery.acquire(1,
                        "\n        SELECT * FROM Feed\n        WHERE upload_timestamp < (?)\n        ");
                // The cutoff is 90 × 86,400,000 ms, counted back from now. This query ignores the
                // report window; it selects by age alone.
                feedQuery.bindLong(1, currentTimeMillis - 7776000000L);
                ContextHolder feedDb = feedDao.database;
                Cursor feedCursor = CommonUtils.query(feedDb, feedQuery, false);
                ArrayList<FeedRow> feedRows;
                try {
                    int idColumn = CursorColumns.getColumnIndexOrThrow(feedCursor, "id");
                    int typeColumn = CursorColumns.getColumnIndexOrThrow(feedCursor, "type");
                    int itemIndexColumn = CursorColumns.getColumnIndexOrThrow(feedCursor, "item_index");
                    int uploadTimestampColumn = CursorColumns.getColumnIndexOrThrow(feedCursor, "upload_timestamp");
                    int flagsColumn = CursorColumns.getColumnIndexOrThrow(feedCursor, "flags");
                    int itemIdColumn = CursorColumns.getColumnIndexOrThrow(feedCursor, "item_id");
                    int itemTypeColumn = CursorColumns.getColumnIndexOrThrow(feedCursor, "item_type");
                    // Column indexes are resolved once before the loop; getColumnIndexOrThrow
                    // fails at once if the table lacks a column instead of reading wrong data.
                    feedRows = new ArrayList<>(feedCursor.getCount());
                    while (feedCursor.moveToNext()) {
                        int rowId = feedCursor.getInt(idColumn);
                        int type = feedCursor.getInt(typeColumn);
                        int itemIndex = feedCursor.getInt(itemIndexColumn);
                        long uploadTimestamp = feedCursor.getLong(uploadTimestampColumn);
                        int flags = feedCursor.getInt(flagsColumn);
                        int itemId = feedCursor.getInt(itemIdColumn);
                        int itemType = feedCursor.getInt(itemTypeColumn);
                        ItemRef itemRef = new ItemRef(itemId, itemType);
                        feedRows.add(new FeedRow(rowId, type, itemRef, itemIndex, uploadTimestamp, flags));
                    }
                } finally {
                    // The cursor is closed and the query released even when a column lookup
                    // throws.
                    feedCursor.close();
                    feedQuery.release();
                }
                ArrayList<UsageReport.FeedEntry> feed = new ArrayList<>();
                for (FeedRow feedRow : feedRows) {
                    // Looked up by itemKey, while the entry is built from itemRef.itemId; a feed
                    // row whose item is not in the map yields no entry.
                    LauncherItem item = (LauncherItem) itemMap.get(feedRow.itemKey);
                    UsageReport.FeedEntry feedEntry;
                    if (item == null) {
                        feedEntry = null;
                    } else {
                        String packageName = item.host.packageName;
                        // Each feed entry carries the package and class name from the current item
                        // map, not values stored in the row.
                        String className = UsageReportUploadWorker.getItemClassName(item);
                        feedEntry = new UsageReport.FeedEntry(feedRow.itemRef.itemId, feedRow.type,
                                feedRow.itemIndex, feedRow.flags, packageName, className);
                    }
                    if (feedEntry != null) {
                        feed.add(feedEntry);
                    }
                }

                LazyValue database = worker.database;
                UsageDao usageDao = ((Database) database.getValue()).getUsageDao();
                // Launch rows are taken from table Oc, windowed on date over the same inclusive
                // range used for notifications, activities and surveys.
                SqlQuery launchQuery = SqlQuery.acquire(2,
                        "\n        SELECT * FROM Oc\n        WHERE date BETWEEN (?) AND (?)\n        ");
                launchQuery.bindLong(1, reportStartTime);
                launchQuery.bindLong(2, reportEndTime);
                ContextHolder usageDb = usageDao.connection;
                Cursor launchCursor = CommonUtils.query(usageDb, launchQuery, false);
                ArrayList<UsageEntry> launchRows;
                try {
                    int dateColumn = CursorColumns.getColumnIndexOrThrow(launchCursor, "date");
                    int timeZoneOffsetColumn = CursorColumns.getColumnIndexOrThrow(launchCursor, "time_zone_offset");
                    int durationColumn = CursorColumns.getColumnIndexOrThrow(launchCursor, "duration");
                    int flagsColumn = CursorColumns.getColumnIndexOrThrow(launchCursor, "flags");
                    int itemIdColumn = CursorColumns.getColumnIndexOrThrow(launchCursor, "item_id");
                    int itemTypeColumn = CursorColumns.getColumnIndexOrThrow(launchCursor, "item_type");
                    launchRows = new ArrayList<>(launchCursor.getCount());
                    while (launchCursor.moveToNext()) {
                        long date = launchCursor.getLong(dateColumn);
                        int timeZoneOffset = launchCursor.getInt(timeZoneOffsetColumn);
                        int duration = launchCursor.getInt(durationColumn);
                        int flags = launchCursor.getInt(flagsColumn);
                        int itemId = launchCursor.getInt(itemIdColumn);
                        int itemType = launchCursor.getInt(itemTypeColumn);
                        ItemKey itemKey = new ItemKey(itemId, itemType);
                        launchRows.add(new UsageEntry(date, timeZoneOffset, duration, itemKey, flags));
                    }
                } finally {
                    launchCursor.close();
                    launchQuery.release();
                }
                ArrayList<UsageReport.Launch> launches = new ArrayList<>();
                for (UsageEntry launchRow : launchRows) {
                    // As with the feed, a launch for an item no longer in the map is dropped, so
                    // an empty map yields no launches.
                    LauncherItem item = (LauncherItem) itemMap.get(launchRow.item);
                    UsageReport.Launch launch;
                    if (item == null) {
                        launch = null;
                    } else {
                        String packageName = item.host.packageName;
                        String className = UsageReportUploadWorker.getItemClassName(item);
                        launch = new UsageReport.Launch(packageName, className, launchRow.item.itemId,
                                launchRow.date, launchRow.timeZoneOffset, launchRow.duration, launchRow.flags);
                    }
                    if (launch != null) {
                        launches.add(launch);
                    }
                }

                List notifications;
                // A second remote flag gates notifications alone; when it is not exactly true, the
                // report gets an empty list and the Notification table is not read.
                if (Intrinsics.areEqual(((RemoteConfig) ((UsageAnalyticsPrefs) settingsLazy.getValue()).getRemoteConfig())
                        .getBoolean("allow_usage_report_notification_upload"), Boolean.TRUE)) {
                    NotificationDao notificationDao = ((Database) database.getValue()).getNotificationDao();
                    SqlQuery notificationQuery = SqlQuery.acquire(2,
                            "\n        SELECT * FROM Notification\n        WHERE removed_time BETWEEN (?) AND (?)\n        ");
                    notificationQuery.bindLong(1, reportStartTime);
                    notificationQuery.bindLong(2, reportEndTime);
                    ContextHolder notificationDb = notificationDao.db;
                    // The row scan, the channel load and the second scan share one transaction.
                    // Channels therefore match the notification rows that were read, and
                    // setTransactionSuccessful is reached only if both loops finish.
                    notificationDb.beginTransaction();
                    ArrayList<NotificationWithChannel> notificationRows;
                    try {
                        Cursor notificationCursor = CommonUtils.query(notificationDb, notificationQuery, true);
                        try {
                            int idColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor, "id");
                            int keyHashColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor, "key_hash");
                            int channelIdColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor,
                                    "channel_internal_id");
                            int postTimeColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor, "post_time");
                            int referenceTimeColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor,
                                    "reference_time");
                            int removedTimeColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor,
                                    "removed_time");
                            int timeZoneOffsetColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor,
                                    "time_zone_offset");
                            int importanceColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor, "importance");
                            int userSentimentColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor,
                                    "user_sentiment");
                            int removalReasonColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor,
                                    "removal_reason");
                            int categoryColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor, "category");
                            int flagsColumn = CursorColumns.getColumnIndexOrThrow(notificationCursor, "flags");
                            // Collect the channel ids first so the related channels are loaded in one pass
                            LongSparseArray<NotificationChannelRow> channels = new LongSparseArray<>();
                            while (notificationCursor.moveToNext()) {
                                // Each channel id becomes a key with a null placeholder; repeated
                                // ids collapse onto one key, so each channel is loaded once
                                // whatever the number of notifications.
                                channels.put(notificationCursor.getLong(channelIdColumn), null);
                            }
                            // Rewinds to before the first row, so the second loop starts again
                            // from row one.
                            notificationCursor.moveToPosition(-1);
                            // Fills in the placeholder values of the channels map, which the
                            // second loop then reads by channel id.
                            notificationDao.loadChannels(channels);
                            notificationRows = new ArrayList<>(notificationCursor.getCount());
                            while (notificationCursor.moveToNext()) {
                                int rowId = notificationCursor.getInt(idColumn);
                                int keyHash = notificationCursor.getInt(keyHashColumn);
                                long channelId = notificationCursor.getLong(channelIdColumn);
                                long postTime = notificationCursor.getLong(postTimeColumn);
                                long referenceTime = notificationCursor.getLong(referenceTimeColumn);
                                long removedTime = notificationCursor.getLong(removedTimeColumn);
                                int timeZoneOffset = notificationCursor.getInt(timeZoneOffsetColumn);
                                int importance = notificationCursor.getInt(importanceColumn);
                                int userSentiment = notificationCursor.getInt(userSentimentColumn);
                                int removalReason = notificationCursor.getInt(removalReasonColumn);
                                int categoryValue = notificationCursor.getInt(categoryColumn);
                                // The stored integer is turned into a category through the DAO's
                                // converters; the report later sends it with getAsString().
                                NotificationCategory category = notificationDao.converters.toCategory(categoryValue);
                                int flags = notificationCursor.getInt(flagsColumn);
                                NotificationRow row = new NotificationRow(rowId, keyHash, channelId, postTime,
                                        referenceTime, removedTime, timeZoneOffset, importance, userSentiment,
                                        removalReason, category, flags);
                                NotificationChannelRow channel = (NotificationChannelRow) channels
                                        .get(notificationCursor.getLong(channelIdColumn));
                                notificationRows.add(new NotificationWithChannel(row, channel));
                            }
                            // Reached only after both passes complete; an exception skips it, and
                            // endTransaction then ends the transaction without marking it
                            // successful.
                            notificationDb.setTransactionSuccessful();
                        } finally {
                            notificationCursor.close();
                            notificationQuery.release();
                        }
                    } finally {
                        // Runs after the inner finally has closed the cursor, so the cursor is
                        // never left open once the transaction ends.
                        notificationDb.endTransaction();
                    }
                    // collectionSizeOrDefault returns the list size here, since notificationRows
                    // is a collection; 10 is only the fallback for other iterables.
                    ArrayList<UsageReport.Notification> notificationList = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(notificationRows, 10));
                    notifications = notificationList;
                    for (NotificationWithChannel notification : notificationRows) {
                        // Unlike feed and launches, notifications are not filtered by the item
                        // map; the package name comes from the loaded channel row.
                        String packageName = notification.channel.packageName;
                        NotificationRow row = notification.row;
                        notificationList.add(new UsageReport.Notification(packageName, row.postTime,
                                row.removedTime, row.timeZoneOffset, row.removalReason,
                                row.category.getAsString(), row.userSentiment, row.importance, row.flags));
                    }
                } else {
                    // Keeps the notifications argument non-null when the remote flag is off.
                    notifications = EmptyList.INSTANCE;
                }

                ActivityStateDao activityDao = ((Database) database.getValue()).activityDao();
                // Activities are windowed on start_time, so an activity that began before the
                // window is excluded even if it ran into it.
                SqlQuery activityQuery = SqlQuery.acquire(2,
                        "\n        SELECT * FROM Activity\n        WHERE start_time BETWEEN (?) AND (?)\n        ");
                activityQuery.bindLong(1, reportStartTime);
                activityQuery.bindLong(2, reportEndTime);
                ContextHolder activityDb = activityDao.database;
                Cursor activityCursor = CommonUtils.query(activityDb, activityQuery, false);
                ArrayList<ActivityEntity> activityRows;
                try {
                    int typeColumn = CursorColumns.getColumnIndexOrThrow(activityCursor, "type");
                    int startTimeColumn = CursorColumns.getColumnIndexOrThrow(activityCursor, "start_time");
                    int durationColumn = CursorColumns.getColumnIndexOrThrow(activityCursor, "duration");
                    int timeZoneOffsetColumn = CursorColumns.getColumnIndexOrThrow(activityCursor, "time_zone_offset");
                    int flagsColumn = CursorColumns.getColumnIndexOrThrow(activityCursor, "flags");
                    activityRows = new ArrayList<>(activityCursor.getCount());
                    while (activityCursor.moveToNext()) {
                        int type = activityCursor.getInt(typeColumn);
                        long startTime = activityCursor.getLong(startTimeColumn);
                        long duration = activityCursor.getLong(durationColumn);
                        int timeZoneOffset = activityCursor.getInt(timeZoneOffsetColumn);
                        int flags = activityCursor.getInt(flagsColumn);
                        activityRows.add(new ActivityEntity(type, timeZoneOffset, flags, startTime, duration));
                    }
                } finally {
                    activityCursor.close();
                    activityQuery.release();
                }
                ArrayList<UsageReport.Activity> activities = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(activityRows, 10));
                // Every activity row in the window is copied into the report, with no filtering.
                for (ActivityEntity activityRow : activityRows) {
                    activities.add(new UsageReport.Activity(activityRow.type, activityRow.timeZoneOffsetMillis,
                            activityRow.flags, activityRow.startTimeMillis, activityRow.durationMillis));
                }

                SurveyDao surveyDao = ((Database) database.getValue()).getSurveyDao();
                // Surveys use the same inclusive window, on their timestamp column.
                SqlQuery surveyQuery = SqlQuery.acquire(2,
                        "SELECT * FROM Survey WHERE timestamp BETWEEN (?) AND (?)");
                surveyQuery.bindLong(1, reportStartTime);
                surveyQuery.bindLong(2, reportEndTime);
                ContextHolder surveyDb = surveyDao.db;
                Cursor surveyCursor = CommonUtils.query(surveyDb, surveyQuery, false);
                ArrayList<SurveyRow> surveyRows;
                try {
                    int questionTypeColumn = CursorColumns.getColumnIndexOrThrow(surveyCursor, "question_type");
                    int questionReferenceColumn = CursorColumns.getColumnIndexOrThrow(surveyCursor,
                            "question_reference");
                    int answerColumn = CursorColumns.getColumnIndexOrThrow(surveyCursor, "answer");
                    int timestampColumn = CursorColumns.getColumnIndexOrThrow(surveyCursor, "timestamp");
                    int timeZoneOffsetColumn = CursorColumns.getColumnIndexOrThrow(surveyCursor, "time_zone_offset");
                    int flagsColumn = CursorColumns.getColumnIndexOrThrow(surveyCursor, "flags");
                    surveyRows = new ArrayList<>(surveyCursor.getCount());
                    while (surveyCursor.moveToNext()) {
                        int questionType = surveyCursor.getInt(questionTypeColumn);
                        // question_reference is the only text column read here; the others are
                        // integers or longs.
                        String questionReference = surveyCursor.getString(questionReferenceColumn);
                        int answer = surveyCursor.getInt(answerColumn);
                        long timestamp = surveyCursor.getLong(timestampColumn);
                        int timeZoneOffset = surveyCursor.getInt(timeZoneOffsetColumn);
                        int flags = surveyCursor.getInt(flagsColumn);
                        surveyRows.add(new SurveyRow(questionType, questionReference, answer, timestamp,
                                timeZoneOffset, flags));
                    }
                } finally {
                    surveyCursor.close();
                    surveyQuery.release();
                }
                ArrayList<UsageReport.SurveyResult> surveyResults = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(surveyRows, 10));
                // Every survey row in the window becomes a SurveyResult with its fields in the
                // same order.
                for (SurveyRow surveyRow : surveyRows) {
                    surveyResults.add(new UsageReport.SurveyResult(surveyRow.questionType,
                            surveyRow.questionReference, surveyRow.answer, surveyRow.timestamp,
                            surveyRow.timeZoneOffset, surveyRow.flags));
                }

                // Report flags: 1 = state provider enabled, 2 = notification listener connected, 4 = feature enabled
                NotificationListener listener = NotificationListener.Companion.getInstance();
                // Being connected means only that getInstance() returned an instance at this
                // moment.
                boolean listenerConnected = listener != null;
                // Bits are combined with OR. Example: state provider enabled, listener connected,
                // feature off gives 1 | 2 = 3; all three on gives 7.
                int stateFlags = ((Dock) worker.stateProvider.getValue()).getState().enabled ? 1 : 0;
                if (listenerConnected) {
                    stateFlags |= 2;
                }
                int reportFlags = ((MorningModeController) worker.featureState.getValue()).isEnabled()
                        ? stateFlags | 4 : stateFlags;
                // Current time fills both the second and fourth arguments, and the window start
                // the third. The offset comes from getOffset at that instant, so it includes
                // daylight saving time then in force.
                UsageReport report = new UsageReport(id, currentTimeMillis, reportStartTime, currentTimeMillis,
                        TimeZone.getDefault().getOffset(currentTimeMillis),
                        reportFlags, feed, launches, notifications, activities, surveyResults);
                LazyValue serverClient = worker.serverClient;
                try {
                    if (false) {
                        throw (ServerConnectionException) null;
                    }
                    ApiClient client = (ApiClient) serverClient.getValue();
                    HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                    // The builder gets its scheme and host from the backend configuration before
                    // the usage-report path segment is added.
                    BackendAddressKt.configure(urlBuilder, false);
                    urlBuilder.addPathSegment("usage-report");
                    // The report is serialized with its generated serializer when the request is
                    // built.
                    Request request = CommonUtils.createRequest(client, urlBuilder.build(), report,
                            UsageReport.Companion.serializer(), null, 24);
                    // Only ServerConnectionException is handled here; any other exception from
                    // request building or execution escapes to the outer catch and is rethrown.
                    CommonUtils.executeRequest((ApiClient) serverClient.getValue(), request);
                } catch (ServerConnectionException e) {
                    Logger.logException(e);
                    // Retry keeps the stored start time, so the next attempt queries the same
                    // window plus any time that has passed since.
                    return ListenableWorker.Result.retry();
                }
                // The next start advances only after the upload call returns without throwing.
                UsageReportUploadWorker.saveNextUsageReportTime(worker, currentTimeMillis);
                return ListenableWorker.Result.success();
            }
            // Reached when any of the three gate checks is false.
            return ListenableWorker.Result.failure();
        } catch (Throwable throwable) {
            // Rethrows the caught throwable itself, unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared; the
     * method never returns, so its return type only allows use after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
