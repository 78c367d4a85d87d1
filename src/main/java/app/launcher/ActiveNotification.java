/*
 * Batches notifications: qualifying ones are snoozed away and one summary notification, posted
 * with id 0, first says when the batch will arrive and later says it has arrived and opens the
 * batched list. The constructor loads the batched apps from the archive feed and the settings,
 * passes every current notification through batchNotification, then listens for feed and
 * preference changes, which re-run that pass through refreshBatch. summaryPosted, summaryOnly and
 * batchedKeys record what the summary shows and are kept in step by postSummary, postBatch and
 * clearSummary. Batch times come from computeNextBatchTime, based on a check time saved in
 * preferences; stopBatching unregisters the listeners.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import common.Companion;

/**
 * Serves as the feed listener, preference listener and tip provider for the batch-arrived tip; the
 * same instance is registered with each, so stopBatching must unregister it.
 */
public final class ActiveNotification extends NotificationBatcher implements ResumeListener, SharedPreferences.OnSharedPreferenceChangeListener, BatchObserver, BatchCallback {

	public static final Companion Companion = new Companion();
	/**
	 * Snooze length in milliseconds for a newly batched notification: 86,400,000 ms is one day
	 * when snoozing is supported, otherwise 21,600,000 ms, six hours.
	 */
	public static final long snoozeDuration = BuildFlags.supportsSnooze ? 86400000L : 21600000L;

	// Packages that are never batched.
	public static final Set excludedPackages = CoroutineLauncher.setOf(new String[]{"dralalio.launcher", "android", "com.samsung.android.app.smartcapture", "com.google.android.flipendo"});
	// Categories that are never batched.
	public static final Set excludedCategories = CoroutineLauncher.setOf(new NotificationCategory[]{NotificationCategory.ALARM, NotificationCategory.CALL, NotificationCategory.TRANSPORT, NotificationCategory.SYSTEM, NotificationCategory.STOPWATCH});

	public final NotificationListener listener;
	public final SharedPreferences preferences;
	public final LaunchScope scope;

	public final BlacklistStore registry;      // FeedManager
	public final ProfileSerials profileSerials;     // ProfileManager
	public final Clock3 clock;                    // ClockController
	public final AppDatabase store;
	public final ObserverRegistry eventBus;

	public final AppHost appHost;
	public final Context context;
	public final BatchConfig batchConfig;

	public final NotifierHelper notificationManager;

	/**
	 * App keys in the last posted arrived summary; batchNotification compares against it to decide
	 * whether the summary needs refreshing, and clearSummary and postBatch reset it.
	 */
	public final ArrayList batchedKeys = new ArrayList();

	/**
	 * The open sheet, if any; when it has a live card, batching changes launch a routine on that
	 * card's scope.
	 */
	public SheetController activeHolder;
	/**
	 * Last sorted active list from partitionNotifications; moveToBatch searches it for group
	 * members.
	 */
	public List activeNotifications = EmptyLists.empty;

	public boolean excludeConversations;

	/**
	 * Package and user pairs whose notifications are batched, rebuilt from the archive feed by
	 * loadBatchedUsers.
	 */
	public Set batchedUsers;

	public boolean summaryPosted; // whether the summary notification is currently showing, not necessarily visible
	public boolean summaryOnly;   // whether the posted summary is the pending reminder rather than the arrived batch

	public boolean batchSilent;   // whether should batch silent notifications

	// Notifications moved to the batch, kept to recognize their reposts.
	public final ArrayList snoozedNotifications = new ArrayList();

	public final ConfigState archiveItems; // FeedManager.archiveFeed



	public ActiveNotification(NotificationListener listener, boolean awakeFromSleep, SharedPreferences preferences, LaunchScope scope, BlacklistStore registry, ProfileSerials profileSerials, Clock3 clock, AppDatabase store, ObserverRegistry eventBus, AppHost appHost, Context context, BatchConfig batchConfig) {
		this.listener = listener;
		this.preferences = preferences;
		this.scope = scope;
		this.registry = registry;
		this.profileSerials = profileSerials;
		this.clock = clock;
		this.store = store;
		this.eventBus = eventBus;
		this.appHost = appHost;
		this.context = context;
		this.batchConfig = batchConfig;

		// archiveItems must be assigned before loadBatchedUsers, which iterates it.
		notificationManager = new NotifierHelper(context);

		FeedManager feedManager = (FeedManager) registry;
		archiveItems = feedManager.archiveFeed;

		batchedUsers = loadBatchedUsers();
		batchSilent = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
		excludeConversations = preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);

		// After a wake the saved check time is reset to now, which pushes the next batch time
		// forward.
		if (awakeFromSleep) {
			updateLastCheckTime();
		}

		// The snapshot is taken before the sync routine is launched, and listeners are registered
		// only after the initial pass, so no change callback runs refreshBatch during
		// construction.
		ArrayList snapshot = (ArrayList) listener.notificationStore.getAll();

		CoroutineLauncher.launch$default(scope, null, new ShortcutSyncRoutine(this, null), 3);

		Iterator iterator = snapshot.iterator();
		while (iterator.hasNext()) {
			batchNotification((NotificationEntry2) iterator.next());
		}

		feedManager.addListener(this);
		this.preferences.registerOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Recognizes the summary this class posts: id 0 is the id postSummary uses, and both the
	 * package and the user must match this app and this process's user, so other apps' id-0
	 * notifications do not match.
	 */
	public static boolean isOwnNotification(StatusBarNotification notification) {
		if (notification.getId() != 0) {
			return false;
		}
		if (!ObjectUtils.equals(notification.getPackageName(), "dralalio.launcher")) {
			return false;
		}
		if (!ObjectUtils.equals(notification.getUser(), Process.myUserHandle())) {
			return false;
		}
		return true;
	}



	/** The feed callback's last name: the feeds changed (onActiveChanged). */
	@Override
	public final void onSessionChanged(ConfigState state, List active, List inactive, Collection added, Collection removed, boolean wasInitialized, boolean isArchive) {
		// Forwards to onActiveChanged with unchanged arguments.
		onActiveChanged(state, active, inactive, added, removed, wasInitialized, isArchive);
	}

	@Override
	public final boolean shouldShowTip(TipKind event) {
		// Only the batch-arrived tip is supported; any other kind fails the requirement check.
		if (event != TipKind.NOTIFICATION_BATCH_ARRIVED) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		// True only while an arrived summary is showing; the pending reminder (summaryOnly) does
		// not count.
		return summaryPosted && !summaryOnly;
	}

	@Override
	public final TextHeaderItem createTip(TipKind event, TipContext batch) {
		if (event != TipKind.NOTIFICATION_BATCH_ARRIVED) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		return DialogFactory.createDialog$default((DialogFactory) batch.factory, batch, R.string.notification_summary_arrived, null, R.string.button_show, null, R.drawable.ic_ip_act_inbox, null, new LauncherLambda(14, this), 212);
	}

	@Override
	public final void onActiveChanged(ConfigState state, List active, List inactive, Collection added, Collection removed, boolean wasInitialized, boolean isArchive) {
		// Only changes to the archive feed that are not archive-only updates matter, because that
		// feed defines batchedUsers.
		if (ObjectUtils.equals(state, archiveItems) && !isArchive) {
			batchedUsers = loadBatchedUsers();
			refreshBatch();
		}
	}

	@Override
	public final void onSnoozeChanged(Set added, Set removed, Set current) {
	}



	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		// Re-evaluate the batch when a batching setting changes.
		if (ObjectUtils.equals(key, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS")) {
			// The defaults here must match the constructor's (false for silent, true for
			// conversations) so a removed key reads back the same way.
			batchSilent = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
			refreshBatch();
		} else if (ObjectUtils.equals(key, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH")) {
			excludeConversations = preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
			refreshBatch();
		}
	}

	/**
	 * The exclusion checks run before the two inclusion rules, so an excluded notification is
	 * never batched even if its app is chosen or it is silent.
	 */
	public final boolean shouldBatch(NotificationEntry2 notification) {
		// Conversations are excluded when the setting asks for it.
		if (notification.isMessagingStyle() && excludeConversations) {
			return false;
		}
		// Ongoing (persistent) notifications shouldn't be removed.
		if (!notification.isClearableFlag()) {
			return false;
		}
		// Skip primary notifications.
		if (notification.isPrimary()) {
			return false;
		}
		// Never hide Android system notifications.
		String packageName = notification.getPackageName();
		if (BlankCheck.startsWith(packageName, "com.android", false)) {
			return false;
		}
		// Excluded packages.
		if (excludedPackages.contains(packageName)) {
			return false;
		}
		// Excluded categories.
		if (excludedCategories.contains(notification.getCategory())) {
			return false;
		}
		// User opted to batch silent notifications.
		if (batchSilent && notification.getPriority() <= 2 && !notification.isMessagingStyle()) {
			return true;
		}
		// Lastly, apps the user chose to batch.
		if (batchedUsers.contains(notification.getPackageUser(profileSerials))) {
			return true;
		}
		return false;
	}

	// The same rules for any notification of the lists or of the history (a live entry or a saved row).
	public final boolean shouldBatch(NotificationItem notification) {
		if (notification.isMessaging() && excludeConversations) {
			return false;
		}
		if (!notification.canDismiss()) {
			return false;
		}
		String packageName = notification.getPackageName();
		if (packageName == null || packageName.startsWith("com.android")) {
			return false;
		}
		if (excludedPackages.contains(packageName)) {
			return false;
		}
		if (excludedCategories.contains(notification.getCategory())) {
			return false;
		}
		if (batchSilent && notification.getImportance() <= 2 && !notification.isMessaging()) {
			return true;
		}
		PackageUser packageUser = notification.getPackageUser(null);
		Set users = batchedUsers;
		return users != null && users.contains(packageUser);
	}

	// The notifications moved to the batch (snoozed until the summary arrives), as a copy.
	public final List<NotificationEntry2> getDigest() {
		return new ArrayList<NotificationEntry2>(snoozedNotifications);
	}

	/**
	 * Returns true when the notification was batched or, as a repost of a batched one, cancelled;
	 * false when it was left alone, including any failure while snoozing.
	 */
	@Override
	public final boolean batchNotification(NotificationEntry2 notification) {
		StatusBarNotification statusBarNotification = notification.statusBarNotification;

		// Handle our own notification.
		if (isOwnNotification(statusBarNotification)) {
			// For the summary itself: before the batch time it is snoozed for the remaining time
			// so it returns when the batch is due, e.g. now 14:20 and batch time 15:00 snoozes it
			// for 40 minutes.
			long now = System.currentTimeMillis();
			long nextTime = computeNextBatchTime(now);

			// If it's too early, snooze until the appropriate time.
			if (nextTime > now) {
				listener.snoozeNotification(statusBarNotification.getKey(), nextTime - now);
			} else if (summaryOnly) {
				// The batch time has come, so drop the pending reminder.
				clearSummary();
				// Launches the same routine remove() starts after a change to the batch.
				CoroutineLauncher.launch$default(scope, null, new ListSaveCoroutine(this, null), 3);
			}

			return false;
		}

		// See if this notification was batched before.
		Iterable iterable = snoozedNotifications;
		Object found = null;
		if (!((ArrayList) iterable).isEmpty()) {
			Iterator iterator = ((ArrayList) iterable).iterator();
			while (true) {
				if (iterator.hasNext()) {
					Object next = iterator.next();
					if (ObjectUtils.equals((NotificationEntry2) next, notification)) {
						found = next;
						break;
					}
				} else {
					break;
				}
			}
		}

		NotificationEntry2 match = (NotificationEntry2) found;
		if (match != null) {
			((ArrayList) iterable).remove(match);

			// A repost with the same timestamp as the batched one is cancelled.
			long matchWhen = match.notification.when;
			long newWhen = notification.notification.when;
			if (matchWhen == newWhen) {
				NotificationListener notificationListener = listener;
				notificationListener.getClass();
				notificationListener.cancelNotification(match.statusBarNotification.getKey());
				return true;
			}
		}

		// Otherwise batch it if it qualifies.
		boolean shouldBatch = shouldBatch(notification);
		if (!shouldBatch) {
			return false;
		}

		try {
			// Mark it for later reminder.
			listener.snoozeNotification(statusBarNotification.getKey(), snoozeDuration);
			NotificationListener notificationListener = listener;
			notificationListener.markBatched(notification, -4);

			// Make sure summary is visible. And if it's not up to date, update it too.
			if (summaryPosted && !summaryOnly) {
				if (!batchedKeys.contains(notification.appKey)) {
					CoroutineLauncher.launch$default(scope, null, new ListSaveCoroutine(this, null), 3);
				}
			} else {
				postSummary(null, true, false);
			}
		} catch (Exception e) {
			ErrorLogger.logException(e);
			return false;
		}

		// Lets an open sheet with a live card react to the new batched item.
		Object quoteHost = activeHolder;
		if (quoteHost != null && ((SheetController) quoteHost).getDisposable() != null) {
			SheetController sheet = (SheetController) quoteHost;
			DelayedActionCoroutine session = new DelayedActionCoroutine(sheet, null);
			CoroutineLauncher.launch$default(sheet.getDisposable().scope, null, session, 3);
		}

		return true;
	}

	@Override
	public final void stopBatching(boolean releaseBatched) {
		// Batched notifications are released only when asked and only on builds with snoozing; the
		// listeners are removed in every case.
		if (releaseBatched && BuildFlags.supportsSnooze) {
			clearSummary();
			ClearCachedKeys task = new ClearCachedKeys(this, null);
			CoroutineLauncher.launch$default(scope, null, task, 3);
		}

		BlacklistStore blacklistStore = registry;
		((FeedManager) blacklistStore).removeListener(this);
		preferences.unregisterOnSharedPreferenceChangeListener(this);
	}

	/** A batched notification was dismissed: it leaves the batch and is cancelled; the summary is brought up to date unless keepSummary. */
	@Override
	public final void remove(NotificationEntry2 notification, boolean keepSummary) {
		// Removing an entry not in the list is a no-op, but the cancel still goes out.
		snoozedNotifications.remove(notification);
		listener.cancelNotification(notification.statusBarNotification.getKey());
		if (!keepSummary) {
			CoroutineLauncher.launch$default(scope, null, new ListSaveCoroutine(this, null), 3);
		}
	}

	/**
	 * Posts or replaces the summary under id 0, so only one summary exists at a time. reminder
	 * selects the pending form (clock icon, arrival time text, always silent, no tap action);
	 * otherwise the arrived form opens BatchedNotificationsActivity and is silent only when asked.
	 */
	public final void postSummary(String text, boolean reminder, boolean silent) {
		NotificationBuilder builder = new NotificationBuilder(context, "batch_reminder");

		if (reminder) {
			// Batch still pending: show when it arrives.
			builder.notification.icon = R.drawable.ic_clock_niagara_river;
			// getArrivesAtText returns null once the batch time has passed, leaving the content
			// text unset.
			builder.contentText = NotificationBuilder.textValue(getArrivesAtText());
			builder.showWhen = false;
			builder.silent = true;
		} else {
			// Batch arrived: tapping it opens the batched notifications.
			builder.notification.icon = R.drawable.ic_inbox_niagara_river;
			builder.contentText = NotificationBuilder.textValue(context.getText(R.string.notification_summary_arrived));
			builder.notification.when = computeNextBatchTime(System.currentTimeMillis());
			builder.showWhen = true;
			if (silent) {
				builder.silent = true;
			}

			Intent intent = new Intent(context, BatchedNotificationsActivity.class);
			intent.setFlags(268468224);
			int flags = BuildFlags.usesImmutablePendingIntents ? 67108864 : 0;
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
			builder.contentIntent = pendingIntent;
		}

		// Reminder callers pass null text, so only the arrived summary gets a title, the joined
		// app labels from postBatch.
		builder.contentTitle = NotificationBuilder.textValue(text);
		builder.setFlag(8, true);
		builder.setFlag(2, true);

		// notification attributes
		builder.priority = 1;
		builder.category = "reminder";
		builder.showBadge = false;
		builder.visibility = 0;
		builder.color = ColorFilter2.resolveColor(context, R.color.niagara_river);

		String channelName = context.getString(R.string.notification_summary);
		NotificationHelper.initialize();

		NotificationChannel channel = NotificationHelper.createBatchReminderChannel(channelName);
		NotificationHelper.disableBadge(channel);

		// Channels exist only from API 26, so older versions post without creating one.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationApi.createChannel(notificationManager.manager, channel);
		} else {
			notificationManager.getClass();
		}

		Notification notification = builder.build();
		notificationManager.notify(0, notification);

		// State is set after the notify call, so a failure while building or posting leaves the
		// previous flags unchanged.
		summaryPosted = true;
		summaryOnly = reminder;

		TipKind event = TipKind.NOTIFICATION_BATCH_ARRIVED;
		eventBus.register(event, this);
	}

	/**
	 * Splits the system's snoozed notifications into active and batched, rebuilding each entry
	 * from its saved row when one exists. A read that fails or is unsupported gives an empty
	 * result rather than an error.
	 */
	public final SyncResult partitionNotifications() {
		NotificationListener listener1 = listener;
		listener1.getClass();

		// getSnoozedNotifications() may fail; treat failures as no snoozed notifications.
		StatusBarNotification[] snoozedNotifications;
		if (!BuildFlags.canReadSnoozed) {
			snoozedNotifications = new StatusBarNotification[0];
		} else {
			try {
				snoozedNotifications = listener1.getSnoozedNotifications();
			} catch (SecurityException | OutOfMemoryError e) {
				snoozedNotifications = null;
			} catch (Exception e) {
				ErrorLogger.logException(e);
				snoozedNotifications = null;
			}

			if (snoozedNotifications == null) {
				snoozedNotifications = new StatusBarNotification[0];
			}
		}

		if (snoozedNotifications.length == 0) {
			return new SyncResult(EmptyLists.empty, EmptyLists.empty);
		}

		List activeList = new ArrayList(snoozedNotifications.length);
		List batchedList = new ArrayList();

		int i = 0;
		int length = snoozedNotifications.length;
		while (i < length) {
			StatusBarNotification statusBarNotification = snoozedNotifications[i];

			// The summary is itself snoozed while pending, so it is skipped here.
			if (isOwnNotification(statusBarNotification)) {
				i++;
				continue;
			}

			NotificationPair entry;
			try {
				AppDatabase store1 = store;
				String key = statusBarNotification.getPackageName();
				ProfileSerials profileSerials1 = profileSerials;
				UserHandle user = statusBarNotification.getUser();
				long serial = ((ProfileManager) profileSerials1).getSerialForHandle(user);
				long when = statusBarNotification.getPostTime();
				// The saved row is looked up by the hash of the notification key, the profile
				// serial, the post time and the package.
				entry = store1.lookup(statusBarNotification.getKey().hashCode(), serial, when, key);
			} catch (SQLException e) {
				ErrorLogger.logException(e);
				entry = null;
			}

			NotificationPair pair = entry;
			Integer saveReason = pair != null ? pair.info.dismissReason : null;

			NotificationInfo rankingData = !ObjectUtils.equals(pair, null)
					? NotificationInfo.fromSaved(pair)
					: new NotificationInfo(statusBarNotification, new NotificationListenerService.Ranking());

			NotificationEntry2 notification = new NotificationEntry2(context, statusBarNotification, rankingData, true, 8);

			boolean isInactive;
			// Saved reasons -3, -2 and -1 mark a notification as batched; any other reason, or no
			// saved row, makes it active. pair is non-null whenever one of these matches.
			if (saveReason != null && saveReason == -3) {
				isInactive = true;
			} else if (saveReason != null && saveReason == -2) {
				isInactive = true;
			} else {
				isInactive = saveReason != null && saveReason == -1;
			}

			// A batched notification stays batched only while its timestamp is unchanged.
			if (isInactive) {
				// An app that reposts with a new timestamp gets its notification back among the
				// active ones, e.g. saved when 1000 and current when 2000 puts it in activeList.
				long savedWhen = pair.info.when;
				long newWhen = statusBarNotification.getNotification().when;
				if (savedWhen != newWhen) {
					isInactive = false;
				}
			}

			if (isInactive) {
				batchedList.add(notification);
			} else {
				activeList.add(notification);
			}

			i++;
		}

		ListSorter.sortInPlace(activeList);
		activeNotifications = activeList;

		return new SyncResult(activeList, batchedList);
	}

	/**
	 * Re-runs batchNotification over all current notifications, so ones that now qualify are
	 * batched; on snooze-capable builds a reload routine then runs.
	 */
	public final void refreshBatch() {
		ArrayList snapshot = (ArrayList) listener.notificationStore.getAll();
		Iterator iterator = snapshot.iterator();
		while (iterator.hasNext()) {
			batchNotification((NotificationEntry2) iterator.next());
		}

		if (BuildFlags.supportsSnooze) {
			ReloadBatchRoutine session = new ReloadBatchRoutine(this, null);
			CoroutineLauncher.launch$default(scope, null, session, 3);
		}
	}

	public final String getArrivesAtText() {
		String text = null;

		long now = System.currentTimeMillis();
		long batchedTime = computeNextBatchTime(now);

		if (now <= batchedTime) {
			// Text is produced only while now is at or before the batch time; afterwards the
			// result is null.
			Object[] args = new Object[]{((ClockController) clock).formatTime(batchedTime)};
			text = context.getString(R.string.notification_summary_arrives_at, args);
		}

		return text;
	}

	public final Set loadBatchedUsers() {
		Iterable batchedList = archiveItems;

		// The capacity hint falls back to 10 when the feed's size is unknown; the set removes
		// duplicate package-user pairs.
		Collection destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(batchedList, 10));
		Iterator iterator = batchedList.iterator();
		while (iterator.hasNext()) {
			LauncherHost host = ((LauncherItem) iterator.next()).host;
			destination.add(new PackageUser(host.packageName, host.user));
		}

		return ListUtils.toSet(destination);
	}

	public final void moveToBatch(final NotificationEntry2 notification, boolean clearSummary) {
		// clearSummary chooses saved reason -1 instead of -2; partitionNotifications treats both
		// as batched.
		listener.markBatched(notification, clearSummary ? -1 : -2);
		snoozedNotifications.add(notification);

		if (BuildFlags.supportsSnooze) {
			NotificationHelper.snooze(listener, notification.statusBarNotification.getKey());
		}

		Object host = activeHolder;
		if (host != null) {
			NotificationGroupCard card = ((SheetController) host).getDisposable();
			if (card != null) {
				QuoteRefreshRoutine refresh = new QuoteRefreshRoutine((SheetController) host, null);
				CoroutineLauncher.launch$default(card.scope, null, refresh, 3);
			}
		}

		// For grouped notifications, batch the matching member of the same group too.
		if (!clearSummary) {
			Notification childNotification = notification.notification;
			if (childNotification.getGroup() != null && !notification.isGroupChild) {
				final String group = childNotification.getGroup();

				Collection groupChildCollection = new ArrayList();
				for (Object element : (Iterable) activeNotifications) {
					NotificationEntry2 item = (NotificationEntry2) element;
					if (ObjectUtils.equals(item.appKey, notification.appKey) && !ObjectUtils.equals(item, notification) && ObjectUtils.equals(item.notification.getGroup(), group)) {
						groupChildCollection.add(element);
					}
				}

				NotificationEntry2 groupChild = (NotificationEntry2) ListUtils.firstOrNull(groupChildCollection);
				boolean isGroupChild = groupChild != null && groupChild.isGroupChild;
				if (isGroupChild) {
					moveToBatch(groupChild, false);
				}
			}
		}
	}

	/**
	 * Rounds the saved check time to the nearest hour and adds six hours: 09:40 gets 7 hours,
	 * 16:40, then minutes cleared, 16:00; 09:10 gets 6 hours, 15:10, then 15:00. A missing saved
	 * time reads back as now and saves the current time.
	 */
	public final long computeNextBatchTime(long now) {
		long lastCheck = preferences.getLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", now);

		// If for some reason there's no saved time, update it now.
		if (lastCheck == now) {
			updateLastCheckTime();
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(lastCheck);
		calendar.add(Calendar.HOUR_OF_DAY, calendar.get(Calendar.MINUTE) >= 30 ? 7 : 6);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		return calendar.getTimeInMillis();
	}

	public final void updateLastCheckTime() {
		long now = System.currentTimeMillis();

		SharedPreferences prefs = preferences;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", now);
		// apply writes asynchronously, so a read right after may still see the old value in
		// storage, though the in-memory preferences already hold it.
		editor.apply();
	}

	public final void postBatch(List activeNotifications, boolean silent) {
		// batchedKeys is cleared even for an empty list, and then no summary is posted.
		batchedKeys.clear();
		if (!((Collection) activeNotifications).isEmpty()) {
			for (Object element : (Iterable) activeNotifications) {
				batchedKeys.add(((NotificationEntry2) element).appKey);
			}

			ArrayList label = new ArrayList();
			for (Object element : (Iterable) activeNotifications) {
				String appLabel = ((NotificationEntry2) element).getHeaderInfo().label;
				if (appLabel != null) {
					label.add(appLabel);
				}
			}

			// Labels are sorted and deduplicated before joining, e.g. Mail, Chat, Mail becomes
			// Chat, Mail.
			String labelText = AnimatorFactory2.joinToString((Iterable) ListUtils.distinct(ListUtils.sorted(label)), 3, null, JoinStyle.LABELS);
			postSummary(labelText, false, silent);
		}
	}

	/** Tells the batch's observers that notifications moved into the batch (a card batched all of its own). */
	public final void flush() {
		eventBus.register(TipKind.NOTIFICATION_BATCH_ARRIVED, this);
	}

	public final void clearSummary() {
		// summaryOnly is left as it is; with summaryPosted false, the next batched notification
		// posts a fresh reminder in batchNotification.
		notificationManager.manager.cancel(null, 0);
		summaryPosted = false;

		TipKind event = TipKind.NOTIFICATION_BATCH_ARRIVED;
		eventBus.register(event, this);

		batchedKeys.clear();
	}
}
