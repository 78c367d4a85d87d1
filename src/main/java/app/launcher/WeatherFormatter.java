/*
 * Turns weather condition ids and daily data into display values: rounded temperatures,
 * precipitation percentages, a precipitation type and a drawable resource id. The type and icon
 * lookups both test the interval and code-array constants declared at the top in a fixed order,
 * because some of them nest inside others: 511 lies within the rain interval, and the sleet
 * interval lies within the snow interval. formatDailySummary combines these helpers and uses
 * getPrecipitationType to decide whether a low precipitation chance is still shown. Unhandled ids
 * throw SwitchCaseException, as do icon codes for ids 800 to 803 whose last character is neither
 * 'd' nor 'n'.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

/**
 * Contains some static helper methods for formatting weather data.
 */
public abstract class WeatherFormatter {
    /** The formatter as Kotlin's object (WeatherSettingsAction reads it before the static calls). */
    public static final FormatContext context = new FormatContext() {
    };
    /**
     * Each interval is tested below as first <= id <= last, so both end values belong to it.
     */
    public static final IntInterval THUNDERSTORM_RANGE = new IntInterval(200, 299, 1);
    public static final IntInterval DRIZZLE_RANGE = new IntInterval(300, 399, 1);
    public static final IntInterval RAIN_RANGE = new IntInterval(500, 599, 1);
    public static final IntInterval SNOW_RANGE = new IntInterval(600, 699, 1);
    public static final IntInterval ATMOSPHERE_RANGE = new IntInterval(700, 799, 1);
    /**
     * 800 is not part of this interval; both lookups handle it on its own as clear sky.
     */
    public static final IntInterval CLOUDS_RANGE = new IntInterval(801, 809, 1);
    /**
     * These arrays are matched by exact membership through ArrayHelpers.contains, and only
     * getIconRes reads them, to choose rain intensity, windy and scattered-cloud icons.
     */
    public static final int[] LIGHT_RAIN_CODES = {500, 520};
    public static final int[] MODERATE_RAIN_CODES = {501, 521, 531};
    public static final int[] HEAVY_RAIN_CODES = {502, 522};
    /**
     * This interval sits inside SNOW_RANGE, so both lookups test it before the snow interval;
     * otherwise sleet ids would be reported as snow.
     */
    public static final IntInterval SLEET_RANGE = new IntInterval(611, 622, 1);
    public static final int[] WINDY_CODES = {771, 781};
    public static final int[] SCATTERED_CLOUD_CODES = {802, 803};

    /**
     * Formats a temperature as a rounded number followed by a degree sign.
     */
    public static String formatTemperature(float temp) {
        // For example, 18.6 gives "19°"; no unit letter is appended.
        return MathHelpers.roundToInt(temp) + "\u00b0";
    }

    /**
     * Formats the given probability [agg] as a percentage rounded to tens.
     *
     * Returns null if the rounded percentage is below 25% and [chainOrSome] is not set.
     */
    public static String formatPrecipitation(float agg, boolean chainOrSome) {
        // Scales the probability to tenths, rounds, and multiplies back to a percentage: 0.42
        // gives 4.2, then 4, then "40%".
        int percent = MathHelpers.roundToInt(agg * 10) * 10;
        // Because percent is always a multiple of ten, only 0, 10 and 20 can be hidden; 30 and
        // above are always returned.
        return percent < 25 && !chainOrSome ? null : percent + "%";
    }

    /**
     * Returns "rain and thunder" in case of [thunderstormRange],
     * "rain" in case of [drizzleRange],
     * "snow" in case of id 511,
     * "rain" in case of [rainRange],
     * "rain and snow" in case of [sleetRange],
     * "snow" in case of [snowRange],
     * and "none" in case of the "Atmosphere" weather ids, "Clear sky" or the "Clouds" range.
     *
     * Throws for any other id.
     *
     * **Finds the matching ranges in the order listed above!**
     */
    public static PrecipitationType getPrecipitationType(WeatherCondition weather) {
        SteppedIntSequence thunderstorm = THUNDERSTORM_RANGE;
        int thunderstormFirst = thunderstorm.first;
        int id = weather.id;
        PrecipitationType type;
        if (id <= thunderstorm.last
                && thunderstormFirst <= id) {
            type = PrecipitationType.RAIN_AND_THUNDER;
        } else {
            SteppedIntSequence drizzle = DRIZZLE_RANGE;
            int drizzleFirst = drizzle.first;
            if (id <= drizzle.last
                    && drizzleFirst <= id) {
                type = PrecipitationType.RAIN;
            } else if (id == 511) {
                type = PrecipitationType.SNOW;
            } else {
                SteppedIntSequence rain = RAIN_RANGE;
                int rainFirst = rain.first;
                if (id <= rain.last
                        && rainFirst <= id) {
                    type = PrecipitationType.RAIN;
                } else {
                    // Tested before SNOW_RANGE: 615 gives RAIN_AND_SNOW here, while 650 falls
                    // through and gives SNOW.
                    SteppedIntSequence sleet = SLEET_RANGE;
                    int sleetFirst = sleet.first;
                    if (id <= sleet.last
                            && sleetFirst <= id) {
                        type = PrecipitationType.RAIN_AND_SNOW;
                    } else {
                        SteppedIntSequence snow = SNOW_RANGE;
                        int snowFirst = snow.first;
                        if (id <= snow.last
                                && snowFirst <= id) {
                            type = PrecipitationType.SNOW;
                        } else {
                            SteppedIntSequence atmosphere = ATMOSPHERE_RANGE;
                            int atmosphereFirst = atmosphere.first;
                            if (id <= atmosphere.last
                                    && atmosphereFirst <= id) {
                                type = PrecipitationType.NONE;
                            } else if (id == 800) {
                                type = PrecipitationType.NONE;
                            } else {
                                SteppedIntSequence clouds = CLOUDS_RANGE;
                                int cloudsFirst = clouds.first;
                                // Any id outside every interval and not 511 or 800, such as 100,
                                // 400 or 900, throws here; the message carries both the id and the
                                // icon code.
                                if (id > clouds.last
                                        || cloudsFirst > id) {
                                    throw new SwitchCaseException(StringConcat.start("Unhandled weather ",
                                            id, " with icon ")
                                            .append(weather.icon).toString());
                                }
                                type = PrecipitationType.NONE;
                            }
                        }
                    }
                }
            }
        }
        return type;
    }

    /**
     * Returns a human-readable representation of the daily summary.
     * "°max / °min" with possibly "hh%" appended if the rounded chance of precipitation is at least 30%
     * or the first weather condition has precipitation, followed by the description of the first condition.
     * Example: "19° / 8° 40% • light rain"
     */
    public static StringBuilder formatDailySummary(DailyWeatherDataPoint weatherData, boolean useDefault) {
        DailyTemperatures temperatures;
        // useDefault chooses the temperatures field; otherwise the value is read through
        // lazyTemperatures.getValue().
        if (useDefault) {
            temperatures = weatherData.temperatures;
        } else {
            temperatures = (DailyTemperatures) weatherData.lazyTemperatures.getValue();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(formatTemperature(temperatures.max));
        builder.append(" / ");
        builder.append(formatTemperature(temperatures.min));
        List conditions = weatherData.conditions;
        // Only the first condition is considered. With an empty list it is null, which makes
        // hasPrecipitation false, so chances below 30% are left out.
        WeatherCondition condition = (WeatherCondition) CollectionHelpers.firstOrNull(conditions);
        boolean hasPrecipitation = condition != null && getPrecipitationType(condition) != PrecipitationType.NONE;
        // Example: probability 0.42 with a first condition of id 500 gives " 40%"; with
        // probability 0.18 and a clear-sky condition nothing is appended.
        String precipitation = formatPrecipitation(weatherData.precipitationProbability, hasPrecipitation);
        if (precipitation != null) {
            builder.append(" ");
            builder.append(precipitation);
        }
        // The same first element is read again; with no condition, or a null description, the " •
        // description" part is left off entirely.
        WeatherCondition firstCondition = (WeatherCondition) CollectionHelpers.firstOrNull(conditions);
        String description;
        if (firstCondition != null) {
            description = firstCondition.description;
        } else {
            description = null;
        }
        if (description != null) {
            builder.append(" \u2022 ");
            builder.append(description);
        }
        return builder;
    }

    /**
     * Gets the resource id corresponding to a weather condition.
     *
     * Does not handle all possible weather condition ids!
     */
    public static int getIconRes(WeatherCondition condition) {
        // Checks run from thunderstorm through rain intensities, sleet, snow, wind, fog and clear
        // sky to clouds. Earlier matches win, which matters for the nested intervals and for the
        // code arrays that lie inside them.
        SteppedIntSequence thunderstorm = THUNDERSTORM_RANGE;
        int thunderstormFirst = thunderstorm.first;
        int id = condition.id;
        int iconRes;
        if (id <= thunderstorm.last
                && thunderstormFirst <= id) {
            iconRes = R.drawable.ic_weather_thunderstorm;
        } else {
            SteppedIntSequence drizzle = DRIZZLE_RANGE;
            int drizzleFirst = drizzle.first;
            if (id <= drizzle.last
                    && drizzleFirst <= id
                    || ArrayHelpers.contains(LIGHT_RAIN_CODES, id)) {
                iconRes = R.drawable.ic_weather_rain_light;
            } else {
                // Moderate codes skip every check in this block and reach the moderate rain
                // assignment at the end of the branch.
                if (!ArrayHelpers.contains(MODERATE_RAIN_CODES, id)) {
                    if (ArrayHelpers.contains(HEAVY_RAIN_CODES, id)) {
                        return R.drawable.ic_weather_rain_heavy;
                    }
                    if (id == 511) {
                        return R.drawable.ic_weather_snow;
                    }
                    // Rain ids not listed in any code array, such as 503 or 504, also skip the
                    // block below and get the moderate rain icon.
                    SteppedIntSequence rain = RAIN_RANGE;
                    int rainFirst = rain.first;
                    if (id > rain.last
                            || rainFirst > id) {
                        SteppedIntSequence sleet = SLEET_RANGE;
                        int sleetFirst = sleet.first;
                        // Sleet is tested before snow because 611 to 622 also lie within
                        // SNOW_RANGE.
                        if (id <= sleet.last
                                && sleetFirst <= id) {
                            return R.drawable.ic_weather_sleet;
                        }
                        SteppedIntSequence snow = SNOW_RANGE;
                        int snowFirst = snow.first;
                        if (id > snow.last
                                || snowFirst > id) {
                            // Tested before ATMOSPHERE_RANGE because 771 and 781 lie inside it and
                            // would otherwise get the fog icon.
                            if (ArrayHelpers.contains(WINDY_CODES, id)) {
                                return R.drawable.ic_weather_windy;
                            }
                            SteppedIntSequence atmosphere = ATMOSPHERE_RANGE;
                            int atmosphereFirst = atmosphere.first;
                            if (id <= atmosphere.last
                                    && atmosphereFirst <= id) {
                                return R.drawable.ic_weather_fog;
                            }
                            String icon = condition.icon;
                            // The last character of the icon code tells day ('d') from night ('n')
                            if (id == 800) {
                                char suffix = StringHelpers.lastChar(icon);
                                if (suffix == 'd') {
                                    return R.drawable.ic_weather_clear;
                                }
                                // Any last character other than 'd' or 'n' throws rather than
                                // falling back to a default icon.
                                if (suffix != 'n') {
                                    throw new SwitchCaseException("Invalid icon type ".concat(icon));
                                }
                                return R.drawable.ic_weather_clear_night;
                            }
                            if (id == 801) {
                                char suffix = StringHelpers.lastChar(icon);
                                if (suffix == 'd') {
                                    return R.drawable.ic_weather_few_clouds;
                                }
                                if (suffix != 'n') {
                                    throw new SwitchCaseException("Invalid icon type ".concat(icon));
                                }
                                return R.drawable.ic_weather_few_clouds_night;
                            }
                            // 802 and 803 share the broken-clouds icons, split by the day or night
                            // suffix like 800 and 801.
                            if (ArrayHelpers.contains(SCATTERED_CLOUD_CODES,
                                    id)) {
                                char suffix = StringHelpers.lastChar(icon);
                                if (suffix == 'd') {
                                    return R.drawable.ic_weather_broken_clouds;
                                }
                                if (suffix != 'n') {
                                    throw new SwitchCaseException("Invalid icon type ".concat(icon));
                                }
                                return R.drawable.ic_weather_broken_clouds_night;
                            }
                            SteppedIntSequence clouds = CLOUDS_RANGE;
                            int cloudsFirst = clouds.first;
                            // Only 804 to 809 remain in the cloud interval and get the plain
                            // cloudy icon without a day or night check; ids such as 900 throw.
                            if (id > clouds.last
                                    || cloudsFirst > id) {
                                throw new SwitchCaseException("Unhandled weather " + id
                                        + " with icon " + icon);
                            }
                            return R.drawable.ic_weather_cloudy;
                        }
                        // Snow ids outside the sleet interval, such as 600 or 650, end here.
                        return R.drawable.ic_weather_snow;
                    }
                }
                // Reached both by the listed moderate codes and by unlisted ids in the 500 to 599
                // interval.
                iconRes = R.drawable.ic_weather_rain_moderate;
            }
        }
        return iconRes;
    }
}
