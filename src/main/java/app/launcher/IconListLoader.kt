package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The customizing list's icons ([icons]), once the spec being edited ([editor]'s) is what icons are drawn with. */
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
