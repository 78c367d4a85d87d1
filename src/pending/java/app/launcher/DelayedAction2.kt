package app.launcher

class DelayedAction2(private val delegate: DialogEvent) {

    suspend operator fun invoke(scope: CoroutineScope) {
        DialogEvent.perform(delegate)
    }
}
