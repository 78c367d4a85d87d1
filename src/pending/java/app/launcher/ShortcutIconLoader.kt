package app.launcher

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

@Suppress("LongParameterList")
internal class ShortcutIconLoader(
    private val request: ContextProvider2,
    private val loader: ImageRepository,
    private val refresh: Boolean,
    private val withBadge: Boolean,
) {
    suspend fun load(): RenderJob? {
        return when (request.kind) {
            0 -> {
                if (!BuildVersionCheck.isAtLeast24) {
                    return null
                }

                val launcher = loader.shortcutManager
                val host = request.host
                val shortcutId = request.shortcutId

                val firstAutoShortcut = host.user?.let {
                    launcher.queryShortcuts(
                        context = launcher.context,
                        host = host.packageName,
                        user = it,
                        query = listOf(shortcutId),
                        flagsMask = 8,
                    ).firstOrNull()
                }

                @Suppress("IfThenToElvis")
                return if (firstAutoShortcut == null) {
                    null
                } else {
                    val item = request.asShortcutItem()
                    val icon = firstAutoShortcut.loadIcon(loader.iconSource.iconDpi())
                    loader.renderIcon(item, icon, refresh, withBadge)
                }
            }
            else -> {
                val shortcut = loader.scope.find(request.secondary.userId)

                if (shortcut != null) {
                    val manager = loader
                    val loadHelper = manager
                    val drawable: Drawable? = when (shortcut.type) {
                        0 -> throw IllegalArgumentException("This method cannot be used to get an up-to-date nougat shortcut")
                        1 -> {
                            // Prefer the icon resource, fall back to the stored bitmap bytes
                            val iconResource = shortcut.iconResource
                            val resourceIcon = if (iconResource != null) {
                                val resource = Intent.ShortcutIconResource()
                                resource.packageName = shortcut.packageName
                                resource.resourceName = iconResource
                                loader.iconSource.resourceIcons().loadIcon(resource)
                            } else {
                                null
                            }
                            resourceIcon ?: run {
                                val iconBytes = shortcut.iconBytes
                                var bitmap: Bitmap? = null
                                if (iconBytes != null && iconBytes.isNotEmpty()) {
                                    bitmap = try {
                                        BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size, null)
                                    } catch (e: IllegalArgumentException) {
                                        null
                                    }
                                }
                                bitmap?.let { RenderJob(it) }
                            }
                        }
                        2 -> {
                            val packageName = shortcut.packageName
                            if ((shortcut.flags and 0x100) == 0x100) {
                                // Flagged shortcuts get the search icon
                                val searchDrawable = DrawableResolver.getDrawable(
                                    loader.context,
                                    R.drawable.ic_unthemed_search,
                                )
                                loadHelper.shadowRenderer.badgeDrawable(searchDrawable, packageName)
                            } else if (shortcut.iconResourceName.isEmpty() ||
                                "open" in shortcut.iconResourceName
                            ) {
                                val iconUri = shortcut.iconResource?.let { Uri.parse(it) }
                                val iconDrawable = loadHelper.shadowRenderer.loadFromPackage(
                                    iconUri,
                                    shortcut.iconDpi,
                                    packageName,
                                )
                                iconDrawable
                            } else {
                                val iconDrawable =
                                    loadHelper.shadowRenderer.getBadgedDrawable(
                                        shortcut.iconResourceName,
                                        packageName,
                                    )
                                iconDrawable
                            }
                        }
                        3 -> {
                            val color: Int = shortcut.tintColor
                            val weight = 1.0f
                            val padding = 3
                            val dropShadowColor = ColorResolver.getColor(loader.context, R.color.shadow_light)

                            val drawable = ShadowDrawable(
                                DrawableResolver.getDrawable(
                                    loader.context,
                                    R.drawable.ic_unthemed_folder_filled_with_padding_36dp,
                                ).apply { setTint(color) },
                                8,
                                padding,
                                padding,
                                dropShadowColor,
                                weight,
                                false,
                            )
                            val fgbgColors = FgBgColors(0, ColorResolver.getColor(loader.context, R.color.white))
                            val badgedAdaptiveIcon =
                                BadgedDrawable(drawable, fgbgColors, 1.0f)
                            badgedAdaptiveIcon
                        }
                        4 -> {
                            val packageName = shortcut.packageName

                            if (packageName.isNotEmpty()) {
                                val pm = loader.context.packageManager
                                val packageInfo = pm.getPackageInfo(packageName)
                                val drawable = packageInfo?.applicationInfo?.loadIcon(pm)
                                if (drawable != null) {
                                    drawable
                                } else {
                                    val color = ColorResolver.getColor(loader.context, R.color.niagara_river_variant)
                                    val bgColor = ColorResolver.getColor(loader.context, R.color.white)
                                    val weight = 0.7222222f
                                    val diagonal = DrawableResolver.getDrawable(loader.context, R.drawable.ic_unthemed_link_diagonal)
                                    val fgbgColors = FgBgColors(color, bgColor)
                                    val badgedAdaptiveIcon =
                                        BadgedDrawable(
                                            diagonal,
                                            fgbgColors,
                                            weight,
                                        )
                                    badgedAdaptiveIcon
                                }
                            } else {
                                val color = ColorResolver.getColor(loader.context, R.color.niagara_river_variant)
                                val bgColor = ColorResolver.getColor(loader.context, R.color.white)
                                val weight = 0.7222222f
                                val diagonal = DrawableResolver.getDrawable(loader.context, R.drawable.ic_unthemed_link_diagonal)
                                val fgbgColors = FgBgColors(color, bgColor)
                                val badgedAdaptiveIcon =
                                    BadgedDrawable(
                                        diagonal,
                                        fgbgColors,
                                        weight,
                                    )
                                badgedAdaptiveIcon
                            }
                        }
                        else -> throw SwitchCaseException(shortcut.type)
                    }
                    return loader.renderIcon(shortcut, drawable, refresh, withBadge)
                } else {
                    return null
                }
            }
        }
    }
}
