package app.launcher

/** The source of a list: the items it starts with and the [flow] of the lists that follow. */
abstract class ListSource(@JvmField val initialItems: List<Any?>) {
    abstract fun flow(): ValueStream
}
