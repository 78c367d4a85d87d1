package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The customizing list's icons: each of [icons] as the style being customized ([editor]'s spec) draws it. */
class IconListLoader(
    private val state: Context2,
    private val icons: Collection<*>,
    private val editor: SpecState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<BaseLauncherActivity, Continuation<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(activity: BaseLauncherActivity, completion: Continuation<*>): Any? =
        (suspend {
            state.applyConfig(activity, editor.spec, null)
            icons.map { DrawableItem(it as? Drawable) }
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<List<DrawableItem>>)
}
