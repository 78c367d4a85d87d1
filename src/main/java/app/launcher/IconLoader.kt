/*
 * Turns launcher icon sources into square bitmaps of `density` pixels per side. `fetchIcon` and
 * `loadFallbackIcon` try sources in a fixed order: an action from `resolveRequest`, then a
 * `BadgeProvider`, then the caller's drawable or supplier. Every result is drawn by `renderIcon`.
 * `renderIcon` may frame the drawable, shrinks it with the transparency scan in
 * `computeTrimRatio`, fits non-square art by aspect ratio and adds a shadow or a user badge. The
 * shared canvas is guarded by this object's monitor and the scan scratch space by its own, and
 * `renderIcon` takes them in that order.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.Process
import android.os.UserHandle
import dralalio.launcher.R
import java.nio.ByteBuffer

class IconLoader(private val context: Context, private val dispatchers: ProfileHost, private val scope: Actions, @JvmField val density: Int) : IconResolver {
    /**
     * Scratch bitmap, pixel bytes and edge arrays used by `computeTrimRatio`; every use holds this
     * object's monitor because the arrays are overwritten on each scan.
     */
    private val scratchBuffer: IconScanBuffer
    private val packageManager: PackageManager = context.packageManager
    /**
     * Density passed to `getDrawableForDensity` and used to size app badges; set once in `init`
     * from `density`.
     */
    private val iconDpi: Int
    private val shadowRenderer: ColorState = ColorState(density)
    /**
     * Shared drawing surface, touched only inside `synchronized(this)` in `renderIcon`; it is
     * bound to a new bitmap before each draw and unbound after.
     */
    private val canvas: Canvas = Canvas().apply { drawFilter = PaintFlagsDrawFilter(4, 2) }

    /**
     * Renders the drawable centered (trimmed) and optionally framed, then wraps the bitmap so it
     * can be passed on as a drawable, for example as a badge in `getBadgedDrawable`.
     */
    override fun wrapIcon(drawable: Drawable, handle: UserHandle?, framed: Boolean): BitmapBackedDrawable {
        return BitmapBackedDrawable(renderIcon(drawable, handle, framed, center = true))
    }

    override fun resolveRequest(w: CustomIconEntity): ActionDescriptor? {
        val sourceIppn = w.sourceIppn
        // An empty source is checked first, so it yields a placeholder even when
        // `iconResourceName` is null.
        val isEmpty = sourceIppn == ""
        val className = w.iconClassName
        val iconPackageName = w.iconPackageName
        if (isEmpty) {
            return PlaceholderIconSource(null, iconPackageName, className)
        }
        // A `"~dots~"` source selects the options action instead of a package resource.
        if (sourceIppn == "~dots~") {
            return CollectOptions(iconPackageName, "~dots~", className)
        }
        // Package icons need a resource name; without one no action is produced and callers fall
        // back to other sources.
        val resourceName = w.iconResourceName ?: return null
        return PackageIconSource(sourceIppn, w.launcherIppn, resourceName, iconPackageName, className)
    }

    override suspend fun fetchIcon(
        drawable: Drawable?,
        iconRequest: IconRequest,
        action: ActionDescriptor?,
        badge: BadgeProvider?,
        launcherApps: Clock2,
        exact: Boolean,
        render: Boolean
    ): Bitmap? {
        // The action path wins when it yields a bitmap; a null result falls through to the badge
        // provider and then the supplied drawable.
        if (action != null) {
            val bitmap = loadFromPackage(iconRequest, action, exact, drawable, render)
            if (bitmap != null) {
                return bitmap
            }
        }
        val handle = (dispatchers as ProfileManager).getHandleForSerial(iconRequest.serial)
        val iconDrawable: Drawable? = drawable
        val applyBadge = badge?.fetchDrawable(iconRequest, drawable, density, render)
        // A non-adaptive provider icon is final and bypasses the app-badge overlay; an adaptive
        // one is wrapped and continues through the overlay step below.
        if (applyBadge != null && badge?.isAdaptive != true) {
            return renderIcon(applyBadge, handle, centered = false, center = true)
        }
        val wrapped = if (applyBadge != null) wrapIcon(applyBadge, handle, framed = false) else iconDrawable
        val packageName = iconRequest.packageName
        val target = iconRequest.resolveTarget()
        // Targets 1, 3 and 4, and packages in `skipPackages`, get no app-badge overlay.
        val skipBadge = target == 3 || target == 1 || target == 4
        val finalDrawable = if (!skipBadge && !(skipPackages.value as Set<*>).contains(packageName)) {
            getBadgedDrawable(wrapped, PackageUser(packageName, handle), iconRequest.className(), launcherApps)
        } else wrapped
        // Rendered for the calling user with `center = false`, so `computeTrimRatio` returns 1 and
        // the composed badge layout is not rescaled or user-badged again.
        return renderIcon(finalDrawable!!, Process.myUserHandle(), centered = false, center = false)
    }

    suspend fun loadFromPackage(
        iconRequest: IconRequest,
        action: ActionDescriptor,
        exact: Boolean,
        drawable: Drawable?,
        render: Boolean
    ): Bitmap? {
        val payload = IconPayload(drawable, null)
        val value = IconFetcher.resolveValue(iconRequest)
        // A null drawable from the action makes the whole lookup return null so `fetchIcon` can
        // try other sources.
        val item = action.createItem(scope, payload, density, NamedValue(iconRequest.packageName, value), render) as Drawable? ?: return null
        val handle = (dispatchers as ProfileManager).getHandleForSerial(iconRequest.serial)
        // Only placeholder actions in exact mode are framed; other action results are drawn as
        // given.
        return renderIcon(item, handle, action is PlaceholderIconSource && exact, center = true)
    }

    suspend fun loadFallbackIcon(
        user: ComponentUser,
        fallback: Supplier,
        badge: BadgeProvider?,
        action: ActionDescriptor?,
        centered: Boolean,
        render: Boolean
    ): Bitmap? {
        var drawable: Drawable? = null
        val isPlaceholder = action is PlaceholderIconSource
        // Tries the action first (context code 1), then the badge provider (code 0), then the
        // supplier; the first non-null drawable is used.
        if (action != null) {
            val payload = ActionContext(1, fallback)
            val value = NamedValue(user.component.packageName, user)
            drawable = action.createItem(scope, payload, density, value, render) as Drawable?
        }
        var isExact = isPlaceholder
        if (drawable != null) {
            return renderIcon(drawable, user.user, isExact && centered, center = true)
        }
        if (badge != null) {
            val payload = ActionContext(0, fallback)
            drawable = badge.fetchPackageIcon(user, payload, density, render)
        }
        if (drawable == null) {
            drawable = fallback.get() as Drawable? ?: return null
            // The supplier's drawable is always eligible for framing when `centered` is true,
            // while a badge-provider drawable keeps the placeholder flag computed earlier.
            isExact = true
        }
        return renderIcon(drawable!!, user.user, isExact && centered, center = true)
    }

    fun renderIcon(drawable: Drawable, handle: UserHandle?, centered: Boolean, center: Boolean): Bitmap {
        // Adaptive icons are redrawn from their two layers; other unshaped drawables are framed
        // only when `centered`, shrunk by their trim ratio times 0.7222222 to sit inside the
        // frame.
        val adaptive: Drawable? = if (BuildFlags.supportsAdaptiveIcons) {
            if (drawable is AdaptiveIconDrawable) {
                CircleDrawable(drawable.background, drawable.foreground, true)
            } else if (drawable !is ShapedDrawable && centered) {
                val scale = computeTrimRatio(drawable, center)
                val colors = FgBgColors(0, ColorFilter2.resolveColor(context, R.color.white))
                FramedDrawable(drawable, colors, scale * 0.7222222f)
            } else null
        } else null

        val iconDrawable = adaptive ?: drawable
        // Holds this object's monitor because `canvas` and the `PaintDrawable` size setters are
        // shared state.
        val baseBitmap = synchronized(this) {
            val intrinsicHeight = iconDrawable.intrinsicHeight.toFloat()
            // Example: `density` 192 and a 100×50 drawable give aspect 2, so the target is 192×96;
            // a zero height is treated as square.
            val aspectRatio = if (intrinsicHeight > 0f) iconDrawable.intrinsicWidth.toFloat() / intrinsicHeight else 1.0f
            val iconWidth = if (aspectRatio < 1.0f) (density * aspectRatio).toInt() else density
            val iconHeight = if (aspectRatio > 1.0f) (density / aspectRatio).toInt() else density
            when (iconDrawable) {
                is PaintDrawable -> {
                    iconDrawable.intrinsicWidth = iconWidth
                    iconDrawable.intrinsicHeight = iconHeight
                }
                is BitmapDrawable -> {
                    // A bitmap with no density would draw at its raw pixel size, so it is given
                    // the display's density before measuring.
                    @Suppress("DEPRECATION")
                    val bmp = iconDrawable.bitmap
                    if (bmp != null && bmp.density == Bitmap.DENSITY_NONE) {
                        iconDrawable.setTargetDensity(context.resources.displayMetrics)
                    }
                }
            }
            val trimRatio = computeTrimRatio(iconDrawable, center)
            val needsShadow = iconDrawable is StateFlags && (iconDrawable as StateFlags).isReady
            // A square, untrimmed, shadowless icon takes the direct path; all others are drawn
            // onto a fresh ARGB_8888 bitmap.
            if (trimRatio == 1f && !needsShadow && aspectRatio == 1f) {
                DrawableTinter.renderToBitmap(iconDrawable, density, true)
            } else {
                val created = Bitmap.createBitmap(density, density, Bitmap.Config.ARGB_8888)
                val tempCanvas = canvas
                tempCanvas.setBitmap(created)
                // Scales about the center so trimmed art stays centered.
                if (trimRatio != 1f) {
                    val half = (density / 2).toFloat()
                    tempCanvas.scale(trimRatio, trimRatio, half, half)
                }
                val canvasWidth = tempCanvas.width
                val canvasHeight = tempCanvas.height
                if (aspectRatio == 1f) {
                    iconDrawable.setBounds(0, 0, canvasWidth, canvasHeight)
                } else if (aspectRatio > 1f) {
                    val desiredHeight = canvasHeight.toFloat() / aspectRatio
                    val top = ((canvasHeight - desiredHeight) / 2).toInt()
                    iconDrawable.setBounds(0, top, canvasWidth, top + desiredHeight.toInt())
                } else if (aspectRatio < 1f) {
                    val desiredWidth = canvasWidth.toFloat() * aspectRatio
                    val left = ((canvasWidth - desiredWidth) / 2).toInt()
                    iconDrawable.setBounds(left, 0, left + desiredWidth.toInt(), canvasHeight)
                }
                iconDrawable.draw(tempCanvas)
                tempCanvas.setBitmap(null)
                if (needsShadow) {
                    tempCanvas.setBitmap(created)
                    // The shadow is drawn from a copy, so the source bitmap is not the one being
                    // drawn into.
                    shadowRenderer.drawShadow(Bitmap.createBitmap(created), tempCanvas, 30, 61, Color.BLACK)
                    tempCanvas.setBitmap(null)
                }
                created
            }
        }
        // Icons for another profile are passed through the platform's per-user badging and then
        // `DrawableTinter.tintBadge`.
        return if (handle == null || handle == Process.myUserHandle()) {
            baseBitmap
        } else {
            DrawableTinter.tintBadge(packageManager.getUserBadgedIcon(WrappedBitmap(null, baseBitmap), handle), 0, 3)
        }
    }

    fun loadShortcutDrawable(resource: Intent.ShortcutIconResource): Drawable? {
        return try {
            val resources = packageManager.getResourcesForApplication(resource.packageName)
            val resourceName = resource.resourceName
            // `getIdentifier` with null type and package expects a fully qualified resource name
            // and returns 0 when none exists, which yields null.
            val iconResId = resources.getIdentifier(resourceName, null, null)
            if (iconResId != 0) resources.getDrawableForDensity(iconResId, iconDpi, null) else null
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }

    /**
     * Returns a factor of 1 or less that shrinks drawables whose opaque area exceeds a target
     * share of the square. It returns 1 when `center` is false or a `StateFlags` drawable is not
     * closed.
     */
    fun computeTrimRatio(drawable: Drawable, center: Boolean): Float {
        if (!center) return 1.0f
        if (drawable is StateFlags && !(drawable as StateFlags).isClosed) return 1.0f

        val scanBuffer = scratchBuffer
        synchronized(scanBuffer) {
            val intrinsicWidth: Int
            val intrinsicHeight: Int
            val rawWidth = drawable.intrinsicWidth
            val rawHeight = drawable.intrinsicHeight
            // Oversized drawables are scaled to fit the buffer keeping proportions: with a buffer
            // size of 192, a 512×256 drawable is scanned at 192×96. Unknown dimensions default to
            // the buffer size.
            if (rawWidth > 0 && rawHeight > 0) {
                if (rawWidth > scanBuffer.size || rawHeight > scanBuffer.size) {
                    val max = Math.max(rawWidth, rawHeight)
                    intrinsicWidth = rawWidth * scanBuffer.size / max
                    intrinsicHeight = rawHeight * scanBuffer.size / max
                } else {
                    intrinsicWidth = rawWidth
                    intrinsicHeight = rawHeight
                }
            } else {
                val widthClamped = if (rawWidth <= 0 || rawWidth > scanBuffer.size) scanBuffer.size else rawWidth
                intrinsicWidth = widthClamped
                intrinsicHeight = if (rawHeight <= 0 || rawHeight > scanBuffer.size) scanBuffer.size else rawHeight
            }
            val bitmap = scanBuffer.bitmap
            bitmap.eraseColor(0)
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            drawable.draw(scanBuffer.canvas)
            // Each byte of `pixels` is read as one pixel's alpha, so rows are `scanBuffer.size`
            // bytes wide.
            val byteBuffer = ByteBuffer.wrap(scanBuffer.pixels)
            byteBuffer.rewind()
            bitmap.copyPixelsToBuffer(byteBuffer)
            var contentHeight = scanBuffer.size + 1
            var index = 0
            var topRow = -1
            var bottomRow = -1
            // Despite its name, this is the row padding: bytes skipped after the scanned width to
            // reach the next row start.
            var minLeft = scanBuffer.size - intrinsicWidth
            var runOffset = -1
            for (y in 0 until intrinsicHeight) {
                var leftEdge = -1
                var rightEdge = -1
                for (x in 0 until intrinsicWidth) {
                    val alpha = scanBuffer.pixels[index].toInt() and 0xFF
                    // Alpha above 40 counts as content; rows with none keep edges of -1.
                    if (alpha > 40) {
                        if (leftEdge == -1) {
                            leftEdge = x
                        }
                        rightEdge = x
                    }
                    index++
                }
                index += minLeft
                scanBuffer.leftEdges[y] = leftEdge.toFloat()
                scanBuffer.rightEdges[y] = rightEdge.toFloat()
                if (leftEdge != -1) {
                    if (runOffset == -1) {
                        runOffset = y
                    }
                    // Despite their names, `contentHeight` tracks the smallest left edge,
                    // `bottomRow` the largest right edge, `runOffset` the first content row and
                    // `topRow` the last.
                    contentHeight = Math.min(contentHeight, leftEdge)
                    bottomRow = Math.max(bottomRow, rightEdge)
                    topRow = y
                }
            }
            // Edges are smoothed over the content rows before summing row widths, giving the
            // covered pixel count.
            if (runOffset != -1 && bottomRow != -1) {
                IconScanBuffer.smooth(1, runOffset, topRow, scanBuffer.leftEdges)
                IconScanBuffer.smooth(-1, runOffset, topRow, scanBuffer.rightEdges)
                var totalWidth = 0.0f
                for (y in 0 until intrinsicHeight) {
                    if (scanBuffer.leftEdges[y] > -1.0f) {
                        totalWidth += scanBuffer.rightEdges[y] - scanBuffer.leftEdges[y] + 1.0f
                    }
                }
                // Fill ratio is covered pixels over the bounding box of the content; below
                // 0.7853982 a fixed target of 0.6597222 is used, otherwise the target is
                // interpolated.
                val boundingArea = (bottomRow + 1 - contentHeight) * (topRow + 1 - runOffset)
                val fillRatio = totalWidth / boundingArea
                val targetArea: Float = if (fillRatio < 0.7853982f) {
                    0.6597222f
                } else {
                    Failures.interpolate(1.0f, fillRatio, 0.16988818f, 0.6232639f)
                }
                val drawnArea = totalWidth / (intrinsicWidth * intrinsicHeight)
                // The square root turns an area ratio into a linear scale: drawn area 0.8 against
                // target 0.6597222 gives about 0.908.
                val trimScale = if (drawnArea > targetArea) Math.sqrt((targetArea / drawnArea).toDouble()).toFloat() else 1.0f
                return trimScale
            }
            // A fully transparent drawable is left unscaled.
            return 1.0f
        }
    }

    fun getBadgedDrawable(
        drawable: Drawable?,
        packageUser: PackageUser,
        className: String?,
        launcherApps: Clock2
    ): Drawable? {
        val user = packageUser.user
        val packageName = packageUser.packageName
        var appIcon: Drawable? = null
        // Prefers the exact activity's icon; lookup failures are ignored and fall back to the
        // application icon.
        if (className != null) {
            val componentName = ComponentName(packageName, className)
            val activityInfo = ((launcherApps as LauncherAppsCallback).getActivities(componentName.packageName, user) as List<LauncherActivityInfo>)
                .firstOrNull { it.componentName == componentName }
            if (activityInfo != null) {
                // Badge icons are requested at 0.444 of `iconDpi`, plus one: 480 gives 214.
                val targetSize = (iconDpi * 0.444f).toInt() + 1
                try {
                    appIcon = activityInfo.getIcon(targetSize)
                } catch (e: SecurityException) {
                } catch (e: Resources.NotFoundException) {
                } catch (e: IndexOutOfBoundsException) {
                }
            }
        }
        if (appIcon == null) {
            try {
                appIcon = context.packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // With no app icon available the drawable is returned without a badge.
            if (appIcon == null) return drawable
        }
        // The app icon is framed, rendered and overlaid on the drawable at 0.444 scale.
        val badge = wrapIcon(appIcon, user, framed = true)
        return BadgeOverlay(drawable, badge, 0.444f)
    }

    companion object {
        private val skipPackages = LazyIntent(PackageSkipList)
    }

    init {
        // Example: `density` 192 selects 640, since only 640 × 48 / 160 reaches 192; `density` 144
        // selects 480.
        val dpOptions = intArrayOf(120, 160, 213, 240, 320, 480, 640)
        // Pick the smallest density whose 48dp icon is at least the target size.
        var iconDpi = 640
        for (i in 6 downTo 0) {
            val dp = dpOptions[i]
            if (dp * 48.0f / 160 >= density) {
                iconDpi = dp
            }
        }
        this.iconDpi = iconDpi
        // The scan buffer is sized from `density`, which `computeTrimRatio` uses as its scan
        // limit.
        this.scratchBuffer = IconScanBuffer(density)
    }
}
