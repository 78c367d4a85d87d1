/*
 * Runs one of eight fixed behaviours on each incoming value, chosen by classId, with capture cast
 * to whatever type that behaviour needs. The cases store the value in a holder, collect it,
 * forward it, or unwrap a step result into another action. Any classId outside 0–7 forwards the
 * value to a ForwardingScope target. A capture of the wrong type for its id fails with a
 * ClassCastException when invoke runs, not at construction.
 */
package app.launcher

// classId selects which of the captured behaviours this instance runs
class DispatchLambda(@JvmField val classId: Int, @JvmField val capture: Any?) : SuspendAction {

    override suspend fun invoke(it: Any?): Any? {
        when (classId) {
            7 -> {
                (capture as MutableCollection<Any?>).add(it)
            }
            0 -> {
                val action = capture as SuspendAction
                // A SuccessResult hands its value to the captured action; failure and error
                // results rethrow their stored throwable, and a released result throws
                // IllegalStateException.
                when (val result = it as StepResult) {
                    is FailureResult -> throw result.failure
                    is ErrorResult -> throw result.error
                    is SuccessResult -> action.invoke(result.value)
                    is ReleasedResult -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2 -> {
                it as Boolean
                val op = capture as FeedOp
                val item = (op.recentFeed as FeedSource).syncFeed as ListItem?
                if (item is CategoryRequest && item.fromCacheLocked == 1) {
                    op.runInTransaction()
                }
            }
            4 -> {
                val state = it as BatteryState
                val receiver = capture as BatteryReceiver
                // The state is stored before dispatchUpdates so the controller reads the new
                // value.
                receiver.batteryState = state
                receiver.controller.dispatchUpdates()
            }
            5 -> {
                val list = it as List<*>
                val screen = capture as SearchScreen
                screen.appList = list
                screen.reload()
            }
            1 -> {
                // true when at least one entry is a marked entry
                val hasMarked = ((it as EntryList).items as Iterable<*>).any { entry -> entry is MarkedEntry }
                val state = capture as ToggleState
                // Only a change of the flag is dispatched: with flag false and one MarkedEntry in
                // the list, flag becomes true and FlagUpdate(0, true) is sent; the same list again
                // sends nothing.
                if (state.flag != hasMarked) {
                    state.flag = hasMarked
                    state.dispatcher.dispatch(FlagUpdate(0, hasMarked))
                }
            }
            6 -> {
                val data = it as ArticleData?
                (capture as ArticleHolder).stateRef.set(data)
            }
            3 -> {
                // ordinal 5 keeps the parent from intercepting touches, ordinal 6 allows it again
                when ((it as SuggestionState).ordinal) {
                    5 -> (capture as QuickReplyPopup).rootView.parent?.requestDisallowInterceptTouchEvent(true)
                    6 -> (capture as QuickReplyPopup).rootView.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            else -> {
                val forwarder = capture as Forwarder
                // null values are passed on as a marker object
                (forwarder as ForwardingScope).target.invoke(it ?: NullMarker.VALUE)
            }
        }
        // Every branch yields Unit, whatever the called action returns.
        return Unit
    }
}
