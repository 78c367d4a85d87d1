package app.launcher

import android.content.Context
import android.graphics.Bitmap
import dralalio.launcher.R
import java.util.Random

/**
 * Icon renderer that draws with a hatched texture.
 */
class HatchedTextureBrush(context: Context, b: RendererParams) : IconRenderer {
    private val textureCache = TextureCache(context, b.textureCache)
    private val texture: Bitmap = ResourceLoader.getDrawable(context, R.drawable.nld_tex_hatching).toBitmap()
    private val source = b.source
    private val queue = TaskQueue(4)

    override suspend fun paintOn(ssRef: Int, icons: Callback, size: Int, seed: Random): RenderResult {
        val t = source.provideLayer(icons)
        val level = t.level

        val drawable = ResourceLoader.getDrawable(textureCache.context, ssRef)
        drawable.applyLevel(level)
        val ss = queue(size) {
            drawable.render(size, texture)
        }
        return RenderOutput(ss, ConfettiColor(0, t.color), 1.0f)
    }
}
