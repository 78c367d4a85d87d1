package app.launcher

/**
 * Schedules a job request built from the selection listener's state once the drag handler confirms.
 */
suspend fun IconManagerBase.scheduleJob() {
    // Nothing is enqueued unless the drag handler confirms.
    if (dragHandler.confirm()) {
        // The listener's fields are read only after confirm has returned.
        scheduler().enqueue(
            JobRequest(
                appSource,
                this@scheduleJob,
                this@scheduleJob.selectionChangeListener.start,
                this@scheduleJob.selectionChangeListener.end,
                this@scheduleJob.selectionChangeListener.indicator,
                this@scheduleJob.selectionChangeListener.onBind,
                this@scheduleJob.selectionChangeListener.onUnbind,
                this@scheduleJob.selectionChangeListener.onRecycle
            )
        )
    }
}
