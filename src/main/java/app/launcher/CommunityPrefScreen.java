/*
 * Builds the community settings screen: one group with five social links that carry tinted brand
 * icons, a share entry whose form depends on a config flag, and then rate, translations, credits
 * and press-kit entries. Each click goes to a CommunityPrefAction that gets this screen and an
 * integer code, so the codes, not the keys, decide what a click does. Each
 * PreferenceGroups.addAndCreate call takes the entry just set up and returns the next one to fill
 * in, while the last entry of each run is added through addPreference. The built screen is added
 * to the parent callbacks and also returned.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class CommunityPrefScreen extends SettingsScreen {
    public final DefaultLauncherPresenter launcherPresenter;
    public final Marker6 iconResolver;
    public final AssistantConfig summaryFormatter;
    public final InviteAcceptor2 inviteProvider;

    /**
     * Keeps the collaborators in public fields, which the click actions can reach because each one
     * receives this screen. Of these, only inviteProvider is read here, for the invite summary.
     */
    public CommunityPrefScreen(ScreenContext screenContext, DefaultLauncherPresenter launcherPresenter, Marker6 marker6, AssistantConfig assistantConfig, InviteAcceptor2 inviteAcceptor2) {
        super(screenContext, "KEY_SCREEN_COMMUNITY");
        this.launcherPresenter = launcherPresenter;
        this.iconResolver = marker6;
        this.summaryFormatter = assistantConfig;
        this.inviteProvider = inviteAcceptor2;
    }

    /**
     * Loads the drawable through the given context but resolves the tint through appContext. The
     * first color is -1, and the 0.62f and 8 arguments are the same for every community icon.
     */
    public final IconSpec createIconSpec(Context context, int drawable, int color) {
        Object instance = ColorFilter2.INSTANCE;
        Drawable icon = ContextFiles.getDrawable(context, drawable);
        return new IconSpec(icon,
                new FgBgColors(-1, ColorFilter2.getColorValue(appContext, color)),
                0.62f, null, 8);
    }

    @Override
    public final String getScreenKey() {
        return "pref_screen_community";
    }

    @Override
    public final PreferenceScreen buildPreferences(BaseLauncherActivity baseLauncherActivity, ActivityCallbacks activityCallbacks) {
        // Child group under the given parent, keyed by the inherited key field.
        ActivityCallbacks group = new ActivityCallbacks(activityCallbacks, key);
        group.titleRes = R.string.pref_category_community;
        group.iconRes = R.drawable.ic_ip_act_hand_waving;
        group.collapseIcon = false;
        BasePreference pref = new BasePreference("KEY_DISCORD");
        pref.titleRes = R.string.pref_discord;
        pref.summaryRes = R.string.pref_discord_summary_new;
        pref.iconSpec = createIconSpec(baseLauncherActivity, R.drawable.ic_ip_app_com_discord, R.color.discord);
        // Click codes do not follow key order: Discord 0, Twitter 7, Medium 8, Telegram 9, Reddit
        // 10. Codes 1 to 6 belong to the entries further down.
        pref.clickHandler = new CommunityPrefAction(this, 0);
        pref = PreferenceGroups.addAndCreate(group, pref, "KEY_TWITTER");
        pref.titleRes = R.string.pref_twitter;
        pref.summaryRes = R.string.pref_twitter_summary;
        pref.iconSpec = createIconSpec(baseLauncherActivity, R.drawable.ic_ip_app_com_twitter_android, R.color.twitter);
        pref.clickHandler = new CommunityPrefAction(this, 7);
        pref = PreferenceGroups.addAndCreate(group, pref, "KEY_MEDIUM");
        pref.titleRes = R.string.pref_medium;
        pref.summaryRes = R.string.pref_medium_summary;
        pref.iconSpec = createIconSpec(baseLauncherActivity, R.drawable.ic_ip_app_com_medium_reader, R.color.medium);
        pref.clickHandler = new CommunityPrefAction(this, 8);
        pref = PreferenceGroups.addAndCreate(group, pref, "KEY_TELEGRAM");
        pref.titleRes = R.string.pref_telegram_group;
        pref.summaryRes = R.string.pref_telegram_group_summary;
        pref.iconSpec = createIconSpec(baseLauncherActivity, R.drawable.ic_ip_app_org_telegram_messenger, R.color.telegram);
        pref.clickHandler = new CommunityPrefAction(this, 9);
        pref = PreferenceGroups.addAndCreate(group, pref, "KEY_REDDIT");
        pref.titleRes = R.string.pref_reddit;
        pref.summaryRes = R.string.pref_reddit_summary;
        pref.iconSpec = createIconSpec(baseLauncherActivity, R.drawable.ic_ip_app_com_reddit_frontpage, R.color.reddit);
        pref.clickHandler = new CommunityPrefAction(this, 10);
        group.addPreference(pref);
        // The invite form shows unless the stored value equals Boolean.TRUE, so an absent value,
        // false, or a non-Boolean value all keep it. For example, get returns null, isEqual(null,
        // TRUE) is false, and z is true.
        boolean z = !ObjectUtils.isEqual(((ConfigStore) config).get("hide_invite_button"), Boolean.TRUE);
        Context context = appContext;
        if (z) {
            // Both branches use the key KEY_SHARE_APP, so whichever form shows takes the same
            // preference key. This form fills its summary with the reward text from
            // inviteProvider.
            pref = new BasePreference("KEY_SHARE_APP");
            pref.titleRes = R.string.invite_a_friend;
            pref.summaryText = context.getString(R.string.invite_a_friend_description, this.inviteProvider.getRewardText());
            pref.iconRes = R.drawable.ic_ip_act_ic_fluent_gift;
            pref.clickHandler = new CommunityPrefAction(this, 1);
            group.addPreference(pref);
        } else {
            pref = new BasePreference("KEY_SHARE_APP");
            pref.titleRes = R.string.pref_share;
            pref.iconRes = R.drawable.ic_ip_act_share;
            pref.clickHandler = new CommunityPrefAction(this, 2);
            group.addPreference(pref);
        }

        BasePreference item = new BasePreference("KEY_RATE");
        item.titleText = context.getString(R.string.pref_rate);
        item.iconRes = R.drawable.ic_ip_act_star;
        item.clickHandler = new CommunityPrefAction(this, 3);
        pref = PreferenceGroups.addAndCreate(group, item, "KEY_TRANSLATIONS");
        pref.titleRes = R.string.pref_translations;
        pref.iconRes = R.drawable.ic_ip_act_translate;
        pref.clickHandler = new CommunityPrefAction(this, 4);
        item = PreferenceGroups.addAndCreate(group, pref, "KEY_CREDITS");
        item.titleText = context.getString(R.string.pref_credits);
        item.iconRes = R.drawable.ic_ip_act_popcorn;
        item.clickHandler = new CommunityPrefAction(this, 5);
        item = PreferenceGroups.addAndCreate(group, item, "KEY_PRESS_KIT");
        item.titleText = context.getString(R.string.pref_press_kit);
        item.iconRes = R.drawable.ic_ip_act_presentation;
        item.clickHandler = new CommunityPrefAction(this, 6);
        group.addPreference(item);
        PreferenceScreen build = group.build();
        activityCallbacks.addPreference(build);

        return build;
    }
}
