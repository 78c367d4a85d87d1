/*
 * Renders an app icon with a factory built from settings, the pack's theme and the shape theme,
 * then post-processes it in the pack's resource scope without mutating it.
 */
package app.launcher

import android.graphics.drawable.Drawable

private suspend fun IconProvider.loadIcon(
    pack: IconPack,
    theme: AdaptiveShapeTheme,
    size: Int,
    packageName: PackageName,
): Drawable? {

    val factory = IconDrawableFactory(
        settings,
        pack.theme,
        shapeTheme = theme,
    )
    val strict = pack.resources.isAdaptive
    val desc = IconPackageDesc(null, AdaptiveBackDesc(size, settings))

    val drawable = factory.render(size, packageName, strict, desc)
    return pack.resources.scope.postProcess(
        drawable,
        mutate = false,
    )
}
