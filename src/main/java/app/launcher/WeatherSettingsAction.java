/*
 * Acts as a two-argument callback whose behavior is picked by classId. With classId 0 it receives
 * a collection holding exactly one Boolean and stores it as the metric-units preference when it
 * differs from the captured value. Any other classId binds a weather settings dialog view. That
 * path copies the clock text, clock font and formatted date, hides the weather icon and
 * temperature, and starts an image carousel coroutine in the dialog's scope. It then either fills
 * the location and units rows with icons, labels and click listeners or hides both rows. Both
 * paths return NoResult.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

public final class WeatherSettingsAction extends ArityLambda implements BinaryFunction {
	/**
	 * Selects the branch in invoke: 0 stores the unit choice, and any other value binds the dialog
	 * view.
	 */
	public final int classId;
	/**
	 * In branch 0 this is the current unit setting that the picked value is compared against; in
	 * the dialog branch it decides whether the location and units rows are shown.
	 */
	public final boolean $useMetric;
	public final LocationWeatherSource $weatherState;

	public WeatherSettingsAction(boolean useMetric, LocationWeatherSource locationWeatherSource, int classId) {
		// Declares arity 2, matching the two arguments invoke expects.
		super(2);
		this.classId = classId;
		this.$useMetric = useMetric;
		this.$weatherState = locationWeatherSource;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		NoResult unit = NoResult.INSTANCE;
		switch (this.classId) {
			case 0:
				PackRef packRef = (PackRef) first;
				Collection collection = (Collection) second;
				int size = collection.size();
				// Exactly one selected value is required; an empty or multi-element collection
				// falls through to the IllegalArgumentException below.
				if (size == 1) {
					// The single element must be a Boolean, otherwise the cast throws
					// ClassCastException.
					boolean booleanValue = ((Boolean) ListUtils.first((Iterable) collection)).booleanValue();
					if (this.$useMetric != booleanValue) {
						// Writing only on change leaves preferences untouched, so picking true
						// while $useMetric is already true does nothing.
						MessageUtils.putBoolean(this.$weatherState.getPreferences(), "dralalio.launcher.key.USE_METRIC_UNITS", booleanValue);
					}
					return unit;
				}
				throw new IllegalArgumentException("Failed requirement.".toString());
			default: {
				DialogScope dialog = (DialogScope) first;
				View view = (View) second;
				View locationButton = view.findViewById(R.id.location_button);
				View useMetricButton = view.findViewById(R.id.use_metric_button);
				ViewGroup atAGlanceView = (ViewGroup) view.findViewById(R.id.at_a_glance_view);
				LocationWeatherSource weatherState = this.$weatherState;
				ImageView weatherIcon = (ImageView) atAGlanceView.findViewById(R.id.weather_icon);
				TextView weatherTemperature = (TextView) atAGlanceView.findViewById(R.id.weather_temperature);
				TextView clockView = (TextView) view.findViewById(R.id.clock);
				clockView.setText(((ClockController) weatherState.clock).currentText);
				FontSet fontSet = weatherState.getFontManager().currentFontSet;
				clockView.setTypeface(fontSet.clockFont.typeface);
				TextView dateView = (TextView) view.findViewById(R.id.date);
				ClockController clock = (ClockController) weatherState.clock;
				Calendar calendar = clock.calendar;
				String dateFormat = clock.dateFormat;
				dateView.setText(DateFormat.format(dateFormat, calendar));
				FormatContext formatContext = WeatherFormatter.context;
				Context context = atAGlanceView.getContext();
				ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.WeatherOnBackground);
				java.util.List forecasts = weatherState.createSampleForecasts();
				// Visibility 4 is View.INVISIBLE, so the icon and temperature keep their layout
				// space while hidden, before the carousel coroutine receives them.
				weatherIcon.setVisibility(4);
				weatherTemperature.setVisibility(4);
				// Launching in dialog.scope ties the carousel coroutine to the dialog's scope.
				CoroutineHelper.launch(dialog.scope, null,
						new ImageCarouselAnimation(forecasts, atAGlanceView, weatherIcon, weatherTemperature, themedContext, null), 3);
				if (this.$useMetric) {
					View locationRow = locationButton.findViewById(R.id.location_button);
					LocationWeatherSource locationState = this.$weatherState;
					ImageView locationIcon = (ImageView) locationRow.findViewById(R.id.icon_image_view);
					TextView locationHeader = (TextView) locationRow.findViewById(R.id.header_text_view);
					TextView locationContent = (TextView) locationRow.findViewById(R.id.content_text_view);
					Context rowContext = locationRow.getContext();
					Object resourceCache = DrawableResolver.INSTANCE;
					locationIcon.setImageDrawable(DrawableResolver.getDrawable(rowContext, R.drawable.ic_ip_act_location));
					locationHeader.setText(locationRow.getContext().getText(R.string.pref_weather_location));
					SharedPreferences preferences = locationState.getPreferences();
					String locationName = preferences.getString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
					Context stateContext = locationState.getContext();
					String summary;
					if (locationName == null) {
						// No stored name: derive one from the provider's current location
						GeoPoint location = locationState.getSettings().getSavedLocation();
						if (location != null) {
							locationName = new PreferenceKey(location, null).describe();
						} else {
							locationName = null;
						}
						if (locationName == null) {
							// Neither a stored name nor a saved location is available, so the
							// "none" summary is shown.
							summary = stateContext.getString(R.string.pref_weather_location_summary_none);
						} else {
							// Example: with name X and the dynamic flag set, the
							// automatic-location label and X are joined through the
							// concatenation_dot format; with the flag unset or false, X alone is
							// shown.
							summary = !preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false) ? locationName
									: stateContext.getString(R.string.concatenation_dot,
									stateContext.getText(R.string.weather_location_automatic), locationName);
						}
					} else {
						summary = !preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false) ? locationName
								: stateContext.getString(R.string.concatenation_dot,
								stateContext.getText(R.string.weather_location_automatic), locationName);
					}
					locationContent.setText(summary);
					// The same listener class serves both rows and is distinguished by its second
					// argument: 0 here, 1 for the units row.
					locationRow.setOnClickListener(new WeatherOptionClickListener(locationState, 0));
					View unitsRow = useMetricButton.findViewById(R.id.use_metric_button);
					LocationWeatherSource unitsState = this.$weatherState;
					ImageView unitsIcon = (ImageView) unitsRow.findViewById(R.id.icon_image_view);
					TextView unitsHeader = (TextView) unitsRow.findViewById(R.id.header_text_view);
					TextView unitsContent = (TextView) unitsRow.findViewById(R.id.content_text_view);
					unitsIcon.setImageDrawable(DrawableResolver.getDrawable(unitsRow.getContext(), R.drawable.ic_ip_act_ruler));
					unitsHeader.setText(unitsRow.getContext().getText(R.string.pref_weather_units));
					// The label follows the settings' current useMetricUnits value, not the
					// captured $useMetric.
					unitsContent.setText(unitsRow.getContext()
							.getText(unitsState.getSettings().useMetricUnits()
							? R.string.weather_unit_metric : R.string.weather_unit_imperial));
					unitsRow.setOnClickListener(new WeatherOptionClickListener(unitsState, 1));
				} else {
					// Visibility 8 is View.GONE, so the hidden rows also give up their layout
					// space.
					locationButton.setVisibility(8);
					useMetricButton.setVisibility(8);
				}
				return unit;
			}
		}
	}
}
