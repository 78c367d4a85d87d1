package app.launcher

/**
 * Makes arrays: for combining flows, the array that holds the latest value of each handler; in the graph, the
 * array of the instances its providers give.
 */
class ArrayFactory private constructor(
    private val size: Int,
    private val providers: List<Provider>,
    @JvmField val kind: Int,
) : Provider, () -> Array<Any?> {

    constructor(handlers: Array<SuspendHandler>, kind: Int) : this(handlers.size, emptyList(), kind)

    constructor(first: Provider, second: Provider, third: Provider, fourth: Provider, fifth: Provider, kind: Int) :
        this(5, listOf(first, second, third, fourth, fifth), kind)

    override fun invoke(): Array<Any?> = arrayOfNulls(size)

    override fun get(): Any = Array<Any?>(providers.size) { providers[it].get() }
}
