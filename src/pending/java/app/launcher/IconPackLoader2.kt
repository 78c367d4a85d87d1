/*
 * Loads an icon pack through the repository, using a factory themed for night or day mode and a
 * color resolved from the style index.
 */
package app.launcher

import android.content.Context

internal suspend fun loadIconPack(
    repo: DrawableLoader,
    scope: IconPackSpec,
    context: Context,
    iconSize: Int,
    styleIndex: Int,
): Any? {
    val theme   = if (CommonUtils.isNightMode(context)) ThemeMode.DARK else ThemeMode.LIGHT
    val factory = IconDrawableFactory(scope, repo.renderer, theme = theme)
    val color   = ColorFilter2.resolveColor(context, styleIndex)
    return repo.load(factory, iconSize, color)
}
