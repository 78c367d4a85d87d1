package app.launcher

import android.content.Context

/**
 * The format resource [separatorResId] filled with two texts (by default the texts of [primaryResId] and
 * [secondaryResId]).
 */
fun Context.getStringWithDefaults(
    separatorResId: Int,
    primaryResId: Int = 0,
    secondaryResId: Int = 0,
    primaryText: CharSequence = getString(primaryResId),
    secondaryText: CharSequence = getString(secondaryResId),
): String = getString(separatorResId, primaryText, secondaryText)

/** The texts of the resources joined with the separator resource's text. */
fun Context.joinStrings(separatorRes: Int, firstRes: Int, secondRes: Int, thirdRes: Int? = null, fourthRes: Int? = null): String =
    ActivityUtils.joinStrings(this, separatorRes, firstRes, secondRes, thirdRes, fourthRes, 0)
