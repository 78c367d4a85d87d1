package app.launcher

import kotlinx.coroutines.delay

suspend fun delayedAction(owner: NotificationGroupCard) {
    delay(1000L)
    owner.recyclerView.adapter?.notifyDataSetChanged()
}
