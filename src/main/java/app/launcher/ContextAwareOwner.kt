package app.launcher

import android.content.Context

interface ContextAwareOwner {
    suspend fun checkInNow(context: Context)
}
