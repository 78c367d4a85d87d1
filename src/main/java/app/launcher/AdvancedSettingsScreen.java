/*
 * Builds the advanced settings screen as a nested preference group. buildPreferences wraps the
 * parent builder and fills it in order with app info, changelog, launcher switch, an optional
 * uninstall entry, restart, privacy policy, terms, analytics and the licenses category. It then
 * attaches the built group to the parent. Every entry uses the same click handler class, told
 * apart by the integer passed to it. The licenses category is created once in the constructor and
 * is the only element getCategories reports.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.List;

public final class AdvancedSettingsScreen extends SettingsScreen {

   public final SettingsHost settingsHost;
   public final TaskDispatcher navigator;
   public final DialogStore updater;
   public final PreferenceCategory licensesCategory;
   public final List categories;

   public AdvancedSettingsScreen(ScreenContext ctx, SettingsHost settingsHost, TaskDispatcher navigator, DialogStore updater) {
      super(ctx, "KEY_SCREEN_ADVANCED");
      this.settingsHost = settingsHost;
      this.navigator = navigator;
      this.updater = updater;
      this.licensesCategory = new PreferenceCategory(ctx, "KEY_LICENSES");
      // Immutable one-element list; getCategories hands out this same instance on every call.
      this.categories = Collections.singletonList(licensesCategory);
   }

   @Override
   public final List getCategories() {
      return this.categories;
   }

   @Override
   public final String getScreenKey() {
      // Differs from the "KEY_SCREEN_ADVANCED" key given to the superclass; getScreenKey returns
      // this one, while buildPreferences names its group with this.key.
      return "pref_screen_advanced";
   }

   @Override
   public final PreferenceScreen buildPreferences(BaseLauncherActivity context, ActivityCallbacks builder) {
      // The nested builder collects this screen's entries; nothing reaches the parent builder
      // until the built group is added at the end.
      ActivityCallbacks screen = new ActivityCallbacks(builder, this.key);
      screen.titleRes = R.string.pref_advanced;
      screen.iconRes = R.drawable.ic_ip_act_dots_three;
      screen.collapseIcon = false;
      screen.centerIcon = true;

      // the number passed to the click handler selects which action it performs
      BasePreference appInfo = new BasePreference("KEY_APP_INFO");
      appInfo.titleRes = R.string.app_options_info;
      appInfo.iconRes = R.drawable.ic_ip_act_info;
      appInfo.summary = this.appContext.getString(R.string.pref_app_info_summary, "1.12.1");
      appInfo.onClick = new AdvancedSettingsClickHandler(this, 5);

      // adds the previous preference to the screen and starts the next one
      BasePreference changelog = PreferenceGroups.addAndCreate(screen, appInfo, "KEY_CHANGELOG");
      changelog.titleRes = R.string.pref_changelog;
      changelog.iconRes = R.drawable.ic_ip_act_file;
      changelog.onClick = new AdvancedSettingsClickHandler(this, 6);

      BasePreference setLauncher = PreferenceGroups.addAndCreate(screen, changelog, "KEY_SET_LAUNCHER");
      setLauncher.titleRes = R.string.pref_switch_launcher;
      setLauncher.iconRes = R.drawable.ic_ip_act_home;
      setLauncher.onClick = new AdvancedSettingsClickHandler(this, 7);
      // setLauncher ends the first addAndCreate chain, so it must be added explicitly here, before
      // the optional entry, or it would be left off the screen.
      screen.addPreference(setLauncher);

      // The uninstall entry appears only when the configured value compares equal to Boolean.TRUE,
      // and then sits between the launcher switch and restart.
      if (StringUtils.equals(
            ((ConfigStore) this.config).getValue("show_uninstall_launcher_button"),
            Boolean.TRUE
      )) {
         BasePreference uninstall = new BasePreference("KEY_UNINSTALL_LAUNCHER");
         uninstall.titleRes = R.string.uninstall_launcher;
         uninstall.iconRes = R.drawable.ic_ip_act_delete;
         uninstall.onClick = new AdvancedSettingsClickHandler(this, 0);
         screen.addPreference(uninstall);
      }

      // Restart begins a new chain and is itself added by the addAndCreate call that creates the
      // privacy policy entry.
      BasePreference restart = new BasePreference("KEY_RESTART_LAUNCHER");
      restart.titleRes = R.string.pref_restart_launcher;
      restart.iconRes = R.drawable.ic_ip_act_replay;
      restart.summaryRes = R.string.pref_restart_launcher_summary;
      restart.onClick = new AdvancedSettingsClickHandler(this, 1);

      BasePreference privacyPolicy = PreferenceGroups.addAndCreate(screen, restart, "KEY_PRIVACY_POLICY");
      privacyPolicy.titleRes = R.string.terms_privacy_policy;
      privacyPolicy.onClick = new AdvancedSettingsClickHandler(this, 2);

      BasePreference termsOfService = PreferenceGroups.addAndCreate(screen, privacyPolicy, "KEY_TOS");
      termsOfService.titleRes = R.string.terms_terms_of_service;
      termsOfService.onClick = new AdvancedSettingsClickHandler(this, 3);

      BasePreference analytics = PreferenceGroups.addAndCreate(screen, termsOfService, "KEY_ANALYTICS");
      analytics.titleRes = R.string.analytics;
      analytics.onClick = new AdvancedSettingsClickHandler(this, 4);
      screen.addPreference(analytics);

      // Runs after analytics is added, so the licenses entries land in this screen below all the
      // others.
      this.licensesCategory.buildPreferences(context, screen);

      PreferenceScreen group = screen.build();
      builder.addPreference(group);
      return group;
   }
}
