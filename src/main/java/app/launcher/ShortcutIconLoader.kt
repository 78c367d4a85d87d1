/*
 * Builds the rendered icon for one launcher shortcut, from either a live platform shortcut or a
 * row of the local Shortcut table. load() branches on request.type. Type 0 queries the platform
 * shortcut by host package, user and shortcut id. Any other type reads the row through
 * findShortcut and turns it into a Drawable according to the row's own type column. Both paths end
 * in renderIcon, which passes the drawable through the icon loader with the current icon pack and
 * the refresh and badge flags. The helpers share the injected ImageRepository for context,
 * database and icon settings.
 */
package app.launcher

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

/**
 * One instance serves one request, and refresh and withBadge are fixed at construction and
 * forwarded unchanged to renderIcon.
 */
@Suppress("LongParameterList")
internal class ShortcutIconLoader(
    private val request: ContextProvider2,
    private val loader: ImageRepository,
    private val refresh: Boolean,
    private val withBadge: Boolean,
) {
    /**
     * Returns null for a type-0 request on an older platform or with no matching shortcut, for a
     * missing database row, or when fetchIcon yields nothing. A row of type 0 or of an unknown
     * type throws instead.
     */
    suspend fun load(): RenderJob? {
        return when (request.type) {
            0 -> {
                // Platform shortcuts depend on the isAtLeast24 check, so older devices get no icon
                // rather than an error.
                if (!BuildVersionCheck.isAtLeast24) {
                    return null
                }

                val launcher = loader.clock as LauncherAppsCallback
                val host = request.host
                val shortcutId = request.shortcutId

                // A null host.user skips the query, so firstAutoShortcut stays null and load
                // returns null. Only one id is asked for, so only the first result matters.
                val firstAutoShortcut = host.user?.let {
                    LauncherAppsCallback.`queryShortcuts$default`(
                        launcher,
                        launcher.flagsMask,
                        host.packageName,
                        it,
                        listOf(shortcutId),
                        0,
                    ).firstOrNull() as ShortcutEntry?
                }

                @Suppress("IfThenToElvis")
                return if (firstAutoShortcut == null) {
                    null
                } else {
                    val item = request
                    // The icon is requested at the highest density bucket of the icon settings,
                    // the same density that findShortcut stores for database rows.
                    val icon = firstAutoShortcut.getIcon(iconSource().maxDensityBucket)
                    renderIcon(item, icon, refresh, withBadge)
                }
            }
            else -> {
                // Every non-zero request type is resolved through the database by the item id of
                // its key.
                val shortcut = findShortcut(request.itemKey.itemId)

                if (shortcut != null) {
                    val manager = loader
                    val loadHelper = manager
                    val drawable: Drawable? = when (shortcut.type) {
                        // A row of type 0 belongs to the platform path above, so meeting one here
                        // means the request type and the row type disagree. The exception
                        // propagates out of load.
                        0 -> throw IllegalArgumentException("This method cannot be used to get an up-to-date nougat shortcut")
                        1 -> {
                            // Prefer the icon resource, fall back to the stored bitmap bytes
                            val iconResource = shortcut.iconResource
                            // The resource name is resolved against the row's package name. A null
                            // from loadShortcutDrawable also falls through to the stored bytes.
                            val resourceIcon = if (iconResource != null) {
                                val resource = Intent.ShortcutIconResource()
                                resource.packageName = shortcut.packageName
                                resource.resourceName = iconResource
                                (iconSource().iconGrid as IconLoader).loadShortcutDrawable(resource)
                            } else {
                                null
                            }
                            resourceIcon ?: run {
                                val iconBytes = shortcut.iconBytes
                                var bitmap: Bitmap? = null
                                // Absent or empty bytes skip decoding. decodeByteArray gives null
                                // for data it can't decode, and an IllegalArgumentException is
                                // also turned into null, so the drawable can end up null and
                                // renderIcon still runs.
                                if (iconBytes != null && iconBytes.isNotEmpty()) {
                                    bitmap = try {
                                        BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size, null)
                                    } catch (e: IllegalArgumentException) {
                                        null
                                    }
                                }
                                bitmap?.let { BitmapDrawable(loader.context.resources, it) }
                            }
                        }
                        2 -> {
                            val packageName = shortcut.packageName
                            // Checks bit 0x100 of the stored flags. When it is set, the icon
                            // columns of the row are not read at all.
                            if ((shortcut.flags and 0x100) == 0x100) {
                                // Flagged shortcuts get the search icon
                                val searchDrawable = DrawableResolver.getDrawable(
                                    loader.context,
                                    R.drawable.ic_unthemed_search,
                                )
                                badgeDrawable(searchDrawable, packageName)
                            } else if (shortcut.iconResourceName.isEmpty() ||
                                "open" in shortcut.iconResourceName
                            ) {
                                // Reached when the stored resource is null, empty, or contains
                                // "open". A null resource gives a null URI, for which
                                // loadFromPackage returns null. The iconDpi here is the max
                                // density bucket set in findShortcut.
                                val iconUri = shortcut.iconResource?.let { Uri.parse(it) }
                                val iconDrawable = loadFromPackage(
                                    iconUri,
                                    shortcut.iconDpi,
                                    packageName,
                                )
                                iconDrawable
                            } else {
                                // Any other stored text is looked up as a drawable name inside the
                                // shortcut's own package.
                                val iconDrawable =
                                    getBadgedDrawable(
                                        shortcut.iconResourceName,
                                        packageName,
                                    )
                                iconDrawable
                            }
                        }
                        3 -> {
                            // The folder symbol is tinted with the stored color and wrapped in a
                            // drop shadow, then framed on a white background.
                            val color: Int = shortcut.tintColor
                            val weight = 1.0f
                            val padding = 3
                            val dropShadowColor = ColorDefaults.getColor(loader.context, R.color.shadow_light)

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
                            // The foreground color here is 0, unlike the search and link frames,
                            // which use the variant color.
                            val fgbgColors = FgBgColors(0, ColorDefaults.getColor(loader.context, R.color.white))
                            val badgedAdaptiveIcon =
                                FramedDrawable(drawable, fgbgColors, 1.0f)
                            badgedAdaptiveIcon
                        }
                        4 -> {
                            val packageName = shortcut.packageName

                            // An empty package name skips the package lookup and goes straight to
                            // the link symbol.
                            if (packageName.isNotEmpty()) {
                                val pm = loader.context.packageManager
                                val packageInfo = CompanionHelper.getPackageInfo(pm, packageName)
                                // A missing package info or application info gives null and falls
                                // back to the same framed link symbol that the empty-package
                                // branch builds.
                                val drawable = packageInfo?.applicationInfo?.loadIcon(pm)
                                if (drawable != null) {
                                    drawable
                                } else {
                                    val color = ColorDefaults.getColor(loader.context, R.color.niagara_river_variant)
                                    val bgColor = ColorDefaults.getColor(loader.context, R.color.white)
                                    val weight = 0.7222222f
                                    val diagonal = DrawableResolver.getDrawable(loader.context, R.drawable.ic_unthemed_link_diagonal)
                                    val fgbgColors = FgBgColors(color, bgColor)
                                    val badgedAdaptiveIcon =
                                        FramedDrawable(
                                            diagonal,
                                            fgbgColors,
                                            weight,
                                        )
                                    badgedAdaptiveIcon
                                }
                            } else {
                                val color = ColorDefaults.getColor(loader.context, R.color.niagara_river_variant)
                                val bgColor = ColorDefaults.getColor(loader.context, R.color.white)
                                val weight = 0.7222222f
                                val diagonal = DrawableResolver.getDrawable(loader.context, R.drawable.ic_unthemed_link_diagonal)
                                val fgbgColors = FgBgColors(color, bgColor)
                                val badgedAdaptiveIcon =
                                    FramedDrawable(
                                        diagonal,
                                        fgbgColors,
                                        weight,
                                    )
                                badgedAdaptiveIcon
                            }
                        }
                        else -> throw SwitchCaseException(shortcut.type)
                    }
                    // The drawable may be null here, because types 1 and 2 can fail to load.
                    // renderIcon hands it to fetchIcon as it is.
                    return renderIcon(request, drawable, refresh, withBadge)
                } else {
                    return null
                }
            }
        }
    }

    // The icon settings: the density icons are loaded at and the icon loader.
    private fun iconSource(): ConfigProvider = loader.iconPackRepository as ConfigProvider

    // The shortcut's icon rendered at the icon size (through the icon pack, badged with its app when asked).
    private suspend fun renderIcon(item: ContextProvider2, drawable: Drawable?, refresh: Boolean, withBadge: Boolean): RenderJob? {
        // Folder items ask for the folder kind and all other items ask for the app kind, and the
        // request is keyed by the item's package name.
        val iconRequest = IconRequest(item.packageName, null, 0L, if (item.isFolder()) IconRequest.KIND_FOLDER else IconRequest.KIND_APP)
        val iconPack = (loader.actions as IconPackRepository2).getIconPack()
        // A null bitmap from fetchIcon makes the whole result null rather than an empty RenderJob.
        val bitmap = (iconSource().iconGrid as IconLoader)
            .fetchIcon(drawable, iconRequest, null, iconPack, loader.clock, refresh, withBadge)
            ?: return null
        return RenderJob(bitmap)
    }

    // A shortcut of the launcher's database (the Shortcut table) by its id.
    private fun findShortcut(id: Int): ShortcutRecord? =
        (loader.appInfoProvider.database.openDatabase().readableDatabase.query(
            "SELECT type, package_name, icon_res, icon, flags, icon_color FROM Shortcut WHERE id = ?",
            arrayOf<Any?>(id),
        )).use { cursor ->
            if (!cursor.moveToFirst()) return null
            // Column indexes follow the order of the SELECT list, so changing that list means
            // changing these indexes too. Only the first matching row is used, and use closes the
            // cursor on both the early return and the normal path. Null icon_res and icon columns
            // become nulls. iconDpi comes from the icon settings, not from the table.
            ShortcutRecord(
                type = cursor.getInt(0),
                packageName = cursor.getString(1),
                iconResource = if (cursor.isNull(2)) null else cursor.getString(2),
                iconBytes = if (cursor.isNull(3)) null else cursor.getBlob(3),
                flags = cursor.getInt(4),
                tintColor = cursor.getInt(5),
                iconDpi = iconSource().maxDensityBucket,
            )
        }

    // A search shortcut's icon: the search symbol framed in the app's colors.
    private fun badgeDrawable(drawable: Drawable, packageName: String): Drawable {
        // Uses the same variant foreground, white background and weight as the link fallback of
        // type 4. The drawable is mutated first so that framing it doesn't alter state shared with
        // other instances of the same resource.
        val color = ColorDefaults.getColor(loader.context, R.color.niagara_river_variant)
        return FramedDrawable(drawable.mutate(), FgBgColors(color, ColorDefaults.getColor(loader.context, R.color.white)), 0.7222222f)
    }

    // An icon a shortcut names by URI (a content or file URI of the app), at the density.
    private fun loadFromPackage(uri: Uri?, iconDpi: Int, packageName: String): Drawable? {
        // A null URI returns null without touching the content resolver.
        uri ?: return null
        return try {
            // openInputStream may return null and decodeStream gives null for undecodable data,
            // and either one leaves the result null. setTargetDensity scales the bitmap as if it
            // were drawn for iconDpi. Any exception from opening or decoding is reported and
            // swallowed, which also gives null.
            loader.context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input)?.let { bitmap ->
                    BitmapDrawable(loader.context.resources, bitmap).apply { setTargetDensity(iconDpi) }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }

    // A drawable of the app's resources by its name.
    private fun getBadgedDrawable(resourceName: String, packageName: String): Drawable? {
        return try {
            // A package that isn't installed raises NameNotFoundException and gives null. An
            // unknown name gives id 0 and also null. A found drawable is taken at the highest
            // density bucket.
            val resources = loader.context.packageManager.getResourcesForApplication(packageName)
            val id = resources.getIdentifier(resourceName, "drawable", packageName)
            if (id == 0) null else resources.getDrawableForDensity(id, iconSource().maxDensityBucket, null)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    // A shortcut row: 1 an icon resource or bitmap, 2 an icon by URI or resource name, 3 a folder tinted with a color,
    // 4 a link.
    private class ShortcutRecord(
        val type: Int,
        val packageName: String,
        val iconResource: String?,
        val iconBytes: ByteArray?,
        val flags: Int,
        val tintColor: Int,
        val iconDpi: Int,
    ) {
        /**
         * Empty when no resource is stored, and the type-2 branch treats that the same way as a
         * name containing "open".
         */
        val iconResourceName: String get() = iconResource.orEmpty()
    }
}
