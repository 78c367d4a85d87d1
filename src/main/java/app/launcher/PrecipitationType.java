/*
 * Kinds of precipitation, from none through rain, snow and their mixes.
 */
package app.launcher;

public enum PrecipitationType {
    NONE,
    RAIN,
    SNOW,
    RAIN_AND_SNOW,
    RAIN_AND_THUNDER
}
