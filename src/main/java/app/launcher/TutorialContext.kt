package app.launcher

import android.content.Context

/** What a tutorial's row is made in: the context, the pending tutorial and the factory of tip rows. */
class TutorialContext(
    @JvmField val context: Context,
    @JvmField val pending: TutorialManager.PendingTutorial,
    @JvmField val tipFactory: Any,
)
