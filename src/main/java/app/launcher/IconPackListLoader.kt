/*
 * Builds the ordered list of icon pack choices shown to the user. It first resolves the activities
 * that answer each action in the icon_pack_launchers array, then loads each matching package as an
 * installed pack off the main thread. Built-in styles follow: a dots entry plus one fixed default
 * of each style kind, where a parsed local style named by styleName takes the place of the default
 * of its exact class. Installed packs and built-in entries are sorted by label separately, then
 * joined with the installed packs first.
 */
package app.launcher

import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IconPackListLoader(
    private val sourceContext: PackContext,
    private val styleName: String?,
) {
    suspend fun load(): List<IconPackInfo> {
        val context = sourceContext.context
        val packageManager = context.packageManager
        // Case-insensitive by label, so "apex" sorts before "Bold".
        val alphabeticalOrder: Comparator<IconPackInfo> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.label }
        // A set, so a package reached through several aliases appears once when its IconPackInfo
        // values are equal, even though each match adds its own ResolveInfo.
        val nldPacks = mutableSetOf<IconPackInfo>()
        val launcherAliases = context.resources.getStringArray(R.array.icon_pack_launchers)
        val resolvedLaunchers = mutableListOf<ResolveInfo>()
        launcherAliases.forEach { alias ->
            val aliasIntent = Intent(alias)
            val matches = ContentQuery.queryIntentActivities(
                packageManager,
                aliasIntent,
                true,
                false,
                4,
            )
            resolvedLaunchers.addAll(matches)
        }
        resolvedLaunchers.forEach { launcher ->
            val packageName = launcher.activityInfo.packageName
            // Packages load one after another on the IO dispatcher, and a null result, for a
            // package that cannot be loaded, is dropped.
            withContext(Dispatchers.IO) {
                sourceContext.loadIconPack(packageName, packageManager)
            }?.let { nldPacks.add(it) }
        }
        val styleEntries = mutableListOf<IconPackInfo>()
        // The dots entry joins the style list, so it is sorted among the styles rather than pinned
        // first.
        styleEntries.add(
            IconPackInfo(
                "~dots~",
                context.getString(R.string.icon_pack_dots),
            )
        )

        // A style given by name replaces the default style of the same kind.
        val targetSpec: IconPackSpec? =
            if (styleName != null && StyleSerializer.isLocal(styleName)) StyleParser.parse(styleName) else null

        // Experimental defaults are filtered out here, so an entry below is marked experimental
        // only when a parsed targetSpec replaced its default.
        val defaultStyles = listOf<IconPackSpec>(
            MaterialIconStyle(
                NldConfig.Material.Shade.VIVID,
                NldConfig.Material.Thickness.BOLD,
            ),
            StickerIconStyle(
                NldConfig.Sticker.ColorPalette.APP_COLORS,
            ),
            WatercolorIconStyle(
                NldConfig.Watercolor.ColorPalette.APP_COLORS,
            ),
            MarbleIconStyle(
                NldConfig.Marble.ColorPalette.WHITE,
            ),
            OutlineIconStyle(
                NldConfig.Outline.FillType.NO_FILL,
                NldConfig.Outline.Thickness.THIN,
            ),
            PlainIconStyle(),
            TextureStyle(),
        ).filterNot { it.experimental }

        defaultStyles.forEach { baseStyle ->
            val resolvedStyle = targetSpec?.takeIf { it.javaClass == baseStyle.javaClass } ?: baseStyle
            styleEntries.add(
                IconPackInfo(
                    resolvedStyle.styleKey(),
                    context.getString(
                        when (resolvedStyle) {
                            is OutlineIconStyle -> R.string.anycons_style_outline
                            is MaterialIconStyle -> R.string.anycons_style_material_you
                            is StickerIconStyle -> R.string.anycons_style_sticker
                            is MarbleIconStyle -> R.string.anycons_style_marble
                            is WatercolorIconStyle -> R.string.anycons_style_watercolor
                            is PlainIconStyle -> R.string.anycons_style_filled
                            is HatchingIconStyle -> R.string.anycons_style_hatching
                            is GradientIconStyle -> R.string.anycons_style_gradient
                            is TextureStyle -> R.string.anycons_style_texture
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ).let { styleLabel ->
                        if (resolvedStyle.experimental) {
                            context.getString(R.string.anycons_experimental_pack_notice, styleLabel)
                        } else {
                            styleLabel
                        }
                    },
                )
            )
        }
        // The two lists are sorted separately, so an installed pack labelled "Zeta" still comes
        // before the built-in "Dots".
        val stylePacks = styleEntries.sortedWith(alphabeticalOrder)
        val sortedNldPacks = nldPacks.sortedWith(alphabeticalOrder)
        return sortedNldPacks + stylePacks
    }
}
