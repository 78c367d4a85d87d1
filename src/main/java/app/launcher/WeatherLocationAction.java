/*
 * Builds one of two weather dialogs, chosen by the index given at construction. Index 0 fills a
 * DialogBuilder that lets the user pick automatic or fixed weather location, and any other index
 * fills a DialogScope with the weather settings screen. Both branches read the
 * LocationWeatherSource settings to set the dialog's starting state and return Unit.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import dralalio.launcher.R;
import kotlin.Unit;

public final class WeatherLocationAction extends LambdaBase implements Callback {

    /**
     * Selects the branch in invoke: 0 builds the location dialog, and any other value builds the
     * settings dialog.
     */
    public final int index;
    public final LocationWeatherSource weatherSource;

    public WeatherLocationAction(LocationWeatherSource locationWeatherSource, int n) {
        super(1);
        this.index = n;
        this.weatherSource = locationWeatherSource;
    }

    @Override
    public final Object invoke(Object object) {
        final Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                final DialogBuilder dialogBuilder = (DialogBuilder) object;
                final LocationWeatherSource weatherSource = this.weatherSource;
                final Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.dialog_weather_location_title));
                dialogBuilder.tag = "WEATHER_LOCATION";
                DialogExtensions.addMessage(dialogBuilder, context.getText(R.string.weather_location_notice), false, false, 14);
                final LocationProvider loadCoordinates = weatherSource.getSettings();
                DialogExtensions.addOption(dialogBuilder, LocationMode.DYNAMIC, context.getText(R.string.weather_location_automatic), context.getText(R.string.weather_location_automatic_summary), null, null, false, false, null, 248);
                DialogExtensions.addOption(dialogBuilder, LocationMode.FIXED, context.getText(R.string.weather_location_fixed), null, null, null, false, false, null, 252);
                // A mode is preselected only when a saved location exists; without one, neither
                // option starts selected.
                if (loadCoordinates.getSavedLocation() != null) {
                    // The stored flag picks DYNAMIC when true and FIXED otherwise, so a missing
                    // key reads as false and gives FIXED.
                    dialogBuilder.setSelectedValue(loadCoordinates.preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false) ? LocationMode.DYNAMIC : LocationMode.FIXED);
                    return unit;
                }
                return unit;
            }
            default: {
                final DialogScope dialogScope = (DialogScope) object;
                final LocationWeatherSource weatherSource2 = this.weatherSource;
                final Context context2 = dialogScope.context;
                dialogScope.setTitle(context2.getText(R.string.pref_weather));
                dialogScope.showTitle = true;
                // The text is a hint, a space, a help link, a line break, then the attribution
                // line in italics (StyleSpan 2 is Typeface.ITALIC).
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(context2.getString(R.string.weather_forecast_hint));
                spannableStringBuilder.append(' ');
                ParcelWriter.appendLink(context2, spannableStringBuilder, "https://help.app.example/article/105-weather-widget");
                DrawableTinter.appendLineBreak(spannableStringBuilder);
                spannableStringBuilder.append(context2.getString(R.string.powered_by_company, context2.getString(R.string.open_weather)), new StyleSpan(2), 0);
                DialogExtensions.addSpannedText(dialogScope, spannableStringBuilder, true, false, 4);
                // The flag is read once and passed to both the switch's starting state and the
                // content callback, so the two start out matching.
                final boolean weatherEnabled = weatherSource2.getSettings().isWeatherEnabled();
                DialogExtensions.setupSwitch(dialogScope, null, null, weatherEnabled, false, new LocationRefreshAction(weatherSource2, null), new SettingsToggleAction(weatherSource2, null, 6), 8);
                // The content layout gets a WeatherSettingsAction carrying the same enabled value.
                dialogScope.setContent(R.layout.weather_dialog_content, new WeatherSettingsAction(weatherEnabled, weatherSource2, 1));
                return unit;
            }
        }
    }
}
