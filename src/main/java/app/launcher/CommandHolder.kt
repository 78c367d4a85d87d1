package app.launcher

/** A list row that shows a header (a command header or a section header). */
class CommandHolder(@JvmField val value: Any) {
    override fun equals(other: Any?): Boolean = other is CommandHolder && other.value == value
    override fun hashCode(): Int = value.hashCode()
}
