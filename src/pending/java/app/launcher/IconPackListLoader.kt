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
    suspend fun load(): List<IconStyleEntry> {
        val context = sourceContext.context
        val packageManager = context.packageManager
        val alphabeticalOrder: Comparator<IconStyleEntry> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.label }
        val nldPacks = mutableSetOf<IconStyleEntry>()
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
            withContext(Dispatchers.IO) {
                sourceContext.loadIconPack(packageName, packageManager)
            }?.let { nldPacks.add(it) }
        }
        val styleEntries = mutableListOf<IconStyleEntry>()
        styleEntries.add(
            IconStyleEntry(
                key = "~dots~",
                label = context.getString(R.string.icon_pack_dots),
            )
        )

        // A style given by name replaces the default style of the same kind.
        val targetSpec: IconPackSpec? =
            if (styleName != null && StyleParser.isStyleName(styleName)) IconPackSpec.parse(styleName) else null

        val defaultStyles = listOf<IconPackSpec>(
            IconStyleSpecMaterial(
                NldConfig.Material.Shade.VIVID,
                NldConfig.Material.Thickness.BOLD,
            ),
            IconStyleSpecSticker(
                NldConfig.Sticker.ColorPalette.APP_COLORS,
            ),
            IconStyleSpecWatercolor(
                NldConfig.Watercolor.ColorPalette.APP_COLORS,
            ),
            MarbleIconStyle(
                NldConfig.Marble.ColorPalette.WHITE,
            ),
            IconStyleSpecOutline(
                NldConfig.Outline.FillType.NO_FILL,
                NldConfig.Outline.Thickness.THIN,
            ),
            IconStyleSpecFilled(),
            IconStyleSpecTexture(),
        ).filterNot { it.experimental }

        defaultStyles.forEach { baseStyle ->
            val resolvedStyle = targetSpec?.takeIf { it.javaClass == baseStyle.javaClass } ?: baseStyle
            styleEntries.add(
                IconStyleEntry(
                    key = resolvedStyle.styleKey(),
                    label = context.getString(
                        when (resolvedStyle) {
                            is IconStyleSpecOutline -> R.string.anycons_style_outline
                            is IconStyleSpecMaterial -> R.string.anycons_style_material_you
                            is IconStyleSpecSticker -> R.string.anycons_style_sticker
                            is MarbleIconStyle -> R.string.anycons_style_marble
                            is IconStyleSpecWatercolor -> R.string.anycons_style_watercolor
                            is IconStyleSpecFilled -> R.string.anycons_style_filled
                            is IconStyleSpecHatching -> R.string.anycons_style_hatching
                            is IconStyleSpecGradient -> R.string.anycons_style_gradient
                            is IconStyleSpecTexture -> R.string.anycons_style_texture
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
        val stylePacks = styleEntries.sortedWith(alphabeticalOrder)
        val sortedNldPacks = nldPacks.sortedWith(alphabeticalOrder)
        return sortedNldPacks + stylePacks
    }
}
