package app.launcher

import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView

internal suspend fun recyclerListLoad(
    presenter: IconListAdapter,
    context: Context,
    listSource: BottomSheetOverlay,
    animationState: AnimationState
) {
    val list = presenter.scope(context) as List<*>
    listSource.show()
    presenter.setIcons(list)
    (animationState.recyclerView as RecyclerView).smoothScrollBy(
        animationState.target,
        0,
        animationState.interpolator as LinearInterpolator,
        1000,
        false
    )
}
