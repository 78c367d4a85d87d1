/*
 * Runs one of several settings callbacks from a single class, picked by classId: invoke sends the
 * argument to buildPage (ids 0 and 2), onChecked (1 and any id outside 0–7), buildDialog (3 and 4)
 * or onClick (5–7). Every path reads from and writes through the same DialogStore, which holds the
 * preference stores, analytics settings, launcher and dialog host. Page 0 lists three consent
 * checkboxes, and page 2 explains app categorization. The toggle on page 2 is a classId-1
 * instance. Switching that toggle off opens a classId-3 confirmation dialog instead of writing the
 * preference.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

public final class AnalyticsConsentLambda extends LambdaBase implements Callback {
    // Selects which of the bundled callbacks this instance runs.
    public final int classId;
    public final DialogStore store;

    public AnalyticsConsentLambda(DialogStore store, int classId) {
        // Passes 1 to the base, matching the single argument that invoke takes.
        super(1);
        this.classId = classId;
        this.store = store;
    }

    public final void onChecked(boolean checked) {
        int classId = this.classId;
        DialogStore store = this.store;
        switch (classId) {
            case 1:
                // Turning categorization on is written at once. Turning it off writes nothing
                // here; it only opens a new classId-3 instance as a confirmation dialog.
                if (checked) {
                    PreferenceStore preferenceStore = store.preferenceStore;
                    preferenceStore.setAppCategorizationEnabled(true);
                } else {
                    AnalyticsConsentLambda confirmDialog = new AnalyticsConsentLambda(store, 3);
                    DialogHelper2.showDialog(store.dialogHost, confirmDialog);
                }
                return;
            default:
                // Reached for every classId other than 1, including ids above 7 routed through
                // invoke's default, and stores the checked state under the advanced usage
                // analytics key.
                MessageUtils.putBoolean(((UsageAnalyticsPrefs) store.usagePrefs).getPrefs(),
                        "dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", checked);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns Kotlin's Unit singleton. The cast in each branch throws
        // ClassCastException if obj is not the type that id expects, and a null Boolean fails when
        // unboxed.
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                buildPage((PageBuilder) obj);
                return unit;
            case 1:
                onChecked((Boolean) obj);
                return unit;
            case 2:
                buildPage((PageBuilder) obj);
                return unit;
            case 3:
                buildDialog((DialogBuilder) obj);
                return unit;
            case 4:
                buildDialog((DialogBuilder) obj);
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            case 7:
                onClick((View) obj);
                return unit;
            // Any classId outside 0–7 lands here. onChecked then takes its non-1 branch, so for
            // example id 9 with true stores true under the advanced usage analytics key.
            default:
                onChecked((Boolean) obj);
                return unit;
        }
    }

    public final void buildPage(PageBuilder builder) {
        int classId = this.classId;
        DialogStore store = this.store;
        switch (classId) {
            case 0: {
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.analytics));
                CharSequence reportsTitle = context.getText(R.string.share_error_and_usage_reports);
                // Each checkbox starts from the value currently stored, so the page reflects
                // existing consent when it opens.
                boolean analyticsEnabled = ((AnalyticsSettings) store.settings).isEnabled();
                // The trailing int is the default-argument mask.
                DialogHelper2.addCheckbox(builder, "dralalio.launcher.key.ANALYTICS", reportsTitle, null,
                        builder.icon(R.drawable.ic_ip_act_tracking), new ConsentToggleLambda(store, 0), analyticsEnabled,
                        false, 68);
                boolean isUsageAnalyticsEnabled = ((UsageAnalyticsPrefs) store.usagePrefs).isUsageAnalyticsEnabled();
                DialogHelper2.addCheckbox(builder, "dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED",
                        context.getText(R.string.digital_wellbeing_initiative), null,
                        builder.icon(R.drawable.ic_ip_act_lotus), new ConsentToggleLambda(store, 1),
                        isUsageAnalyticsEnabled, false, 68);
                CharSequence text = context.getText(R.string.app_categorization_title);
                PreferenceStore preferenceStore = store.preferenceStore;
                // Falls back to false when the categorization key has never been written.
                boolean appCategorizationEnabled = preferenceStore.getPreferences().getBoolean(
                        "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false);
                DialogHelper2.addCheckbox(builder, "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", text, null,
                        builder.icon(R.drawable.ic_ip_act_category), new ConsentToggleLambda(store, 2),
                        appCategorizationEnabled, false, 68);
                return;
            }
            // Covers classId 2 and any other id that reaches buildPage without being 0.
            default: {
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.app_categorization_title));
                // Marks the page with the same "APP_CATEGORIZATION" key that the classId-3
                // confirmation dialog sets.
                builder.keyed = true;
                builder.key = "APP_CATEGORIZATION";
                // Notice items are numbered 0 to 3 in display order, and the section header
                // between items 1 and 2 takes no index.
                DialogHelper2.addNoticeItem(builder, 0,
                        context.getString(R.string.app_categorization_notice_data),
                        context.getString(R.string.app_categorization_notice_data_description_2),
                        builder.icon(R.drawable.ic_ip_act_globe), null, false, false, 80);
                DialogHelper2.addNoticeItem(builder, 1,
                        context.getString(R.string.app_categorization_notice_privacy),
                        context.getString(R.string.app_categorization_notice_privacy_description_2),
                        builder.icon(R.drawable.ic_ip_act_shield), null, false, false, 80);
                DialogHelper2.addSectionHeader(builder,
                        context.getString(R.string.features_using,
                        context.getText(R.string.app_categorization_title)));
                DialogHelper2.addNoticeItem(builder, 2,
                        context.getString(R.string.icon_assistant),
                        context.getString(R.string.app_categorization_usage_icon_assistant_description),
                        builder.icon(R.drawable.ic_ip_act_pen_tool), null, false, false, 80);
                DialogHelper2.addNoticeItem(builder, 3, context.getString(R.string.anycons),
                        context.getString(R.string.app_categorization_usage_anycons_description),
                        builder.icon(R.drawable.ic_ip_act_anycon), null, false, false, 80);
                builder.setButton(context.getText(R.string.button_learn_more),
                        new PageButtonLambda(builder, 0));
                builder.addDivider();
                PreferenceStore preferenceStore = store.preferenceStore;
                // The toggle starts from the stored categorization flag (false if absent), and its
                // change handler is a classId-1 instance, so flips go to onChecked case 1.
                builder.setToggle(preferenceStore.getPreferences().getBoolean(
                        "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false), null,
                        new AnalyticsConsentLambda(store, 1));
                return;
            }
        }
    }

    public final void buildDialog(DialogBuilder builder) {
        int classId = this.classId;
        DialogStore store = this.store;
        switch (classId) {
            case 3: {
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.are_you_sure));
                DialogHelper2.addMessage(builder,
                        context.getString(R.string.app_categorization_disable_warning), false,
                        false, 6);
                builder.key = "APP_CATEGORIZATION";
                // Only this acknowledgement button is added, and its action comes from
                // ConfirmActionLambda built on the same store.
                DialogHelper2.addButton(builder, context.getText(R.string.button_i_understand),
                        null, false, false, false, new ConfirmActionLambda(store, null, 0), 30);
                builder.setHelpLink(null);
                return;
            }
            // Covers classId 4: the share-reports dialog, whose action starts from the current
            // analytics setting.
            default: {
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.share_error_and_usage_reports));
                builder.setSummaryLink(context.getText(R.string.share_error_and_usage_reports_summary),
                        "https://help.homescreen.example/article/109-privacy-policy-summary");
                builder.setAction(((AnalyticsSettings) store.settings).isEnabled(), null,
                        new ShareReportsLambda(store, null, 0));
                return;
            }
        }
    }

    public final void onClick(View view) {
        int classId = this.classId;
        DialogStore store = this.store;
        switch (classId) {
            case 5: {
                // Opt-in path: stores true for advanced usage analytics, then sets launcher flag
                // bit 2048.
                MessageUtils.putBoolean(((UsageAnalyticsPrefs) store.usagePrefs).getPrefs(),
                        "dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", true);
                ((AppLauncher) store.appLauncher).setFlag(true, 2048L);
                return;
            }
            case 6: {
                // Dismissal path: logs the event without changing the usage preference, yet sets
                // the same 2048 flag bit as case 5, so accepting and dismissing leave that flag in
                // the same state.
                Analytics3.logEvent(store.settings,
                        "wellbeing_analytics_opt_in_dismissed");
                ((AppLauncher) store.appLauncher).setFlag(true, 2048L);
                return;
            }
            // Covers classId 7: logs the request through the usage prefs' analytics, then shows a
            // new dialog built from those prefs.
            default: {
                UsageAnalyticsPrefs usagePrefs = (UsageAnalyticsPrefs) store.usagePrefs;
                Analytics3.logEvent(usagePrefs.getAnalytics(), "usage_reports_requested");
                ThemeColorDispatcher dispatcher = new ThemeColorDispatcher(24, usagePrefs);
                DialogHelper2.showDialog(store.dialogHost, dispatcher);
                return;
            }
        }
    }
}
