package app.launcher

// The calendar rows' sort keys after the day ones (IndexMover 1 and 2) and the start (PendingFlagGetter).

object StartDayAsc : (Any?) -> Comparable<*>? {
    override fun invoke(event: Any?): Comparable<*> = (event as EventEntry).startHour
}

object AllDayAsc : (Any?) -> Comparable<*>? {
    override fun invoke(event: Any?): Comparable<*> = (event as EventEntry).useOffset
}

object EndAsc : (Any?) -> Comparable<*>? {
    override fun invoke(event: Any?): Comparable<*> = (event as EventEntry).endMillis
}

object EventIdAsc : (Any?) -> Comparable<*>? {
    override fun invoke(event: Any?): Comparable<*> = (event as EventEntry).timestamp
}
