/*
 * Turns a weather forecast into what a launcher shows: a strip of weather segments for the next 30
 * minutes, a current icon label with the time it should next change, and a summary of hourly and
 * daily data. The constructor folds the current conditions into the hourly list and sorts the
 * result into points, which findSurroundingPoints walks and interpolatePoint blends for any
 * moment. getSegments splits the window into wet and dry spans from minutely data, then gives each
 * span an icon and temperature from interpolated hourly data. getCurrentIconLabel and getSummary
 * both build on getSegments, and all state is final and set in the constructor.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Equality, hashing and toString use only forecast, createdTimestamp and useMetricSystem; points
 * is left out because the constructor derives it from forecast.
 */
public final class WeatherData {
    public final WeatherForecast forecast;
    /**
     * Read by no method here except equals, hashCode and toString.
     */
    public final long createdTimestamp;
    /**
     * Chooses between each point's temperature and its imperialTemperature value wherever a
     * temperature is shown; it does not affect the precipitation-type thresholds, which read the
     * metric temperature.
     */
    public final boolean useMetricSystem;
    /**
     * Holds forecast.hourly plus one point built from forecast.current, sorted once with
     * TimeComparator; findSurroundingPoints stops at the first entry later than the requested
     * time, so it relies on this list being in ascending time order.
     */
    public final ArrayList points;

    public static final WeatherDataCompanion Companion = new WeatherDataCompanion();

    /**
     * Reads forecast.hourly and forecast.current without null checks, so both must be present;
     * points holds at least the point made from the current conditions.
     */
    public WeatherData(WeatherForecast forecast, long createdTimestamp, boolean useMetricSystem) {
        float previousTemperature;

        this.forecast = forecast;
        this.createdTimestamp = createdTimestamp;
        this.useMetricSystem = useMetricSystem;

        List hourlyPoints = forecast.hourly;

        // One slot more than the hourly list, for the point built from the current conditions.
        ArrayList sortedPoints = new ArrayList(hourlyPoints.size() + 1);

        // The fourth constructor argument for the current point is the first hourly entry's
        // precipitationProbability, held in previousTemperature, or 0 when forecast.hourly is
        // empty.
        HourlyWeatherDataPoint firstHourlyPoint = (HourlyWeatherDataPoint) ListUtils.firstOrNull(hourlyPoints);

        if (firstHourlyPoint != null) {
            previousTemperature = firstHourlyPoint.precipitationProbability;
        } else {
            previousTemperature = 0F;
        }

        CurrentWeatherDataPoint currentWeatherDataPoint = forecast.current;

        // the current conditions become an additional hourly point
        HourlyWeatherDataPoint hourlyWeatherDataPoint = new HourlyWeatherDataPoint(
                currentWeatherDataPoint.timestamp,
                currentWeatherDataPoint.temperature,
                currentWeatherDataPoint.apparentTemperature,
                previousTemperature,
                currentWeatherDataPoint.conditions);

        // The current point goes in first, but the sort below decides its final place; if it
        // shares a timestamp with an hourly entry, both are kept.
        sortedPoints.add(hourlyWeatherDataPoint);
        sortedPoints.addAll(hourlyPoints);

        // A list of one element is already ordered, so sorting is skipped.
        if (sortedPoints.size() > 1) {
            ListSorter.sortWith(sortedPoints, new TimeComparator(28));
        }

        points = sortedPoints;
    }

    /**
     * Returns WeatherSegment entries covering now up to 30 minutes later; with nextOnly set, at
     * most one entry is returned. An empty list comes back when there are no points, or when there
     * is no minutely data and no hourly condition can be found for now.
     */
    public final List getSegments(boolean nextOnly, long now) {
        List mutablePrecipitationSegmentChanges;

        // look 30 minutes ahead
        long lookaheadEnd = 1800000L + now;

        List output;

        if (points.isEmpty()) {
            output = EmptyLists.EMPTY;
        } else {
            List minutelyPoints = forecast.minutely;

            TimeComparator pointComparator = new TimeComparator(29);

            // The scan below needs minutely data in time order, because it ends at the first point
            // past the window instead of skipping it.
            Collection orderedMinutelyPoints = (Collection) ListUtils.sortedWith((Iterable) minutelyPoints, pointComparator);

            if (!orderedMinutelyPoints.isEmpty()) {
                ArrayList precipitationSegmentChanges = new ArrayList(3);

                // State of the span being built: null until the first in-window point, then true
                // for wet and false for dry.
                Boolean previousPrecipitationBool = null;
                // firstChangeStart marks the first point of a pending flip away from that state;
                // while it is not after segmentBoundary, where the open span began, no flip is
                // pending.
                long firstChangeStart = now;
                long segmentBoundary = now;

                // Largest minutely precipitation seen since the last reset; it becomes the amount
                // of a wet span when that span is closed.
                float maxPrecipitationAmount = 0F;

                Iterator minutelyPointIterator = orderedMinutelyPoints.iterator();

                while (true) {
                    if (minutelyPointIterator.hasNext()) {

                        MinutelyWeatherDataPoint point = (MinutelyWeatherDataPoint) minutelyPointIterator.next();

                        long pointTimestamp = point.timestampMillis;

                        // A point exactly at now also counts as past.
                        if (pointTimestamp <= now) {
                            // ignore points in the past
                            continue;
                        }

                        // A point after lookaheadEnd falls through to the closing code below and
                        // ends the scan, even if later points exist.
                        if (pointTimestamp <= lookaheadEnd) {
                            boolean precipitationBool;

                            float precipitationAmount = point.precipitation;

                            // Only amounts above 0.1 count as wet; exactly 0.1 counts as dry.
                            if (precipitationAmount > 0.1F) {
                                precipitationBool = true;
                            } else {
                                precipitationBool = false;
                            }

                            // Dry points feed this maximum too, and points of a pending flip count
                            // toward it before the flip is accepted.
                            maxPrecipitationAmount = DelayLimiter.coerceAtLeast(maxPrecipitationAmount, precipitationAmount);

                            // The first in-window point only sets the starting state, so it cannot
                            // start a flip.
                            if (previousPrecipitationBool == null) {
                                previousPrecipitationBool = precipitationBool;
                            }

                            // A flip is accepted only once it lasts three minutes. With points dry
                            // up to now+5 min and wet from now+6: at +6 firstChangeStart becomes
                            // +6; +7 and +8 are too soon; at +9, which is +6 plus 180000 ms, a dry
                            // span from now to +6 is closed and +6 becomes the new boundary. A dry
                            // point at +7 would instead cancel the flip through the branch below.
                            if (!ObjectUtils.areEqual(previousPrecipitationBool, precipitationBool)) {
                                // Precipitation state changed
                                if (firstChangeStart <= segmentBoundary) {
                                    // minimum streak hasn't yet started
                                    firstChangeStart = pointTimestamp;
                                } else if (pointTimestamp >= firstChangeStart + 180000L) {
                                    // minimum streak of three minutes met

                                    float segmentAmount;

                                    // A closed dry span carries amount 0; a wet one carries the
                                    // maximum gathered so far.
                                    if (previousPrecipitationBool) {
                                        segmentAmount = maxPrecipitationAmount;
                                    } else {
                                        segmentAmount = 0F;
                                    }

                                    // The span runs from the old boundary to where the flip began,
                                    // not to the point that confirmed it.
                                    PrecipitationChange segment = new PrecipitationChange(segmentAmount, segmentBoundary, firstChangeStart);

                                    precipitationSegmentChanges.add(segment);

                                    segmentBoundary = firstChangeStart;

                                    // With nextOnly the loop ends here, so only this first closed
                                    // span is returned and no closing span is added.
                                    if (nextOnly) {
                                        break;
                                    }

                                    previousPrecipitationBool = precipitationBool;

                                    // The maximum restarts only when a dry span opens; a new wet
                                    // span keeps the amounts seen during its three-minute
                                    // confirmation.
                                    if (!previousPrecipitationBool) {
                                        maxPrecipitationAmount = 0F;
                                    }
                                }
                            } else {
                                // Back in the current state: any pending flip is dropped by moving
                                // firstChangeStart back to the boundary.
                                if (firstChangeStart > segmentBoundary) {
                                    firstChangeStart = segmentBoundary;
                                }
                            }
                            // Point is processed
                            continue;
                        }
                    }

                    // either there are no more points,
                    // or the next point is too far in the future

                    if (!ObjectUtils.areEqual(previousPrecipitationBool, Boolean.TRUE)) {
                        if (!ObjectUtils.areEqual(previousPrecipitationBool, Boolean.FALSE) && previousPrecipitationBool != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // A dry span, or no in-window point at all, closes with amount 0.
                        maxPrecipitationAmount = 0F;
                    }

                    // The closing span runs to lookaheadEnd. With no minutely point inside the
                    // window, this yields one span from now to lookaheadEnd, so the list is never
                    // empty once minutely data exists.
                    PrecipitationChange segment = new PrecipitationChange(maxPrecipitationAmount, segmentBoundary, lookaheadEnd);

                    precipitationSegmentChanges.add(segment);

                    break;
                }

                mutablePrecipitationSegmentChanges = precipitationSegmentChanges;

            } else {
                mutablePrecipitationSegmentChanges = EmptyLists.EMPTY;
            }

            // Empty here only when forecast.minutely is empty; then one segment for the whole
            // window is built from the hourly data at now.
            if (mutablePrecipitationSegmentChanges.isEmpty()) {

                HourlyWeatherDataPoint interpolatedPoint = interpolatePoint(now);

                if (interpolatedPoint != null) {
                    WeatherCondition weatherCondition = interpolatedPoint.getCondition();

                    if (weatherCondition != null) {
                        int segmentIconRes = WeatherFormatter.getIconRes(weatherCondition);
                        float segmentTemperature;

                        if (useMetricSystem) {
                            segmentTemperature = interpolatedPoint.temperature;
                        } else {
                            segmentTemperature = ((Number) interpolatedPoint.imperialTemperature.getValue()).floatValue();
                        }

                        // Zero for the third value and false for hasPrecipitation, spanning now to
                        // lookaheadEnd.
                        WeatherSegment segment = new WeatherSegment(segmentIconRes, segmentTemperature, 0F, false, now, lookaheadEnd);

                        output = Collections.singletonList(segment);
                    } else {
                        output = EmptyLists.EMPTY;
                    }
                } else {
                    output = EmptyLists.EMPTY;
                }
            } else {

                ArrayList weatherSegments = new ArrayList(nextOnly ? 1 : mutablePrecipitationSegmentChanges.size());

                WeatherSegment previousWeatherSegment = null;

                for (PrecipitationChange precipitationChange : (List<PrecipitationChange>) mutablePrecipitationSegmentChanges) {
                    long segmentTimestamp = precipitationChange.startMillis;

                    // Icon and temperature come from the hourly data blended at the span's start;
                    // a span with no hourly condition there yields no segment.
                    HourlyWeatherDataPoint interpolatedPoint = interpolatePoint(segmentTimestamp);

                    WeatherSegment segment;

                    if (interpolatedPoint != null) {
                        WeatherCondition weatherCondition = interpolatedPoint.getCondition();

                        if (weatherCondition != null) {
                            int iconResToUse;

                            PrecipitationType precipitationType = WeatherFormatter.getPrecipitationType(weatherCondition);

                            PrecipitationType resolvedPrecipitationType = PrecipitationType.NONE;

                            // What the hourly condition implies, to be compared with what the
                            // minutely data measured.
                            boolean segmentHasPrecipitation = precipitationType != PrecipitationType.NONE;

                            // Measured wet or dry state of the span, read from the change's heavy
                            // field; when it is null the condition's own icon is used without any
                            // check.
                            Boolean logicalHasPrecipitation = precipitationChange.heavy;

                            float temperatureToUse = interpolatedPoint.temperature;

                            if (logicalHasPrecipitation != null) {
                                if (!ObjectUtils.areEqual(segmentHasPrecipitation, logicalHasPrecipitation)) {
                                    // The labelled block lets the search below stop at the first
                                    // type found and go straight to the icon switch.
                                    resolve:
                                    {
                                        // No measured precipitation although the condition reports some:
                                        // the type stays NONE, which shows as cloudy
                                        if (!ObjectUtils.areEqual(logicalHasPrecipitation, Boolean.FALSE)) {

                                            // Precipitation measured although the condition reports none:
                                            // look around for a precipitation type
                                            // reported by the weather service

                                            long segmentStart = precipitationChange.startMillis;
                                            // Look-around window runs from one hour before the
                                            // span starts to four hours after it ends, both bounds
                                            // included.
                                            long startFrom = segmentStart - 3600000L;
                                            long endTo = precipitationChange.endMillis + 14400000L;

                                            TimeRange dataLookaroundPeriod = new TimeRange(startFrom, endTo);

                                            // The first point in list order inside the window
                                            // whose condition has a precipitation type wins.
                                            for (HourlyWeatherDataPoint point : (ArrayList<HourlyWeatherDataPoint>) points) {
                                                long pointMillis = point.timestampMillis;

                                                if (dataLookaroundPeriod.first <= pointMillis) {
                                                    if (pointMillis <= dataLookaroundPeriod.last) {
                                                        WeatherCondition serviceCondition = point.getCondition();
                                                        if (serviceCondition != null) {
                                                            resolvedPrecipitationType = WeatherFormatter.getPrecipitationType(serviceCondition);
                                                            if (resolvedPrecipitationType != PrecipitationType.NONE) {
                                                                break resolve;
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // otherwise use the condition of that day,
                                            // and if that has none either, guess from the temperature

                                            List dailyDataPoints = forecast.daily;
                                            // Picks the first daily entry that starts no more than
                                            // 24 hours before the span start, both ends included.
                                            Object element = null;
                                            for (Iterator dayIterator = dailyDataPoints.iterator(); dayIterator.hasNext(); ) {
                                                Object candidate = dayIterator.next();
                                                long dailyPointTimestamp = segmentStart - ((DailyWeatherDataPoint) candidate).timestampMillis;
                                                if (0L <= dailyPointTimestamp) {
                                                    if (dailyPointTimestamp < 86400001L) {
                                                        element = candidate;
                                                        break;
                                                    }
                                                }
                                            }

                                            DailyWeatherDataPoint dailyPoint = (DailyWeatherDataPoint) element;

                                            WeatherCondition dailyWeatherCondition;

                                            if (dailyPoint != null) {
                                                dailyWeatherCondition = (WeatherCondition) ListUtils.firstOrNull(dailyPoint.conditions);
                                            } else {
                                                dailyWeatherCondition = null;
                                            }

                                            // The assignment inside the condition keeps the day's
                                            // type when it is not NONE. Otherwise the metric
                                            // temperature decides, since the unit swap comes
                                            // later: above 2.4 rain, below -0.19999999 snow, and
                                            // in between, for example 1.0, rain and snow.
                                            if (dailyWeatherCondition == null || (resolvedPrecipitationType = WeatherFormatter.getPrecipitationType(dailyWeatherCondition)) == PrecipitationType.NONE) {
                                                if (temperatureToUse > 2.4F) {
                                                    resolvedPrecipitationType = PrecipitationType.RAIN;
                                                } else if (temperatureToUse < -0.19999999F) {
                                                    resolvedPrecipitationType = PrecipitationType.SNOW;
                                                } else {
                                                    resolvedPrecipitationType = PrecipitationType.RAIN_AND_SNOW;
                                                }
                                            }
                                        }
                                    }

                                    // Cases follow the declaration order of PrecipitationType, so
                                    // reordering its constants changes which icon each type gets;
                                    // case 0 gives the cloudy icon.
                                    switch (resolvedPrecipitationType.ordinal()) {
                                        case 0:
                                            iconResToUse = R.drawable.ic_weather_cloudy;
                                            break;
                                        case 1: {
                                            float segmentAmount = precipitationChange.maxPrecipitationAmount;
                                            // The rain icon scales with the span's maximum amount:
                                            // up to 2.5 light, up to 7.6 moderate, above that
                                            // heavy; an amount of 5.0 gives moderate.
                                            iconResToUse = segmentAmount <= 2.5F ? R.drawable.ic_weather_rain_light
                                                    : segmentAmount <= 7.6F ? R.drawable.ic_weather_rain_moderate
                                                    : R.drawable.ic_weather_rain_heavy;
                                            break;
                                        }
                                        case 2:
                                            iconResToUse = R.drawable.ic_weather_snow;
                                            break;
                                        case 3:
                                            iconResToUse = R.drawable.ic_weather_sleet;
                                            break;
                                        case 4:
                                            iconResToUse = R.drawable.ic_weather_thunderstorm;
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }

                                } else {
                                    iconResToUse = WeatherFormatter.getIconRes(weatherCondition);
                                }
                            } else {
                                iconResToUse = WeatherFormatter.getIconRes(weatherCondition);
                            }

                            // The unit swap happens only after the precipitation type is settled,
                            // so the thresholds above see the metric value.
                            if (!useMetricSystem) {
                                temperatureToUse = ((Number) interpolatedPoint.imperialTemperature.getValue()).floatValue();
                            }

                            // Starts from the interpolated precipitationProbability; a known
                            // measured state pushes it to its side of 0.5 through coerceAtLeast
                            // for wet and coerceAtMost for dry.
                            float temperatureDeviation = interpolatedPoint.precipitationProbability;

                            if (logicalHasPrecipitation != null) {
                                if (logicalHasPrecipitation) {
                                    temperatureDeviation = DelayLimiter.coerceAtLeast(temperatureDeviation, 0.5F);
                                } else {
                                    temperatureDeviation = DelayLimiter.coerceAtMost(temperatureDeviation, 0.5F);
                                }
                            }

                            // hasPrecipitation prefers the measured state and falls back to what
                            // the condition implies.
                            segment = new WeatherSegment(
                                    iconResToUse,
                                    temperatureToUse,
                                    temperatureDeviation,
                                    logicalHasPrecipitation != null ? logicalHasPrecipitation : segmentHasPrecipitation,
                                    precipitationChange.startMillis,
                                    precipitationChange.endMillis);
                        } else {
                            segment = null;
                        }
                    } else {
                        segment = null;
                    }

                    // A dropped span leaves previousWeatherSegment unchanged, so each comparison
                    // is against the last kept segment. If two kept spans in a row both read as
                    // wet, the second is skipped and the first keeps its own endMillis rather than
                    // being extended.
                    if (segment != null && (previousWeatherSegment == null || previousWeatherSegment.hasPrecipitation != segment.hasPrecipitation)) {
                        // only add a segment if it is different from the one before
                        // that way, repeating near-future segments can be suppressed
                        weatherSegments.add(segment);

                        // With nextOnly, the first kept segment is the only one returned.
                        if (nextOnly) {
                            break;
                        }

                        previousWeatherSegment = segment;
                    }
                }

                output = weatherSegments;
            }
        }

        return output;
    }

    /**
     * Returns a point for the given time: null when findSurroundingPoints finds nothing, the
     * single neighbour when only one exists, and otherwise a new point blended between the two.
     * The checks below hold while points is in ascending order, since findSurroundingPoints then
     * gives a before at or before timestamp and an after strictly later.
     */
    public final HourlyWeatherDataPoint interpolatePoint(long timestamp) {
        FlagEntry surroundingPoints = findSurroundingPoints(timestamp);

        HourlyWeatherDataPoint before = (HourlyWeatherDataPoint) surroundingPoints.first;
        HourlyWeatherDataPoint after = (HourlyWeatherDataPoint) surroundingPoints.second;

        HourlyWeatherDataPoint output;

        if (before != null) {
            if (after == null) {
                output = before;
            } else {
                long beforeTimestamp = before.timestampMillis;
                long afterTimestamp = after.timestampMillis;

                if (beforeTimestamp == afterTimestamp) {
                    output = after;
                } else {
                    if (!(beforeTimestamp < afterTimestamp)) {
                        String message = beforeTimestamp + " > " + afterTimestamp;
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (!(beforeTimestamp <= timestamp && timestamp <= afterTimestamp)) {
                        String message = "now (" + timestamp + ") not in between " + beforeTimestamp + " and " + afterTimestamp;
                        throw new IllegalArgumentException(message.toString());
                    }

                    long timeGap = afterTimestamp - beforeTimestamp;
                    if (timeGap == 0L) {
                        throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0".toString());
                    }

                    // Share of the gap already passed: with neighbours at 12:00 and 13:00 and
                    // timestamp 12:15, the fraction is 0.25.
                    float fraction = ((float) (timestamp - beforeTimestamp)) / timeGap;

                    // Temperature, apparent temperature and precipitationProbability each go
                    // through Failures.interpolate with the same fraction.
                    float temperature = Failures.interpolate(after.temperature, before.temperature, fraction, before.temperature);
                    float temperatureAlt = Failures.interpolate(after.apparentTemperature, before.apparentTemperature, fraction, before.apparentTemperature);

                    WeatherCondition weatherCondition;

                    // The condition is not blended but taken from the nearer neighbour; at exactly
                    // halfway, 0.5, the later one is used.
                    if (fraction < 0.5F) {
                        weatherCondition = before.getCondition();
                    } else {
                        weatherCondition = after.getCondition();
                    }

                    List conditionList;

                    if (weatherCondition != null) {
                        conditionList = Collections.singletonList(weatherCondition);
                    } else {
                        conditionList = EmptyLists.EMPTY;
                    }

                    float temperatureDeviation = Failures.interpolate(after.precipitationProbability, before.precipitationProbability, fraction, before.precipitationProbability);

                    // The timestamp is divided by 1000 before construction, so any sub-second part
                    // is lost.
                    HourlyWeatherDataPoint point = new HourlyWeatherDataPoint(timestamp / 1000L, temperature, temperatureAlt, temperatureDeviation, conditionList);

                    output = point;
                }
            }
        } else {
            output = after;
        }

        return output;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof WeatherData)) {
            return false;
        }

        WeatherData other = (WeatherData) object;

        return ObjectUtils.areEqual(this.forecast, other.forecast)

                && this.createdTimestamp == other.createdTimestamp

                && this.useMetricSystem == other.useMetricSystem;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields equals compares: the long is folded as high bits XOR low bits and
        // the boolean maps to 1231 or 1237, as Long.hashCode and Boolean.hashCode do.
        return (((this.forecast.hashCode() * 31 + (int) (this.createdTimestamp ^ (this.createdTimestamp >>> 32))) * 31) + (this.useMetricSystem ? 1231 : 1237));
    }

    /**
     * Builds the label for now from the first segment and estimates when it goes stale: the
     * earliest of the segment's end, the next hourly point, the midpoint toward that point if its
     * icon differs, and the moment the rounded temperature should change. Returns null when
     * getSegments gives nothing.
     */
    public final IconLabel getCurrentIconLabel(long now) {
        IconLabel output;

        List segments = getSegments(true, now);

        if (segments.isEmpty()) {
            output = null;
        } else {
            WeatherSegment segment = (WeatherSegment) ListUtils.first(segments);
            long segmentStart = segment.startMillis;
            // With nextOnly, getSegments yields at most one segment, starting at now and ending
            // after now, so these checks hold for it.
            if (!(segmentStart == now)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            long segmentEnd = segment.endMillis;
            if (!(segmentEnd > now)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            FlagEntry surroundingPoints = findSurroundingPoints(now);

            long dateOfChange;

            HourlyWeatherDataPoint pointAfterChange = (HourlyWeatherDataPoint) surroundingPoints.second;

            float currentSegmentDegrees = segment.temperature;

            int currentSegmentIcon = segment.iconRes;

            // Long.MAX_VALUE means no change time is known; with points non-empty this happens
            // only outside the 12-hour and one-hour limits of findSurroundingPoints.
            if (pointAfterChange == null) {
                dateOfChange = Long.MAX_VALUE;
            } else {
                long pointAfterTimestamp = pointAfterChange.timestampMillis;
                dateOfChange = DelayLimiter.coerceAtMostLong(segmentEnd, pointAfterTimestamp);

                Integer pointAfterIcon = null;

                WeatherCondition pointAfterCondition = pointAfterChange.getCondition();

                if (pointAfterCondition != null) {
                    pointAfterIcon = WeatherFormatter.getIconRes(pointAfterCondition);
                }

                // A missing condition on the next point counts as a different icon.
                if (pointAfterIcon == null || currentSegmentIcon != pointAfterIcon.intValue()) {
                    // the icon changes halfway between the surrounding points
                    HourlyWeatherDataPoint pointBeforeChange = (HourlyWeatherDataPoint) surroundingPoints.first;
                    if (pointBeforeChange != null) {

                        long pointBeforeTimestamp = pointBeforeChange.timestampMillis;

                        // Neighbours at 12:00 and 13:00 give 12:30, used only if still ahead of
                        // now; with no earlier neighbour this step is skipped.
                        long convergedTimestamp = (pointBeforeTimestamp + pointAfterTimestamp) / 2L;

                        if (convergedTimestamp > now) {
                            dateOfChange = DelayLimiter.coerceAtMostLong(convergedTimestamp, dateOfChange);
                        }

                    }
                }

                float pointAfterDegrees;

                if (useMetricSystem) {
                    pointAfterDegrees = pointAfterChange.temperature;
                } else {
                    pointAfterDegrees = ((Number) pointAfterChange.imperialTemperature.getValue()).floatValue();
                }

                // Temperatures are compared as rounded whole values.
                int currentSegmentImperativeValueDegrees = MathUtils.roundToInt(currentSegmentDegrees);
                int pointAfterImperativeValueDegrees = MathUtils.roundToInt(pointAfterDegrees);

                if (currentSegmentImperativeValueDegrees != pointAfterImperativeValueDegrees) {

                    // estimate when the rounded temperature changes
                    float degreeMark;

                    // The target is the half-degree where rounding flips: 0.501 below the rounded
                    // value when falling, exactly 0.5 above it when rising.
                    if (currentSegmentDegrees > pointAfterDegrees) {
                        degreeMark = (float) currentSegmentImperativeValueDegrees - 0.501F;
                    } else {
                        degreeMark = (float) currentSegmentImperativeValueDegrees + 0.5F;
                    }

                    float degreesDiff = pointAfterDegrees - currentSegmentDegrees;

                    if (!(degreesDiff != 0.0f)) {
                        throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0".toString());
                    }

                    // Linear estimate from segment start to the next hourly point. With 20.3 now
                    // and 22.0 an hour later, rounded 20 and 22, the mark is 20.5; the position is
                    // (20.5 - 20.3) / 1.7, about 0.118, so the change lands about 7 minutes after
                    // segment start.
                    float positionOfMarkAlongTimeline = (degreeMark - currentSegmentDegrees) / degreesDiff;

                    long segmentStartMillis = segment.startMillis;
                    long pointAfterChangeMillis = pointAfterChange.timestampMillis;

                    float elapsedTime = (float) (pointAfterChangeMillis - segmentStartMillis);
                    elapsedTime *= positionOfMarkAlongTimeline;

                    long estimatedTimeOfCrossover = (long) (elapsedTime + segmentStartMillis);

                    dateOfChange = DelayLimiter.coerceAtMostLong(estimatedTimeOfCrossover, dateOfChange);
                }
            }

            // The label holds the change time, the formatted segment temperature and the segment
            // icon.
            output = new IconLabel(
                    dateOfChange,
                    WeatherFormatter.formatTemperature(currentSegmentDegrees),
                    currentSegmentIcon);
        }

        return output;
    }

    /**
     * Returns the last point at or before now as first and the first point after now as second.
     * Both are null when now is over 12 hours past the current-conditions time, when points is
     * empty, or when now is over an hour past the last point. With points at 10:00, 11:00 and
     * 12:00, now 10:30 gives 10:00 and 11:00; now 12:20 gives null and 12:00; now 9:30 gives null
     * and 10:00.
     */
    public final FlagEntry findSurroundingPoints(long now) {

        FlagEntry output;

        if (now  > forecast.current.timestampMillis + 43200000L) {
            // outside forecast period
            output = new FlagEntry(null, null);
        } else if (points.isEmpty()) {
            // forecast data empty
            output = new FlagEntry(null, null);
        } else if (now > ((HourlyWeatherDataPoint) ListUtils.last(points)).timestampMillis + 3600000L) {
            // requested time too far in the future
            output = new FlagEntry(null, null);
        } else {
            ArrayList pointList = points;

            HourlyWeatherDataPoint pointBefore = null;
            HourlyWeatherDataPoint pointAfterChange = null;

            Iterator dataPointIterator = pointList.iterator();
            while (dataPointIterator.hasNext()) {
                HourlyWeatherDataPoint point = (HourlyWeatherDataPoint) dataPointIterator.next();
                long pointTimestamp = point.timestampMillis;

                // The walk stops at the first later point, relying on points being sorted by time.
                if (pointTimestamp > now) {
                    pointAfterChange = point;
                    break;
                }

                pointBefore = point;
            }

            if (pointAfterChange == null) {
                // there is no next weather change,
                // in that case, get the last point
                output = new FlagEntry(null, ListUtils.last(pointList));
            } else {
                output = new FlagEntry(pointBefore, pointAfterChange);
            }
        }

        return output;
    }

    @Override
    public final String toString() {
        return "WeatherData(forecast=" + this.forecast + ", createdTimestamp=" + this.createdTimestamp + ", useMetricSystem=" + this.useMetricSystem + ")";
    }

    /**
     * Collects what a summary view needs: all segments for the next 30 minutes, hourly entries
     * from just after now up to a cutoff two days ahead, and up to eight daily entries from the
     * start of now's day.
     */
    public final WeatherSummary getSummary(long now) {
        Calendar calendar = Calendar.getInstance();
        // Fields 6 and 11 are Calendar.DAY_OF_YEAR and Calendar.HOUR_OF_DAY. This cutoff starts
        // from the device clock, two days ahead and passed through DialogHelper2.setStartOfDay,
        // not from the now argument.
        calendar.add(6, 2);
        DialogHelper2.setStartOfDay(calendar);
        long weatherDisplayBeyondTimestamp = calendar.getTimeInMillis();

        List prettySegments = getSegments(false, now);

        Iterable hourlyDataSource = forecast.hourly;
        ArrayList hourlyDataFiltered = new ArrayList();
        Iterator iterator = hourlyDataSource.iterator();
        // Filters forecast.hourly, not points, so the point made from current conditions never
        // appears here.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            long driftSeconds = 1L;
            // Adding 1 ms makes the lower bound strictly after now; the cutoff itself is excluded.
            long dataPointTimestamp = now + driftSeconds;
            if (dataPointTimestamp <= ((HourlyWeatherDataPoint) element).timestampMillis) {
                if (((HourlyWeatherDataPoint) element).timestampMillis < weatherDisplayBeyondTimestamp) {
                    hourlyDataFiltered.add(element);
                }
            }
        }

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(now);
        DialogHelper2.setStartOfDay(startCalendar);
        long displayBeyondTimestamp = startCalendar.getTimeInMillis();

        // End of the window for the first daily entry: 24 hours after the start of now's day.
        startCalendar.add(11, 24);

        long nextDayTimestamp = startCalendar.getTimeInMillis();

        Iterable dailyDataSource = forecast.daily;
        ArrayList dailyDataFiltered = new ArrayList();
        Iterator dailyDataIterator = dailyDataSource.iterator();
        while (dailyDataIterator.hasNext()) {
            Object element = dailyDataIterator.next();
            // Daily entries from the start of now's day onward, kept in their list order.
            if (((DailyWeatherDataPoint) element).timestampMillis >= displayBeyondTimestamp) {
                dailyDataFiltered.add(element);
            }
        }

        int maximumDisplayablePeriods = 8;

        // At most eight entries, taken from the front of the filtered list by ListUtils.take.
        List dailyDataToUse = ListUtils.take(dailyDataFiltered, maximumDisplayablePeriods);

        // lastDailyForecast holds the first kept daily entry, which is checked against the
        // next-day mark below.
        DailyWeatherDataPoint lastDailyForecast = (DailyWeatherDataPoint) ListUtils.firstOrNull(dailyDataToUse);

        // the daily forecast is only shown if it starts today
        if (lastDailyForecast == null || lastDailyForecast.timestampMillis >= nextDayTimestamp) {
            // An empty filtered list also ends here, giving no daily data.
            dailyDataToUse = EmptyLists.EMPTY;
        }

        // The summary keeps both now and the two-day cutoff alongside the three lists.
        return new WeatherSummary(now, weatherDisplayBeyondTimestamp, prettySegments, hourlyDataFiltered, dailyDataToUse);
    }

}
