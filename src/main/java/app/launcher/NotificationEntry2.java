/*
 * Wraps one posted status-bar notification for the launcher's notification views. The constructor
 * reads the notification's flags, category, template and the supplied NotificationInfo once into
 * final fields, and derives a display priority from 0 to 3. Display code calls getHeaderInfo for
 * the compact header, which is served lazily. It calls getContent for the full body, which is
 * built once, cached in an atomic slot and then reused by bindView, bindGroupHeader and the action
 * chips. Dismissals and clicks go through cancelWithReason to the shared NotificationListener, and
 * from there to either the batcher or the system cancel call.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import common.UiUtils;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class NotificationEntry2 implements NotificationItem, Comparable {
	public static final NotificationEntryCompanion Companion = new NotificationEntryCompanion();
	/**
	 * Categories whose notifications stay at priority 1 even when the info marks them prominent
	 * and they are clearable and not messaging.
	 */
	public static final Set silentCategories = SetUtils.setOf(new NotificationCategory[]{NotificationCategory.PROMO,
			NotificationCategory.SYSTEM, NotificationCategory.PROGRESS, NotificationCategory.ERROR,
			NotificationCategory.SERVICE});
	/**
	 * Template class names the entry can render; a non-null template outside this set makes the
	 * entry hidden, while a notification with no template passes.
	 */
	public static final Set supportedStyles = SetUtils.setOf(new String[]{"android.app.Notification$Style",
			"android.app.Notification$MessagingStyle", "android.app.Notification$BigTextStyle",
			"android.app.Notification$InboxStyle", "android.app.Notification$BigPictureStyle",
			"android.app.Notification$DecoratedCustomViewStyle"});
	/**
	 * Maps each category's getAsString value to the category, filled once in the static block; the
	 * constructor falls back to NONE for a null or unknown category string.
	 */
	public static final HashMap categoryByName;
	public boolean handled;
	/** The user saw the notification in an item's pop-up. */
	public boolean isSeen;
	/**
	 * Time of the first cancelWithReason call in milliseconds since the epoch; later calls leave
	 * it unchanged.
	 */
	public Long firstDismissTime;
	/**
	 * When set, getContent uses it as the content id instead of drawing a fresh one from the
	 * sub-id generator.
	 */
	public Long stableId;
	/**
	 * Reason passed to the first cancelWithReason call; tryDismiss passes -2 when batched and -5
	 * otherwise, and clickContent passes -3 or -6.
	 */
	public Integer dismissReason;
	public final Context context;
	public final StatusBarNotification statusBarNotification;
	public final NotificationInfo info;
	/**
	 * Extra action items appended after the notification's own actions and smart actions in
	 * getContent.
	 */
	public final Collection extraItems;
	/**
	 * Batched entries are removed through the listener's batcher instead of being cancelled with
	 * the system.
	 */
	public final boolean batched;
	public final PackageUser pkgUser;
	/** The app (and user) the notification belongs to, as the batcher keys it. */
	public PackageUser appKey;
	public final Notification notification;
	public final Bundle extras;
	public final String template;
	public final NotificationCategory category;
	/**
	 * Hash of the notification key, cached once for hashCode and used as a quick reject in equals
	 * and isSameEntry.
	 */
	public final int keyHash;
	/**
	 * True when the notification has a group and flag bit 512 (FLAG_GROUP_SUMMARY) is set.
	 */
	public final boolean isGroupChild;
	/**
	 * False when flag bit 2 (FLAG_ONGOING_EVENT) is set.
	 */
	public final boolean isClearable;
	/**
	 * Supplies the HeaderInfo on first use; getHeaderInfo, toString and the bind methods all read
	 * through it.
	 */
	public final LazyIntent lazyHeader;
	/**
	 * Holds the NotificationContent after the first getContent call and is empty until then.
	 */
	public final AtomicReference cachedContent;
	/**
	 * True for a conversation, the MESSAGE category or the MessagingStyle template; it sets the
	 * text line count in bindGroupHeader and gates thread creation in getContent.
	 */
	public final boolean messagingStyle;
	public final boolean isConversationGroup;
	public final LazyValue lazyPerson;
	/**
	 * Display rank fixed by the constructor; compareByPriority puts larger values first.
	 */
	public final int priority;

	static {
		HashMap map = new HashMap<>();
		for (NotificationCategory category : (Iterable<NotificationCategory>) NotificationCategory.getEntries()) {
			map.put(category.getAsString(), category);
		}
		categoryByName = map;
	}

	@Override
	public final boolean isHidden() {
		// Entries ranked 0 by the constructor are hidden: those with an unsupported template and
		// those whose info is suppressed or blocked.
		return this.priority == 0;
	}

	public NotificationEntry2(Context context, StatusBarNotification sbn, NotificationInfo info, boolean batched, int defaults) {
		// Bit 8 of defaults supplies an empty extra-item list, and without it the list is null;
		// bit 16 forces batched to false. For example, defaults 24 gives an unbatched entry with
		// no extra items.
		this(context, sbn, info, (defaults & 8) != 0 ? EmptyListHolder.EMPTY : null, (defaults & 16) != 0 ? false : batched);
	}

	public NotificationEntry2(Context context, StatusBarNotification sbn, NotificationInfo info, Collection collection, boolean batched) {
		boolean isWork;
		int i;
		this.context = context;
		this.statusBarNotification = sbn;
		this.info = info;
		this.extraItems = collection;
		this.batched = batched;
		// appKey starts as this same object; because it is not final it can be reassigned while
		// pkgUser stays fixed.
		this.pkgUser = new PackageUser(sbn.getPackageName(), sbn.getUser());
		this.appKey = this.pkgUser;
		Notification notification = sbn.getNotification();
		this.notification = notification;
		this.extras = notification.extras;
		// Null when the app set no style.
		this.template = this.extras.getString("android.template");
		NotificationCategory notificationCategory = (NotificationCategory) categoryByName.get(this.notification.category);
		this.category = notificationCategory == null ? NotificationCategory.NONE : notificationCategory;
		this.keyHash = sbn.getKey().hashCode();
		this.isGroupChild = this.notification.getGroup() != null && (this.notification.flags & 512) == 512;
		this.isClearable = (this.notification.flags & 2) != 2;
		this.lazyHeader = new LazyIntent(new ContentSupplier(this, 0));
		this.cachedContent = new AtomicReference<>();
		boolean isMessaging = true;
		// A conversation or the MESSAGE category makes the entry messaging outright; the template
		// is checked only when neither applies.
		if (info.conversation == null && this.category != NotificationCategory.MESSAGE) {
			isMessaging = StringUtils.areEqual(this.template, "android.app.Notification$MessagingStyle");
		}
		this.messagingStyle = isMessaging;
		// With the person API, group conversation is read from the isGroupConversation extra. With
		// only the messaging API it is inferred from a conversation title. Otherwise, and for
		// every non-messaging entry, it is false.
		this.isConversationGroup = isMessaging && (BuildVersionCheck.hasPersonApi
				? this.extras.getBoolean("android.isGroupConversation")
				: BuildVersionCheck.hasMessagingApi && this.extras.containsKey("android.conversationTitle"));
		this.lazyPerson = AppRegistry.lazy(LazyMode.NONE, new ContentSupplier(this, 1));
		// An unsupported style, or suppressed or blocked info, gives rank 0 before any other test
		// runs.
		boolean unsupported = (this.template != null && !supportedStyles.contains(this.template)) || info.suppressed || info.blocked;
		// 0 = hidden, 1 = plain, 2 = highlighted, 3 = highlighted conversation
		if (unsupported) {
			i = 0;
		} else if (!info.prominent) {
			i = 1;
		} else {
			// Importance 1 (IMPORTANCE_MIN) keeps a prominent entry plain, as does being ongoing.
			if (info.importance == 1) {
				isWork = true;
			} else {
				isWork = false;
			}
			// Example: a prominent, clearable entry with importance 3 that is not messaging gets
			// 2, or 1 if its category is silent; the same entry as messaging gets 3.
			if (!this.isClearable || isWork) {
				i = 1;
			} else if (!this.messagingStyle) {
				if (silentCategories.contains(this.category)) {
					i = 1;
				} else {
					i = 2;
				}
			} else {
				i = 3;
			}
		}
		this.priority = i;
	}

	public NotificationEntry2(NotificationEntry2 source, NotificationInfo notificationInfo, Collection collection, int defaults) {
		// Bit 2 keeps the source's info and bit 4 keeps its extra items in place of the given
		// ones; the copy is always unbatched.
		this(source.context, source.statusBarNotification, (defaults & 2) != 0 ? source.info : notificationInfo, (defaults & 4) != 0 ? source.extraItems : collection, false);
	}

	/**
	 * Records the reason and time only on the first call, so repeat dismissals keep the original
	 * reason. Returns false only when no listener instance exists. A failed system cancel still
	 * returns true, after the entry is dropped from the listener and the error is logged.
	 */
	public final boolean cancelWithReason(NotificationHost host, int i) {
		if (this.dismissReason == null) {
			this.dismissReason = Integer.valueOf(i);
			this.firstDismissTime = Long.valueOf(System.currentTimeMillis());
		}
		((NotificationHostImpl) host).getClass();
		NotificationListener listener = ListenerCompanion.getInstance();
		if (listener == null) {
			ErrorLogger.log(new IllegalStateException("Listener is null"));
			return false;
		}
		if (this.batched) {
			NotificationBatcher batcher = listener.getBatcher();
			if (batcher != null) {
				batcher.remove(this, false);
			}
		} else {
			try {
				// An entry that is in a group but not flagged as summary also cancels the group
				// summary found by the listener, before cancelling itself.
				if (!this.isGroupChild && this.notification.getGroup() != null) {
					NotificationEntry2 summary = listener.findGroupSummary(this);
					if (summary != null) {
						listener.cancelNotification(summary.statusBarNotification.getKey());
					}
				}
				listener.cancelNotification(this.statusBarNotification.getKey());
			} catch (Exception e) {
				// Keeps the listener's list in step when the system cancel throws.
				listener.removeEntry(this, null);
				ErrorLogger.log(e);
			}
		}
		return true;
	}

	public final boolean tryDismiss(NotificationHost host) {
		// Ongoing entries are never dismissed; the reason code depends on batching.
		return this.isClearable && cancelWithReason(host, this.batched ? -2 : -5);
	}

	@Override
	public final boolean canDismiss() {
		return this.isClearable;
	}

	@Override
	public final boolean isGroupChild() {
		return this.isGroupChild;
	}

	public final boolean clickContent(NotificationHost host, View view) {
		Notification notification = this.notification;
		// The full-screen intent is used only when there is no content intent.
		PendingIntent pendingIntent2 = notification.contentIntent;
		if (pendingIntent2 == null) {
			pendingIntent2 = notification.fullScreenIntent;
		}
		Context context = this.context;
		if (pendingIntent2 != null) {
			boolean hasIconApi = BuildVersionCheck.hasIconApi;
			try {
				// With the icon API the intent is sent with launch options built from the clicked
				// view; older platforms send it without options.
				if (hasIconApi) {
					ExtenderCompat.sendWithOptions(pendingIntent2, context, null, LaunchOptions.forView(context, view));
				} else {
					pendingIntent2.send();
				}
			} catch (PendingIntent.CanceledException e) {
				DialogFactory2.showToast(context, R.string.error_app_not_available, context, 0);
				return false;
			}
			// Flag bit 16 (FLAG_AUTO_CANCEL) makes a successful click also cancel the entry, with
			// reason -3 when batched and -6 otherwise.
			if ((notification.flags & 16) != 0) {
				cancelWithReason(host, this.batched ? -3 : -6);
			}
			return true;
		}
		DialogFactory2.showToast(context, R.string.error_app_not_available, context, 0);
		return false;
	}

	@Override
	public final boolean isMessaging() {
		return this.messagingStyle;
	}

	@Override
	public final boolean isConversation() {
		return this.info.conversation != null;
	}

	@Override
	public final int getImportance() {
		return this.info.importance;
	}

	@Override
	public final int getCount() {
		return this.info.count;
	}

	@Override
	public final CharSequence getTitle() {
		return this.info.title;
	}

	@Override
	public final String getSettingsKey() {
		String str = this.info.channelId;
		// Entries without a channel share the empty key.
		return str == null ? "" : str;
	}

	@Override
	public final PackageUser getPackageUser(ContextHolder holder) {
		return this.pkgUser;
	}

	@Override
	public final NotificationCategory getCategory() {
		return this.category;
	}

	/**
	 * Opens the system notification settings for the entry's channel. The channel id is passed
	 * both as the fragment-args key and inside the show-fragment-args bundle so Settings can point
	 * at it. Works only for the current user's notifications that have a channel id; otherwise
	 * returns false without launching.
	 */
	public static boolean openAppSettings(NotificationEntry2 entry, ContextHolder holder, View view) {
		PackageUser pkgUser = entry.pkgUser;
		boolean sameUser = StringUtils.areEqual(pkgUser.user, android.os.Process.myUserHandle());
		boolean opened = false;
		if (sameUser) {
			String str = entry.info.channelId;
			if (str != null) {
				Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
				Bundle bundle = new Bundle();
				intent.putExtra(":settings:fragment_args_key", str);
				bundle.putString(":settings:fragment_args_key", str);
				intent.putExtra(":settings:show_fragment_args", bundle);
				intent.putExtra("android.provider.extra.APP_PACKAGE", pkgUser.packageName);
				ActivityLauncher.start(entry.context, intent, view);
				opened = true;
			}
		}
		return opened;
	}

	@Override
	public final String getPackageName() {
		return this.pkgUser.packageName;
	}

	/** Whether the notification is a messaging one (MessagingStyle, a conversation or the message category). */
	public final boolean isMessagingStyle() {
		return this.messagingStyle;
	}

	/** Whether the user can clear the notification (it is not ongoing). */
	public final boolean isClearableFlag() {
		return this.isClearable;
	}

	/** Whether the notification is the summary of its group (it goes where its group goes). */
	public final boolean isPrimary() {
		return this.isGroupChild;
	}

	/** The importance of the notification's channel (NotificationManager.IMPORTANCE_*; 2 and below are silent). */
	public final int getPriority() {
		return this.info.importance;
	}

	public final PackageUser getPackageUser(ProfileSerials serials) {
		return this.pkgUser;
	}

	/**
	 * Compares only the counts of smart actions and smart replies, not their contents; two entries
	 * that each have one different smart reply still match.
	 */
	public final boolean hasSameSmartSuggestions(NotificationEntry2 other) {
		NotificationInfo info = this.info;
		int size = info.smartActions.size();
		NotificationInfo otherInfo = other.info;
		return size == otherInfo.smartActions.size()
				&& info.smartReplies.size() == otherInfo.smartReplies.size();
	}

	/**
	 * Stricter than equals: besides the key it requires the same post time and equal info, so a
	 * re-posted notification with the same key counts as a different entry.
	 */
	public final boolean isSameEntry(NotificationEntry2 other) {
		if (this != other) {
			String key = other.statusBarNotification.getKey();
			if (this.keyHash != other.keyHash || !StringUtils.areEqual(this.statusBarNotification.getKey(), key) || this.statusBarNotification.getPostTime() != other.statusBarNotification.getPostTime() || !StringUtils.areEqual(this.info, other.info)) {
				return false;
			}
			return true;
		}
		return true;
	}

	public final int compareForSort(NotificationEntry2 other) {
		// Summary-flagged entries (isGroupChild true) come first: Boolean.compare(true, false) is
		// 1, which is negated to -1.
		int compare = Boolean.compare(this.isGroupChild, other.isGroupChild);
		if (compare != 0) {
			return -compare;
		}
		String str = this.notification.getSortKey();
		String str2 = other.notification.getSortKey();
		// Entries with a sort key precede those without, and two sort keys order
		// lexicographically; equal keys, or two missing keys, fall through to compareByPriority.
		if (str != null) {
			if (str2 == null) {
				return -1;
			}
			int compareTo = str.compareTo(str2);
			if (compareTo != 0) {
				return compareTo;
			}
		} else if (str2 != null) {
			return 1;
		}
		return compareByPriority(other);
	}

	@Override
	public final int compareTo(Object o) {
		// Natural order is the priority order, not compareForSort; the cast throws
		// ClassCastException for any other type.
		return compareByPriority((NotificationEntry2) o);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof NotificationEntry2)) {
			return false;
		}
		NotificationEntry2 other = (NotificationEntry2) o;
		String key = other.statusBarNotification.getKey();
		// Only the key decides equality; the cached hash is checked first as a cheap reject.
		return this.keyHash == other.keyHash
				? StringUtils.areEqual(this.statusBarNotification.getKey(), key) : false;
	}

	@Override
	public final int hashCode() {
		return this.keyHash;
	}

	/**
	 * Fills a notification row from content when expanded, or from the header info when collapsed.
	 * Expanded rows show the content title, text, picture and message rows, plus action and reply
	 * chips when showActions is set. Collapsed rows show only the header title and text, and clear
	 * any pooled message or chip children left from an earlier expanded bind.
	 */
	public final void bindView(UiEnvironment environment, ChipHost chipHost, NotificationHost host, NotificationContent content, NotificationViewHolder holder, boolean inlineReply, boolean expanded, boolean showActions) {
		CharSequence title;
		if (expanded) {
			title = content.title;
		} else {
			title = getHeaderInfo().title;
		}
		String label = getHeaderInfo().label;
		boolean hasTitle = title != null && title.length() != 0;
		// The title view falls back to the header label when the chosen title is empty, and is set
		// to gone (8) only when both are empty.
		boolean showTitle = hasTitle || (label != null && label.length() != 0);
		TextView titleView = holder.title;
		titleView.setVisibility(showTitle ? 0 : 8);
		if (showTitle) {
			titleView.setText(!hasTitle ? label : title);
		}
		bindSubtext(holder);
		Drawable picture;
		if (expanded) {
			picture = content.picture;
		} else {
			picture = null;
		}
		CharSequence text;
		if (expanded) {
			text = content.text;
		} else {
			text = getHeaderInfo().text;
		}
		boolean hasPicture = picture != null;
		ImageView imageView = holder.imageView;
		// The main icon is always shown from content.icon, even for a collapsed row.
		imageView.setVisibility(0);
		imageView.setImageDrawable(content.icon);
		TextView text2 = holder.text2;
		TextView text1 = holder.text1;
		if (expanded) {
			text1.setVisibility(8);
			// Expanded text uses text2 only; getContent never leaves content.text null, so its
			// length is read directly.
			boolean hasText = text.length() > 0;
			text2.setVisibility(hasText ? 0 : 8);
			if (hasText) {
				text2.setText(text);
			}
		} else {
			boolean hasText = text != null && text.length() != 0;
			text1.setVisibility(hasText ? 0 : 8);
			if (hasText) {
				text1.setText(text);
			}
			text2.setVisibility(8);
		}
		ImageView icon = holder.icon;
		icon.setVisibility(hasPicture ? 0 : 8);
		if (hasPicture) {
			icon.setImageDrawable(picture);
			icon.setContentDescription(content.pictureDescription);
		}
		List messages = content.messages;
		int size = messages.size();
		ViewGroup messagesContainer = holder.messagesContainer;
		if (expanded && size != 0) {
			// ensureChildCount adds pooled message rows through the lambda so the container holds
			// enough children; each child carries a MessageViewHolder tag.
			ViewPool.ensureChildCount(messagesContainer, size, new SwitchLambda(messagesContainer, 8, environment));
			for (int i = 0; i < size; i++) {
				ImageTextItem item = (ImageTextItem) messages.get(i);
				MessageViewHolder tag = (MessageViewHolder) ListUtils.childAt(messagesContainer, i).getTag();
				tag.icon.setImageDrawable(item.icon);
				CharSequence itemTitle = item.title;
				boolean hasItemTitle = itemTitle != null && itemTitle.length() != 0;
				TextView titleText = tag.title;
				titleText.setVisibility(hasItemTitle ? 0 : 8);
				if (hasItemTitle) {
					titleText.setText(itemTitle);
				}
				CharSequence itemText = item.text;
				boolean hasItemText = itemText != null && itemText.length() != 0;
				TextView textView = tag.text;
				textView.setVisibility(hasItemText ? 0 : 8);
				if (hasItemText) {
					textView.setText(itemText);
				}
			}
		} else if (messagesContainer.getChildCount() > 0) {
			messagesContainer.removeAllViews();
		}
		ViewGroup chipContainer = holder.chipContainer;
		if (expanded && showActions) {
			NotificationActionHolder replyAction = content.replyAction;
			// the reply action sits first in the list and is skipped when shown inline
			int skipped = replyAction != null && inlineReply ? 1 : 0;
			Context context = holder.root.getContext();
			List actions = content.actions;
			// Example: three actions with a reply action shown inline give skipped 1 and
			// actionCount 2. With three choices the container gets five chips: chips 0 and 1 come
			// from actions 1 and 2, and chips 2 to 4 from choices 0 to 2.
			int actionCount = actions.size() - skipped;
			List choices = replyAction != null ? replyAction.choices : null;
			ViewPool.ensureChildCount(chipContainer, (choices != null ? choices.size() : 0) + actionCount, new SwitchLambda(context, 7, chipHost));
			int childCount = chipContainer.getChildCount();
			// Walks every child the container now holds: action chips come first without a stroke,
			// then reply-choice chips with a stroke width read from resources.
			for (int i = 0; i < childCount; i++) {
				if (i < actionCount) {
					ActionItem item = (ActionItem) actions.get(i + skipped);
					Chip chip = (Chip) ListUtils.childAt(chipContainer, i);
					chip.setText(item.title);
					chip.setTag(item);
					chip.setChipIcon(item.icon);
					chip.setChipStrokeWidth(0.0f);
					chip.setOnClickListener(new NotificationActionClick(this, host, content, item, 1));
				} else {
					float strokeWidth = ResourceUtils.getDimension(context, R.dimen.notification_reply_chip_stroke_width);
					CharSequence choice = (CharSequence) choices.get(i - actionCount);
					Chip chip2 = (Chip) ListUtils.childAt(chipContainer, i);
					chip2.setText(choice);
					chip2.setTag(choice);
					chip2.setChipIcon(null);
					chip2.setChipStrokeWidth(strokeWidth);
					chip2.setOnClickListener(new ChipClickListener(host, replyAction, chip2, 2));
				}
			}
		} else if (chipContainer.getChildCount() > 0) {
			chipContainer.removeAllViews();
		}
	}

	/**
	 * Shows the header time as " • " plus the formatted time. The formatted string is compared
	 * with the last one kept on the shared HeaderInfo, so the suffix is rebuilt only when the
	 * formatted time changes. A null formatter hides the time view.
	 */
	public final void bindSubtext(NotificationViewHolder holder) {
		HeaderInfo headerInfo = getHeaderInfo();
		TimeFormatter time = headerInfo.time;
		String subtext;
		if (time == null) {
			subtext = null;
		} else {
			CharSequence formatted = time.format();
			if (StringUtils.areEqual(formatted, headerInfo.lastTime)) {
				subtext = headerInfo.timeSuffix;
			} else {
				headerInfo.lastTime = formatted;
				subtext = headerInfo.timeSuffix = " \u2022 " + formatted;
			}
		}
		boolean visible = subtext != null && subtext.length() != 0;
		TextView timeView = holder.time;
		timeView.setVisibility(visible ? 0 : 8);
		if (visible) {
			timeView.setText(subtext);
		}
	}

	/**
	 * Binds a group's summary row: the group title goes in the title view, while the entry's own
	 * header title and text go in text1 and text2 only when showContent is true.
	 */
	public final void bindGroupHeader(GroupHeader groupHeader, NotificationViewHolder holder, boolean showContent) {
		HeaderInfo headerInfo = getHeaderInfo();
		CharSequence title = headerInfo.title;
		bindSubtext(holder);
		holder.title.setText(groupHeader.title);
		boolean showTitle = title != null && title.length() != 0 && showContent;
		CharSequence text = headerInfo.text;
		boolean showText = text.length() > 0 && showContent;
		TextView text1 = holder.text1;
		text1.setVisibility(showTitle ? 0 : 8);
		if (showTitle) {
			text1.setText(title);
		}
		TextView text2 = holder.text2;
		text2.setVisibility(showText ? 0 : 8);
		if (showText) {
			// Messaging entries get three lines of text and others get one; setMaxLines is skipped
			// when the value is unchanged, so the view is not asked to lay out again.
			int maxLines = this.messagingStyle ? 3 : 1;
			if (text2.getMaxLines() != maxLines) {
				text2.setMaxLines(maxLines);
			}
			text2.setText(text);
		}
	}

	/**
	 * Builds the full body once: actions, reply action, messaging rows, title, text, icon and
	 * picture. Later calls return the cached object. The HeaderInfo is read first and supplies the
	 * fallbacks for title and label.
	 */
	public final NotificationContent getContent() {
		NotificationContent cached = (NotificationContent) this.cachedContent.get();
		if (cached != null) {
			return cached;
		}
		ContentBuilder contentBuilder = new ContentBuilder();
		Notification notification = this.notification;
		Bundle extra = this.extras;
		String template = this.template;
		Context c = this.context;
		NotificationInfo info = this.info;
		Collection extraItems = this.extraItems;
		Long stableId = this.stableId;
		// Each uncached build without a stableId draws a new id from the shared counter.
		long id = stableId != null ? stableId.longValue() : HsiIdGenerator.SUB_ID_BASE.getAndIncrement();
		HeaderInfo header = getHeaderInfo();
		getTintColor();
		CharSequence charSequence = extra.getCharSequence("android.title.big");
		List smartActions = info.smartActions;
		ArrayList actionItems = new ArrayList<>();
		// On platforms without the messaging API, wearable-extension actions take precedence over
		// the notification's own actions.
		if (!BuildVersionCheck.hasMessagingApi && notification.extras.containsKey("android.wearable.EXTENSIONS")) {
			List<Notification.Action> actions = new Notification.WearableExtender(notification).getActions();
			if (actions != null && !actions.isEmpty()) {
				// At most three actions are taken from either source, and actions without a title
				// are dropped.
				int min = Math.min(actions.size(), 3);
				for (int i = 0; i < min; i++) {
					Notification.Action action = actions.get(i);
					CharSequence actionTitle = action.title;
					if (actionTitle != null) {
						actionItems.add(new ActionItem(action, actionTitle, null, action.actionIntent));
					}
				}
			}
		}
		if (actionItems.isEmpty()) {
			Notification.Action[] actionArr = notification.actions;
			if (actionArr != null && actionArr.length != 0) {
				int min = Math.min(actionArr.length, 3);
				for (int i = 0; i < min; i++) {
					Notification.Action action = actionArr[i];
					CharSequence actionTitle = action.title;
					if (actionTitle != null) {
						actionItems.add(new ActionItem(action, actionTitle, null, action.actionIntent));
					}
				}
			}
		}
		// Smart actions fill up to four slots in total but never more than two: three app actions
		// leave one slot, and one app action leaves two.
		int min = Math.min(4 - actionItems.size(), 2);
		if (min > 0 && !smartActions.isEmpty() && BuildVersionCheck.hasSmartActionApi) {
			int smartCount = Math.min(smartActions.size(), min);
			for (int i = 0; i < smartCount; i++) {
				Notification.Action action = (Notification.Action) smartActions.get(i);
				Icon actionIcon = action.getIcon();
				Drawable drawable = actionIcon != null ? actionIcon.loadDrawable(c) : null;
				actionItems.add(new ActionItem(action, action.title, drawable, action.actionIntent));
			}
		}
		// Extra items are appended without a cap, so the total can exceed four.
		if (!extraItems.isEmpty()) {
			actionItems.addAll(extraItems);
		}
		// first action that accepts free-form input becomes the reply action
		NotificationActionHolder replyAction = null;
		for (Object o : actionItems) {
			ActionItem item = (ActionItem) o;
			Notification.Action action = item.action;
			if (action == null) {
				continue;
			}
			// Within each action, the first remote input that allows free-form text is used;
			// actions without such an input, or without an intent, are passed over.
			RemoteInput[] remoteInputs = action.getRemoteInputs();
			if (remoteInputs == null) {
				continue;
			}
			RemoteInput input = null;
			for (RemoteInput candidate : remoteInputs) {
				if (candidate.getAllowFreeFormInput()) {
					input = candidate;
					break;
				}
			}
			if (input == null) {
				continue;
			}
			PendingIntent actionIntent = action.actionIntent;
			if (actionIntent == null) {
				continue;
			}
			// Smart replies from info take precedence. If there are none, the remote input's own
			// choices are used, and an empty list when neither exists.
			Collection replies = (Collection) info.smartReplies;
			if (replies.isEmpty()) {
				CharSequence[] choices = input.getChoices();
				if (choices != null) {
					replies = ArrayUtils.toList(choices);
				} else {
					replies = null;
				}
				if (replies == null) {
					replies = EmptyListHolder.EMPTY;
				}
			}
			List replyList = (List) replies;
			// Choices are capped at three; subList is a view on the original list.
			List choiceList = replyList.size() > 3 ? replyList.subList(0, 3) : replyList;
			replyAction = new NotificationActionHolder(this, item, action, actionIntent, input, choiceList);
			break;
		}
		// The reply action is moved to index 0 so that bindView can skip it by position when
		// replying inline.
		if (replyAction != null) {
			ActionItem replyItem = (ActionItem) replyAction.subtitle;
			if (!actionItems.isEmpty() && CollectionUtils.first(actionItems) != replyItem) {
				actionItems.remove(replyItem);
				actionItems.add(0, replyItem);
			}
		}
		boolean isMessagingTemplate = StringUtils.areEqual(template, "android.app.Notification$MessagingStyle");
		MessagingContent messagingContent;
		// Message rows are parsed only from the MessagingStyle template on the messaging API; a
		// conversation or MESSAGE-category entry with another template gets no rows.
		if (BuildVersionCheck.hasMessagingApi && isMessagingTemplate) {
			boolean isConversationGroup = this.isConversationGroup;
			int tintColor = getTintColor();
			Parcelable[] parcelableArray = extra.getParcelableArray("android.messages");
			if (parcelableArray != null) {
				CharSequence conversationTitle = extra.getCharSequence("android.conversationTitle");
				// Lazy, so the user person is read from the extras only if a group lacks a sender.
				ScopedTask userSupplier = new ScopedTask(22, extra);
				LazyValue lazyUser = AppRegistry.lazy(LazyMode.NONE, userSupplier);
				ArrayList messages = MessageParser.parse(parcelableArray);
				int size = messages.size();
				List empty = EmptyListHolder.EMPTY;
				List groups;
				// Zero or one message needs no grouping.
				if (size < 2) {
					if (!messages.isEmpty()) {
						Message1 message = (Message1) CollectionUtils.first(messages);
						groups = Collections.singletonList(new MessageGroup(message));
					} else {
						groups = empty;
					}
				} else {
					// consecutive messages of the same sender form one group
					ArrayList grouped = new ArrayList<>(6);
					MessageGroup current = null;
					CharSequence currentKey = null;
					for (Object o : messages) {
						Message1 message = (Message1) o;
						PersonInfo sender = message.sender;
						CharSequence senderKey;
						if (sender == null) {
							senderKey = null;
						} else {
							senderKey = sender.key;
							if (senderKey == null) {
								senderKey = sender.name;
							}
						}
						// Senders match on key, or on name when the key is null, and consecutive
						// messages with no sender also join one group. For example, senders A, A,
						// B, A give three groups of 2, 1 and 1 messages.
						if (current != null && TextUtils.equals(senderKey, currentKey)) {
							current.messages.add(message);
						} else {
							current = new MessageGroup(message);
							grouped.add(current);
							currentKey = senderKey;
						}
					}
					groups = grouped;
				}
				// A single group outside a group conversation becomes one text block. Its messages
				// are joined by newlines, and it takes the sender's icon; when the conversation
				// title is empty, the sender or user name becomes the title.
				if (groups.size() == 1 && !isConversationGroup) {
					StringBuilder builder = new StringBuilder();
					MessageGroup group = (MessageGroup) CollectionUtils.single(groups);
					PersonInfo sender;
					Drawable drawable;
					// The sender icon is used only with the person API; when the sender has no
					// icon or it fails to load, a generated person icon tinted with the entry
					// color is used.
					if (BuildVersionCheck.hasPersonApi && (sender = group.sender) != null) {
						IconCompat iconCompat = sender.icon;
						if (iconCompat == null || (drawable = iconCompat.loadDrawable(c)) == null) {
							drawable = ContentBuilderCompanion.createPersonIcon(c, sender, tintColor, false);
						}
					} else {
						drawable = null;
					}
					if (conversationTitle == null || conversationTitle.length() == 0) {
						PersonInfo person = group.sender;
						if (person == null) {
							person = (PersonInfo) lazyUser.getValue();
						}
						conversationTitle = person != null ? person.name : null;
					}
					int lastIndex = ListUtils.lastIndex(group.messages);
					int index = 0;
					for (Object o : group.messages) {
						builder.append(((Message1) o).text);
						if (index != lastIndex) {
							builder.append('\n');
						}
						index++;
					}
					messagingContent = new MessagingContent(drawable, conversationTitle, builder, empty);
				} else {
					ArrayList entries = new ArrayList<>();
					// Only the last six groups become rows; ten groups, for example, give rows for
					// groups 4 to 9.
					int start = groups.size() - 6;
					if (start < 0) {
						start = 0;
					}
					int groupCount = groups.size();
					for (int i = start; i < groupCount; i++) {
						MessageGroup group = (MessageGroup) groups.get(i);
						PersonInfo sender = group.sender;
						if (sender == null) {
							sender = (PersonInfo) lazyUser.getValue();
						}
						ArrayList groupMessages = group.messages;
						ListUtils.lastIndex(groupMessages);
						Drawable drawable;
						if (sender != null) {
							IconCompat iconCompat = sender.icon;
							if (iconCompat == null || (drawable = iconCompat.loadDrawable(c)) == null) {
								int senderColor = getTintColor();
								drawable = ContentBuilderCompanion.createPersonIcon(c, sender, senderColor, true);
							}
						} else {
							drawable = null;
						}
						CharSequence name = sender != null ? sender.name : null;
						// Each row's text joins the group's messages with newlines through
						// MessageTextTransform.
						String joined = CollectionUtils.joinToString(groupMessages, "\n", null, null, MessageTextTransform.INSTANCE, 30);
						entries.add(new ImageTextItem(drawable, name, joined));
					}
					Drawable drawable;
					// Outside a group conversation, the header icon comes from the first group
					// that has a sender; a group conversation uses the notification's large icon
					// instead.
					if (!isConversationGroup) {
						MessageGroup withSender = null;
						for (Object o : groups) {
							if (((MessageGroup) o).sender != null) {
								withSender = (MessageGroup) o;
								break;
							}
						}
						PersonInfo sender;
						if (withSender != null && (sender = withSender.sender) != null) {
							IconCompat iconCompat = sender.icon;
							if (iconCompat == null || (drawable = iconCompat.loadDrawable(c)) == null) {
								drawable = ContentBuilderCompanion.createPersonIcon(c, sender, tintColor, false);
							}
						} else {
							drawable = null;
						}
					} else {
						Icon largeIcon = notification.getLargeIcon();
						if (largeIcon != null) {
							drawable = largeIcon.loadDrawable(c);
						} else {
							drawable = null;
						}
					}
					messagingContent = new MessagingContent(drawable, conversationTitle, null, entries);
				}
			} else {
				messagingContent = null;
			}
		} else {
			messagingContent = null;
		}
		List entryList;
		if (messagingContent != null) {
			entryList = (List) messagingContent.entries;
		} else {
			entryList = null;
		}
		List messageEntries = entryList == null ? EmptyListHolder.EMPTY : entryList;
		CharSequence messagingTitle;
		// Title order: a non-empty messaging title first, then the big title unless it equals the
		// header label (in which case there is no title), then the header title.
		if (messagingContent != null && (messagingTitle = (CharSequence) messagingContent.title) != null && messagingTitle.length() != 0) {
			charSequence = (CharSequence) messagingContent.title;
		} else if (charSequence != null && charSequence.length() != 0) {
			if (StringUtils.areEqual(header.label, charSequence)) {
				charSequence = null;
			}
		} else {
			charSequence = header.title;
		}
		// A non-empty subText is joined to the title with the concatenation_dot string, or
		// replaces an empty title.
		CharSequence subText = extra.getCharSequence("android.subText");
		if (subText != null && subText.length() != 0) {
			charSequence = charSequence != null && charSequence.length() != 0
					? c.getString(R.string.concatenation_dot, charSequence, subText)
					: subText;
		}
		CharSequence text;
		if (messagingContent != null) {
			text = (CharSequence) messagingContent.text;
			if (text == null) {
				text = "";
			}
		} else {
			SpannableStringBuilder builder = new SpannableStringBuilder();
			text = builder;
			appendBody: {
				// On platforms with the icon API but not the messaging API, a car-extension unread
				// conversation supplies the body. It holds the participants in bold (StyleSpan 1
				// is Typeface.BOLD), a blank line, the messages, then the summary text.
				if (!BuildVersionCheck.hasMessagingApi
						&& BuildVersionCheck.hasIconApi
						&& extra.containsKey("android.car.EXTENSIONS")) {
					Notification.CarExtender.UnreadConversation unreadConversation = ExtenderCompat.carExtender(notification)
							.getUnreadConversation();
					if (unreadConversation != null) {
						String[] participants = unreadConversation.getParticipants();
						String[] carMessages = unreadConversation.getMessages();
						if (participants != null && participants.length != 0 && carMessages != null
								&& carMessages.length != 0) {
							StringBuilder names = new StringBuilder();
							int index = 0;
							for (String participant : participants) {
								if (participant != null && participant.length() != 0) {
									names.append(participant);
									if (index < unreadConversation.getParticipants().length - 1) {
										names.append(", ");
									}
								}
								index++;
							}
							if (names.length() > 0) {
								builder.append(names, new StyleSpan(1), 0).append('\n');
								if (carMessages.length != 0) {
									builder.append('\n');
								}
							}
							int messageIndex = 0;
							for (String message : carMessages) {
								if (message != null && message.length() != 0) {
									builder.append(message);
									if (messageIndex < carMessages.length - 1) {
										UiUtils.appendLineBreak(builder);
									}
								}
								messageIndex++;
							}
							ContentBuilder.appendSummaryText(extra, builder);
							// Leaves the labelled block once the car body is written, skipping the
							// template branches below.
							break appendBody;
						}
					}
				}
				// No template means plain text. InboxStyle lists its non-empty lines, BigText and
				// BigPicture prefer the big text, and any other template uses the plain text.
				if (template == null) {
					ContentBuilder.appendText(extra, builder);
				} else if (template.equals("android.app.Notification$InboxStyle")) {
					CharSequence[] textLines = extra.getCharSequenceArray("android.textLines");
					if (textLines != null && textLines.length != 0) {
						int index = 0;
						for (CharSequence line : textLines) {
							if (line != null && line.length() != 0) {
								builder.append(line);
								if (index < textLines.length - 1) {
									UiUtils.appendLineBreak(builder);
								}
							}
							index++;
						}
					}
					ContentBuilder.appendSummaryText(extra, builder);
				} else if (template.equals("android.app.Notification$BigTextStyle")
						|| template.equals("android.app.Notification$BigPictureStyle")) {
					CharSequence bigText = extra.getCharSequence("android.bigText");
					if (bigText != null && bigText.length() != 0) {
						builder.append(bigText);
					} else {
						ContentBuilder.appendText(extra, builder);
					}
					ContentBuilder.appendSummaryText(extra, builder);
				} else {
					ContentBuilder.appendText(extra, builder);
				}
			}
			// App-supplied TextAppearanceSpans are stripped so the body takes the text view's own
			// size and color, while other spans such as bold stay.
			TextAppearanceSpan[] spans = builder.getSpans(0, builder.length(), TextAppearanceSpan.class);
			for (TextAppearanceSpan span : spans) {
				builder.removeSpan(span);
			}
		}
		Drawable shortcutIconDrawable = null;
		// On the shortcut API a conversation shortcut's icon comes first, loaded at the launcher's
		// icon density.
		if (BuildVersionCheck.hasShortcutApi) {
			ShortcutInfo shortcutInfo = info.shortcutInfo;
			if (shortcutInfo != null) {
				try {
					ShortcutHelper shortcutHelper = (ShortcutHelper) contentBuilder.shortcutHelper.getValue();
					int density = ((UiEnvironmentImpl) (UiEnvironment) contentBuilder.uiEnvironment.getValue())
							.getIconDensity();
					ShortcutHelperImpl helper = (ShortcutHelperImpl) shortcutHelper;
					try {
						shortcutIconDrawable = helper.launcherApps.getShortcutIconDrawable(shortcutInfo, density);
					} catch (Exception e) {
						throw new NougatShortcutOpException(1, null, e);
					}
				} catch (NougatShortcutOpException e) {
					// a failed shortcut lookup falls back to the notification icons
					shortcutIconDrawable = null;
				}
			}
		}
		boolean isBigPicture = StringUtils.areEqual(template, "android.app.Notification$BigPictureStyle");
		// Fallback order: the messaging icon, then the big large icon of a BigPicture, then the
		// large icon.
		if (shortcutIconDrawable == null) {
			if ((messagingContent != null ? (Drawable) messagingContent.icon : null) != null) {
				shortcutIconDrawable = (Drawable) messagingContent.icon;
			} else if (isBigPicture && extra.containsKey("android.largeIcon.big")) {
				Parcelable parcelable;
				if (BuildVersionCheck.hasTypedParcelableApi) {
					parcelable = (Parcelable) TypedBundleAccess.getBigLargeIcon(extra);
				} else {
					parcelable = extra.getParcelable("android.largeIcon.big");
				}
				// The big large icon may be stored as an Icon or as a Bitmap; any other type
				// yields no icon.
				if (parcelable != null) {
					if (BuildVersionCheck.hasIconApi && parcelable instanceof Icon) {
						shortcutIconDrawable = ((Icon) parcelable).loadDrawable(c);
					} else if (parcelable instanceof Bitmap) {
						shortcutIconDrawable = new BitmapIconDrawable((Bitmap) parcelable);
					} else {
						shortcutIconDrawable = null;
					}
				} else {
					shortcutIconDrawable = null;
				}
			} else {
				Icon largeIcon;
				if (BuildVersionCheck.hasIconApi
						&& (largeIcon = notification.getLargeIcon()) != null) {
					shortcutIconDrawable = largeIcon.loadDrawable(c);
				} else {
					shortcutIconDrawable = null;
				}
			}
		}
		// Last resort: the small icon, or a bell drawable when that is missing, badged on a circle
		// background in the entry's tint color.
		if (shortcutIconDrawable == null) {
			Icon smallIcon;
			Drawable drawable;
			if (BuildVersionCheck.hasIconApi
					&& (smallIcon = notification.getSmallIcon()) != null) {
				drawable = smallIcon.loadDrawable(c);
			} else {
				drawable = null;
			}
			if (drawable == null) {
				drawable = ResourceLoader.getDrawable(c, R.drawable.ic_ip_act_bell);
			}
			int tintColor = getTintColor();
			CircleBackground background = new CircleBackground(-1, tintColor);
			Drawable prepared = UiUtils.prepareDrawable(drawable);
			shortcutIconDrawable = new BadgedIconDrawable(prepared, background, 0.5F);
		}
		BitmapIconDrawable picture;
		// Only BigPicture notifications get a picture, and bindView shows it only when expanded.
		if (isBigPicture && extra.containsKey("android.picture")) {
			Bitmap bitmap = (Bitmap) (BuildVersionCheck.hasTypedParcelableApi
					? (Parcelable) TypedBundleAccess.getPicture(extra)
					: extra.getParcelable("android.picture"));
			if (bitmap != null) {
				picture = new BitmapIconDrawable(bitmap);
			} else {
				picture = null;
			}
		} else {
			picture = null;
		}
		String pictureDescription = isBigPicture && BuildVersionCheck.hasShortcutApi
				? extra.getString("android.pictureContentDescription") : null;
		NotificationContent content = new NotificationContent(id, charSequence, text, messageEntries,
				shortcutIconDrawable, picture, pictureDescription, actionItems, replyAction);
		// A thread is attached only for messaging entries that produced message rows.
		if (this.messagingStyle && !messageEntries.isEmpty()) {
			content.thread = new NotificationThread(this, messageEntries);
		}
		AtomicReference cachedContent = this.cachedContent;
		// Stores the content only if the slot is still empty; the loop repeats only while the
		// store fails yet the slot reads empty, so it ends once any thread's content is stored.
		while (!cachedContent.compareAndSet(null, content) && cachedContent.get() == null) {}
		return content;
	}

	public final int getTintColor() {
		int color = this.notification.color;
		// The same tinted color feeds the generated person icons and the small-icon badge
		// background.
		return ContrastHelper.ensureContrast(color, -1, true, 3.0);
	}

	@Override
	public final String toString() {
		return "Ln(cc=" + getHeaderInfo() + ")";
	}

	public final HeaderInfo getHeaderInfo() {
		return (HeaderInfo) this.lazyHeader.getValue();
	}

	public final HeaderInfo headerInfo() {
		return getHeaderInfo();
	}

	/**
	 * Orders entries for display, moving to the next test on each tie: higher priority, higher
	 * count, higher importance, a known category before NONE, newer when time, then the key
	 * ascending. For example, two priority-2 entries with counts 5 and 1 put the count-5 entry
	 * first.
	 */
	public final int compareByPriority(NotificationEntry2 notificationEntry2) {
		int byPriority = StringUtils.compareInts(this.priority, notificationEntry2.priority);
		if (byPriority != 0) {
			return -byPriority;
		}
		NotificationInfo info = this.info;
		NotificationInfo otherInfo = notificationEntry2.info;
		int byCount = StringUtils.compareInts(info.count, otherInfo.count);
		if (byCount != 0) {
			return -byCount;
		}
		int byImportance = StringUtils.compareInts(info.importance, otherInfo.importance);
		if (byImportance != 0) {
			return -byImportance;
		}
		NotificationCategory none = NotificationCategory.NONE;
		// Boolean.compare(false, true) is -1, so an entry with a real category sorts ahead of one
		// with NONE.
		int compare = Boolean.compare(this.category == none, notificationEntry2.category == none);
		if (compare != 0) {
			return compare;
		}
		int compareTo = StringUtils.compare(this.notification.when, notificationEntry2.notification.when);
		if (compareTo != 0) {
			return -compareTo;
		}
		// The key tie-break gives entries with distinct keys a fixed order.
		return this.statusBarNotification.getKey().compareTo(notificationEntry2.statusBarNotification.getKey());
	}
}
