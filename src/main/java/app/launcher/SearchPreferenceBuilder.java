/*
 * Works as one callback whose behaviour is chosen by a fixed case number. Each call receives a
 * DialogScope and fills it with titles, messages and preference rows built from the settings
 * fragment's preferences and services. Case 0 builds the contact-search dialog directly. Every
 * other case goes through populateSearchPrefs, which switches on the same number again. The stored
 * web suggestion engine id is -1 for none, 0 or 1. That id drives both the category summary and
 * which engine radio is checked. Any Throwable is rethrown unchanged, without being wrapped.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.Unit;

public final class SearchPreferenceBuilder extends LambdaBase implements Callback {
   /**
    * Fixed at construction and read by both invoke and populateSearchPrefs, so one instance always
    * renders the same screen.
    */
   public final int caseId;
   public final SearchSettingsFragment dependencies;

   public SearchPreferenceBuilder(SearchSettingsFragment dependencies, int caseId) {
      super(1);
      this.caseId = caseId;
      this.dependencies = dependencies;
   }

   // 0 fills the contact search dialog, 1 the search category, anything else the web suggestion engine list
   @Override
   public final Object invoke(Object argument) {
      try {
         // Every branch returns Kotlin's Unit, so the callback yields no real value.
         Object result = Unit.INSTANCE;
         switch (this.caseId) {
         case 0: {
            DialogScope scope = (DialogScope) argument;
            Context context = scope.context;
            scope.setTitle(context.getText(R.string.contact_search));
            scope.cancelable = true;
            // The message is the description, a blank line made by two newlines, then the contacts
            // permission details.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(context.getText(R.string.contact_search_description));
            ((Appendable) builder).append('\n');
            ((Appendable) builder).append('\n');
            builder.append(context.getText(R.string.permission_details_contacts));
            DialogHelper2.addMessage(scope, builder, false, false, 6);
            // The same current value seeds the switch state and the permission requester, so both
            // start in agreement.
            boolean contactSearchEnabled = this.dependencies.logger.isContactSearchEnabled();
            DialogExtensions.setupSwitch(scope, this.dependencies.settings, this.dependencies.scheduler,
                  contactSearchEnabled, false,
                  new ContactsPermissionRequester(contactSearchEnabled, this.dependencies, null),
                  new PreferenceToggleLambda(this.dependencies, null, 2), 8);
            return result;
         }
         // Case 1 and the default both delegate, and populateSearchPrefs switches on caseId again
         // to tell them apart.
         case 1:
            this.populateSearchPrefs((DialogScope) argument);
            return result;
         default:
            this.populateSearchPrefs((DialogScope) argument);
            return result;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void populateSearchPrefs(DialogScope category) {
      switch (this.caseId) {
      case 1: {
         category.showDivider = false;
         // -1 is both the default and the "no engine" marker, so an unset key counts as
         // suggestions being off.
         int engine = this.dependencies.preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
         boolean engineSelected;
         if (engine != -1) {
            engineSelected = true;
         } else {
            engineSelected = false;
         }

         Context context = category.context;
         category.setTitle(context.getText(R.string.pref_category_search));
         // Example: engine -1 gives the long description, 0 gives Google, 1 gives DuckDuckGo, and
         // any other stored value gives resource id 0.
         int summaryRes = !engineSelected ? R.string.web_search_suggestions_description
               : engine != 0 ? engine != 1 ? 0 : R.string.pref_duckduckgo : R.string.pref_google;
         CharSequence suggestionsTitle = context.getText(R.string.web_search_suggestions);
         CharSequence suggestionsSummary = context.getText(summaryRes);
         Drawable suggestionsIcon = category.getIcon(R.drawable.ic_ip_act_travel_explore);
         // The row ids are 0, 1 and 3, while the handler ids are 0, 1 and 2. The gesture row pairs
         // id 3 with handler 2.
         DialogHelper2.addSwitchPreference(category, 0, suggestionsTitle, suggestionsSummary, suggestionsIcon,
               new ClickHandler(this.dependencies, 0), engineSelected, false, 64);

         boolean contactSearchEnabled = this.dependencies.logger.isContactSearchEnabled();
         CharSequence contactTitle = context.getText(R.string.contact_search);
         CharSequence contactSummary;
         // The missing-permission text appears only when contact search is on and READ_CONTACTS is
         // not granted. When the feature is off, the short description shows no matter what the
         // permission is.
         if (contactSearchEnabled && !((PermissionChecker) this.dependencies.repository).hasPermission("android.permission.READ_CONTACTS")) {
            contactSummary = context.getText(R.string.missing_permission);
         } else {
            contactSummary = context.getString(R.string.contact_search_description_short);
         }

         Drawable contactIcon = category.getIcon(R.drawable.ic_ip_act_user_circled);
         DialogHelper2.addSwitchPreference(category, 1, contactTitle, contactSummary, contactIcon,
               new ClickHandler(this.dependencies, 1), contactSearchEnabled, false, 64);
         DialogHelper2.addSwitchPreference(category, 3, context.getText(R.string.pref_search_gesture),
               context.getText(R.string.pref_search_gesture_summary),
               category.getIcon(R.drawable.ic_ip_act_arrow_upward), new ClickHandler(this.dependencies, 2),
               this.dependencies.preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true), false, 64);
         return;
      }
      default: {
         Context context = category.context;
         category.setTitle(context.getText(R.string.web_search_suggestions));
         category.key = "webSearchSuggestions";
         DialogHelper2.addDescription(category, context.getText(R.string.web_search_suggestions_description_sentence),
               false, false, 14);
         // The entry ids -1, 0 and 1 match the values stored under the engine key, so "none" comes
         // first.
         MenuEntry[] entries = new MenuEntry[3];
         entries[0] = this.dependencies.dispatcher.createEngine(-1);
         WebSearchSuggestionsSource source = this.dependencies.dispatcher;
         entries[1] = source.createEngine(0);
         entries[2] = source.createEngine(1);
         ArrayList list = ArrayHelpers.toArrayList(entries);
         int selectedEngine = this.dependencies.preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);

         // Exactly one radio is checked when the stored id is -1, 0 or 1. With nothing stored, the
         // -1 entry is the one selected.
         for (MenuEntry entry : (ArrayList<MenuEntry>) list) {
            DialogHelper2.addRadioPreference(category, entry.id, context.getText(entry.labelResId), null,
                  new IconSpec(entry.icon, entry.styleFlags, null), null, entry.id == selectedEngine, false,
                  null, 212);
         }

         DialogHelper2.setOnItemSelected(category, new LauncherLambda(24, this.dependencies));
         return;
      }
      }
   }

   /**
    * The unchecked generic cast lets checked exceptions escape without being declared. The method
    * never returns, and its return type only lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
