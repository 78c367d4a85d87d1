/*
 * Callback that fills a dialog scope with one of three debug menus chosen by variant: 0 builds a
 * link shortcut form with a URL text field, 1 a usage-id panel with a view, its text, a copy
 * button and a reset item, and any other value a line telling how long ago the weather location
 * was stored. invoke casts its single argument to DialogScope, delegates to buildMenu and returns
 * Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dralalio.launcher.R;
import kotlin.Unit;

public final class DebugMenuAction extends LambdaBase implements Callback {
    // selects which debug dialog this action builds
    public final int variant;
    public final DiagnosticsReporter reporter;

    @Override // app.launcher.Callback
    public final Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call; the real split by variant happens inside buildMenu.
        switch (this.variant) {
            case 0:
                buildMenu((DialogScope) scope);
                return unit;
            case 1:
                buildMenu((DialogScope) scope);
                return unit;
            default:
                buildMenu((DialogScope) scope);
                return unit;
        }
    }

    public DebugMenuAction(DiagnosticsReporter reporter, int id) {
        super(1);
        this.variant = id;
        this.reporter = reporter;
    }

    public final void buildMenu(DialogScope createMenu) {
        switch (this.variant) {
            case 0:
                createMenu.setTitle("Add link shortcut");
                // The field is labelled URL with a sample address, and a ReporterAction tied to
                // this reporter is handed to the helper.
                DialogHelper2.textField$default(createMenu, null, "URL", "https://launcher.example", 0, 0, true, null, null, new ReporterAction(3, this.reporter), null, 1465);
                return;
            case 1: {
                createMenu.setTitle("UsageId");
                DiagnosticsReporter diagnosticsReporter = this.reporter;
                SharedPreferences preferences = diagnosticsReporter.getPreferences();
                // The usage id is read from the reporter's preferences; its value's hash seeds the
                // view, and its string form is shown, copied and offered for reset below.
                UsageId usageId = new UsageId(preferences);
                int hashCode = usageId.value.hashCode();
                Context context = createMenu.context;
                UsageIdView usageIdView = new UsageIdView(context, hashCode);
                // The view is loaded through a loader that also holds the reporter.
                createMenu.loadContent(false, true, new UsageIdViewLoader(diagnosticsReporter, usageIdView, null));
                String uuid = usageId.value.toString();
                DialogHelper2.text$default(createMenu, uuid, false, true, 2);
                // The copy button is given the same uuid string that is shown as text.
                DialogHelper2.button$default(createMenu, context.getText(R.string.button_copy), null, false, false, false, new TextAction(uuid, null, 2), 30);
                DialogHelper2.item$default(createMenu, "Reset", new SuspendAction(usageId, null, 7), 2);
                return;
            }
            default: {
                createMenu.setTitle("Weather debug data");
                long currentTimeMillis = System.currentTimeMillis();
                // Elapsed is in milliseconds since the stored timestamp; a missing key defaults to
                // 0, so the result is the time since the epoch.
                long elapsed = currentTimeMillis
                        - ((PreferencesWeatherLocationStore) ServiceLocator.get().container.rootScope
                        .get(null, KotlinClasses.of(WeatherLocationStore.class), null)).preferences
                        .getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L);
                // Splits elapsed into whole hours and leftover minutes, truncating: 5,400,000 ms
                // gives 1 hour and 30 minutes.
                int i = (int) (elapsed / 3600000L);
                int i2 = (int) (elapsed % 3600000L / 60000L);
                Resources resources = createMenu.context.getResources();
                // The count picks the plural form and is also formatted into it.
                String quantityString = resources.getQuantityString(R.plurals.duration_hours_shortest, i, Integer.valueOf(i));
                String quantityString2 = resources.getQuantityString(R.plurals.duration_minutes_shortest, i2, Integer.valueOf(i2));
                DialogHelper2.text$default(createMenu, Strings.concat("Location was updated ", quantityString + " " + quantityString2, " ago."), false, true, 2);
                return;
            }
        }
    }
}
