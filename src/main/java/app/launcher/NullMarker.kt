package app.launcher

/** Stands for a null value where a collector cannot take null. */
object NullMarker {
    @JvmField
    val VALUE = Any()
}
