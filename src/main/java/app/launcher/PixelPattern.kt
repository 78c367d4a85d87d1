package app.launcher

/**
 * A faint grain: each pixel is white, at most a quarter opaque, by value noise at a fine and a coarse scale (in cycles
 * per pixel); the same seed gives the same grain.
 */
class PixelPattern(
    private val fineScale: Double,
    private val seed: Long,
    private val coarseScale: Double,
) {
    operator fun invoke(x: Int, y: Int): Long {
        val level = 0.7 * noise(x * fineScale, y * fineScale) + 0.3 * noise(x * coarseScale, y * coarseScale)
        val alpha = (level * 64).toLong().coerceIn(0, 255)
        return (alpha shl 24) or 0xFFFFFFL
    }

    private fun noise(x: Double, y: Double): Double {
        val cellX = Math.floor(x).toInt()
        val cellY = Math.floor(y).toInt()
        val fx = smooth(x - cellX)
        val fy = smooth(y - cellY)
        val top = lerp(lattice(cellX, cellY), lattice(cellX + 1, cellY), fx)
        val bottom = lerp(lattice(cellX, cellY + 1), lattice(cellX + 1, cellY + 1), fx)
        return lerp(top, bottom, fy)
    }

    private fun lattice(cellX: Int, cellY: Int): Double {
        var hash = seed * 0x9E3779B97F4A7C15uL.toLong() + cellX * 0x632BE59BD9B4E019L + cellY * 0x85157AF5L
        hash = (hash xor (hash ushr 31)) * 0x7FB5D329728EA185L
        hash = hash xor (hash ushr 27)
        return (hash ushr 11).toDouble() / (1L shl 53).toDouble()
    }

    private fun smooth(t: Double) = t * t * (3 - 2 * t)

    private fun lerp(from: Double, to: Double, t: Double) = from + (to - from) * t
}
