/*
 * Drives the launcher's notification tips. It registers itself with the observer registry for
 * three tip kinds, decides from the current notification settings whether each tip should appear,
 * and builds the matching dialog. The Host passed in is always cast to NotificationSettings, and
 * the constructor points its dotsTarget back at this object, so a Host of any other class fails
 * with ClassCastException. exportNotificationLog builds a plain-text report of the listener's
 * active notifications and shows it in a dialog launched on the digest's scope. dispatchDialog and
 * exportLog pass suspending calls on to the NotificationDigest model.
 */
package app.launcher;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Iterator;
import java.util.Objects;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Tip kinds are handled by their offset from NOTIFICATION_NO_PERMISSION: offset 0 is that kind and
 * offsets 1 and 2 are the next two enum constants. Any other kind throws SwitchCaseException in
 * both createTip and shouldShowTip.
 */
public final class Counter implements BatchObserver {
    public final Host context;
    /**
     * Supplies the coroutine scope, the preferences and the Android context used by the log export
     * and the suspend bridges.
     */
    public final NotificationDigest model;
    public final ObserverRegistry registry;
    public final TaskScope host;

    public Counter(final Host context, final NotificationDigest model, final ObserverRegistry registry, final TaskScope host) {
        this.context = context;
        this.model = model;
        this.registry = registry;
        this.host = host;
        // Registers for all three tip kinds here; reset() repeats the same registrations later.
        registry.register(TipKind.NOTIFICATION_ENABLE_DOTS, this);
        registry.register(TipKind.NOTIFICATION_NO_PERMISSION, this);
        registry.register(TipKind.NOTIFICATION_LISTENER_BROKEN, this);
        ((NotificationSettings)context).dotsTarget = this;
    }

    @Override
    public final TextHeaderItem createTip(final TipKind wrapper, final TipContext dialogContext) {
        // Offset 0 builds the onboarding dialog with a great button, offset 1 the enable-dots
        // dialog and offset 2 the listener-broken dialog. Each dialog gets a
        // NotificationPromptAction carrying that same offset.
        final int ordinal = wrapper.ordinal() - TipKind.NOTIFICATION_NO_PERMISSION.ordinal();
        final TextHeaderItem dialog;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new SwitchCaseException(wrapper);
                }
                dialog = DialogFactory.createDialog((DialogFactory)dialogContext.factory, dialogContext, R.string.dialog_notifications_broken_title, null, R.string.dialog_notifications_broken_info_button, null, R.drawable.ic_ip_act_message, null, new NotificationPromptAction(this, 2), 212);
            }
            else {
                dialog = DialogFactory.createDialog((DialogFactory)dialogContext.factory, dialogContext, R.string.notification_dots_enable_title_long, null, R.string.button_enable, null, R.drawable.ic_ip_act_switch_on, null, new NotificationPromptAction(this, 1), 212);
            }
        }
        else {
            dialog = DialogFactory.createDialog((DialogFactory)dialogContext.factory, dialogContext, R.string.notification_onboarding_title, null, R.string.button_great, null, R.drawable.ic_ip_act_message, null, new NotificationPromptAction(this, 0), 212);
        }
        return dialog;
    }

    public final void postDialogAction() {
        final NotificationDigest model = this.model;
        // getClass() is called only so that a null model throws NullPointerException here, before
        // the launch.
        model.getClass();
        // Hands a DigestAction created with code 3 to the model's scope and returns at once, with
        // no result.
        DialogHelper2.launch(model.scope, new DigestAction(model, 3));
    }

    /**
     * Suspending bridge: when buildSummary returns COROUTINE_SUSPENDED, that marker is passed up
     * so the caller's coroutine suspends and is resumed through the continuation. Any other result
     * is discarded and replaced by VoidResult.INSTANCE.
     */
    public final Object dispatchDialog(final BoundsReceiver boundsReceiver, final SuspendCallback continuation) {
        if (this.model.buildSummary(boundsReceiver, (kotlin.coroutines.Continuation) continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final boolean shouldShowTip(final TipKind wrapper) {
        // Uses the same offset scheme as createTip. The labelled block decide starts with show set
        // to false, and each failing check breaks out early with false still set; only a path that
        // passes every check reaches show = true.
        final int ordinal = wrapper.ordinal() - TipKind.NOTIFICATION_NO_PERMISSION.ordinal();
        final boolean hide = false;
        final boolean hideBroken = false;
        boolean show = false;
        decide: {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new SwitchCaseException(wrapper);
                    }
                    final NotificationSettings notificationSettings = (NotificationSettings)this.context;
                    // Listener-broken offset: shown only when the listener is enabled in system
                    // settings and no permission prompt is pending.
                    if (!notificationSettings.isListenerEnabledInSettings() || notificationSettings.needsPermissionPrompt()) {
                        show = hideBroken;
                        break decide;
                    }
                }
                else {
                    // Enable-dots offset needs four checks to pass in order: dots enabled in the
                    // launcher, Android Oreo or later, system badging switched off, and isReady
                    // returning true.
                    if (!((NotificationSettings)this.context).dotsEnabled) {
                        show = hide;
                        break decide;
                    }
                    final NotificationSettings notificationSettings2 = (NotificationSettings)this.context;
                    notificationSettings2.getClass();
                    if (!BuildFlags.isOreoOrLater) {
                        show = hide;
                        break decide;
                    }
                    // Only offered while the system-wide badging setting is switched off.
                    if (Settings.Secure.getInt(notificationSettings2.context.getContentResolver(), "notification_badging", 1) == 1) {
                        show = hide;
                        break decide;
                    }
                    if (!((NotificationSettings)this.context).isReady()) {
                        show = hide;
                        break decide;
                    }
                }
            }
            else {
                // No-permission offset: shown when dots are enabled but isReady is false, which is
                // the reverse of the enable-dots isReady check.
                if (!((NotificationSettings)this.context).dotsEnabled) {
                    show = hide;
                    break decide;
                }
                if (((NotificationSettings)this.context).isReady()) {
                    show = hide;
                    break decide;
                }
            }
            show = true;
        }
        return show;
    }

    /**
     * Builds the whole report on the calling thread. If a listener instance is available, the
     * report is shown in a dialog launched on the model's scope; if not, the method shows an
     * error_unknown toast instead.
     */
    public final void exportNotificationLog() {
        final NotificationDigest model = this.model;
        final NotificationSettings prefs = (NotificationSettings)model.prefs;
        prefs.getClass();
        NotificationListener.Companion.getClass();
        final NotificationListener listener = ListenerCompanion.getInstance();
        final NotificationLogState mapValueType;
        if (listener != null) {
            mapValueType = new NotificationLogState();
            mapValueType.context = prefs.context;
            mapValueType.listener = listener;
            // One Ranking object is created here and refilled by getRanking for each notification,
            // so its values are read only right after a successful lookup.
            mapValueType.ranking = new NotificationListenerService.Ranking();
            final StringBuilder sb = new StringBuilder();
            StatusBarNotification[] activeNotifications;
            try {
                activeNotifications = ((NotificationListener)mapValueType.listener).getActiveNotifications();
            }
            catch (Exception ex) {
                activeNotifications = new StatusBarNotification[0];
            }
            sb.append(((Context)mapValueType.context).getString(R.string.dialog_notif_log_disclaimer));
            sb.append("\n\nDevice: ");
            sb.append(Build.PRODUCT);
            sb.append("\nManufacturer: ");
            sb.append(Build.BRAND);
            sb.append("\nAndroid version: ");
            sb.append(Build.VERSION.SDK_INT);
            sb.append("\nNo. of visible notifications: ");
            sb.append(activeNotifications.length);
            sb.append("\n\n");
            for (int length = activeNotifications.length, i = 0; i < length; ++i) {
                final StatusBarNotification statusBarNotification = activeNotifications[i];
                // Null entries, and entries whose Notification is null, produce no output but are
                // still counted in the header total.
                if (statusBarNotification != null) {
                    final Notification notification = statusBarNotification.getNotification();
                    if (notification != null) {
                        final Bundle extras = notification.extras;
                        if (extras == null) {
                            sb.append("extras are null\n");
                        }
                        else {
                            sb.append(statusBarNotification.getPackageName());
                            final Object string = extras.getString("android.title");
                            // The title is written only when it is non-empty and the text only
                            // when its length is above zero. Each is prefixed with " - ", giving a
                            // line such as "pkg - Title - Body".
                            if (string != null && ((String)string).length() != 0) {
                                sb.append(" - ");
                                sb.append((String)string);
                            }
                            final Object charSequence = extras.getCharSequence("android.text");
                            if (charSequence != null && ((CharSequence)charSequence).length() > 0) {
                                sb.append(" - ");
                                sb.append((CharSequence)charSequence);
                            }
                            sb.append("\nprio: ");
                            sb.append(notification.priority);
                            sb.append("\nhas low priority: ");
                            final int priority = notification.priority;
                            // Priorities -2 and -1 are Notification.PRIORITY_MIN and PRIORITY_LOW,
                            // so has low priority is true only below PRIORITY_DEFAULT (0).
                            sb.append(priority == -2 || priority == -1);
                            sb.append("\ncat: ");
                            sb.append(notification.category);
                            sb.append('\n');
                            // Every extras key is written as "key: value"; Objects.toString turns
                            // a null value into the text null instead of throwing.
                            final Iterator<?> iterator = ListUtils.toList(extras.keySet()).iterator();
                            while (iterator.hasNext()) {
                                final Object next = iterator.next();
                                sb.append((String)next);
                                sb.append(": ");
                                sb.append(Objects.toString(extras.get((String)next)));
                                sb.append('\n');
                            }
                            // Each bit from 0x1 to 0x200 matches a Notification.FLAG_* constant,
                            // and a set bit prints that flag's name on its own line. For example,
                            // flags 0x12 prints ongoing_event and then auto_cancel. Higher bits
                            // are not reported.
                            final int flags = notification.flags;
                            if ((flags & 0x1) != 0x0) {
                                sb.append("show_lights\n");
                            }
                            if ((flags & 0x2) != 0x0) {
                                sb.append("ongoing_event\n");
                            }
                            if ((flags & 0x4) != 0x0) {
                                sb.append("insistent\n");
                            }
                            if ((flags & 0x8) != 0x0) {
                                sb.append("only_alert_once\n");
                            }
                            if ((flags & 0x10) != 0x0) {
                                sb.append("auto_cancel\n");
                            }
                            if ((flags & 0x20) != 0x0) {
                                sb.append("no_clear\n");
                            }
                            if ((flags & 0x40) != 0x0) {
                                sb.append("foreground_service\n");
                            }
                            if ((flags & 0x80) != 0x0) {
                                sb.append("high_priority\n");
                            }
                            if ((flags & 0x100) != 0x0) {
                                sb.append("local_only\n");
                            }
                            if ((flags & 0x200) != 0x0) {
                                sb.append("group_summary\n");
                            }
                            if (BuildFlags.isOreoOrLater) {
                                final NotificationListenerService service = (NotificationListener)mapValueType.listener;
                                final NotificationListenerService.Ranking ranking = (NotificationListenerService.Ranking)mapValueType.ranking;
                                final Object companion = NotificationListener.Companion;
                                final NotificationListenerService.RankingMap currentRanking = service.getCurrentRanking();
                                companion.getClass();
                                // Ranking details are printed only when the ranking map exists and
                                // holds this notification's key; getRanking fills the shared
                                // Ranking object in place.
                                if (currentRanking != null && currentRanking.getRanking(statusBarNotification.getKey(), ranking)) {
                                    sb.append("show badge/dot: ");
                                    sb.append(((NotificationListenerService.Ranking)mapValueType.ranking).canShowBadge());
                                    sb.append("\nmatches interruption filter: ");
                                    sb.append(((NotificationListenerService.Ranking)mapValueType.ranking).matchesInterruptionFilter());
                                    sb.append("\nimp. expl.: ");
                                    sb.append(((NotificationListenerService.Ranking)mapValueType.ranking).getImportanceExplanation());
                                    sb.append("\nimportance: ");
                                    final int importance = ((NotificationListenerService.Ranking)mapValueType.ranking).getImportance();
                                    sb.append(importance);
                                    sb.append("\nlow importance: ");
                                    // Any importance of 1 (IMPORTANCE_MIN) or lower is reported as
                                    // low importance.
                                    sb.append(importance <= 1);
                                    sb.append('\n');
                                    if (BuildFlags.isQOrLater) {
                                        final int userSentiment = ((NotificationListenerService.Ranking)mapValueType.ranking).getUserSentiment();
                                        sb.append("sentiment: ");
                                        // Sentiments -1, 0 and 1 are the Ranking constants
                                        // USER_SENTIMENT_NEGATIVE, NEUTRAL and POSITIVE and print
                                        // as words; any other value prints as its raw number.
                                        if (userSentiment != -1) {
                                            if (userSentiment != 0) {
                                                if (userSentiment != 1) {
                                                    sb.append(userSentiment);
                                                    sb.append('\n');
                                                }
                                                else {
                                                    sb.append("positive\n");
                                                }
                                            }
                                            else {
                                                sb.append("neutral\n");
                                            }
                                        }
                                        else {
                                            sb.append("negative\n");
                                        }
                                    }
                                }
                            }
                            // A blank line separates one notification's block from the next.
                            sb.append('\n');
                        }
                    }
                }
            }
            mapValueType.text = sb.toString();
        }
        else {
            mapValueType = null;
        }
        final Context context = model.context;
        if (mapValueType == null) {
            DialogFactory2.showToast(context, R.string.error_unknown, context, 0);
        }
        else {
            // Shows the finished report in a dialog titled from dialog_notif_log_title, launched
            // on the model's scope.
            DialogHelper2.launch(model.scope, new LogCallback(context.getText(R.string.dialog_notif_log_title), 5, (String)mapValueType.text));
        }
    }

    /**
     * Same suspension bridge as dispatchDialog, but it passes the call to showSnoozed instead of
     * buildSummary.
     */
    public final Object exportLog(final SuspendCallback continuation) {
        if (this.model.showSnoozed((kotlin.coroutines.Continuation) continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return VoidResult.INSTANCE;
    }

    /** Offers the notification prompts again (each shows when shouldShowTip says so). */
    public final void reset() {
        // Registers the same three kinds as the constructor, starting with NO_PERMISSION.
        for (TipKind prompt : new TipKind[]{TipKind.NOTIFICATION_NO_PERMISSION, TipKind.NOTIFICATION_ENABLE_DOTS, TipKind.NOTIFICATION_LISTENER_BROKEN}) {
            registry.register(prompt, this);
        }
    }

    /** Empties the pool of kept notification items, then offers the prompts again. */
    public final void reset(PoolHolder pool) {
        // The pool is emptied before the prompts are registered again.
        pool.clear();
        reset();
    }

    /** Offers every notification prompt again. */
    public final void resetAll() {
        // Delegates to reset() without touching any PoolHolder, unlike reset(PoolHolder).
        reset();
    }

}
