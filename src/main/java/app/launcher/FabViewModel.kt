package app.launcher

import androidx.lifecycle.MutableLiveData

/** The floating button's state, for the views that show it. */
class FabViewModel {
    @JvmField
    val state = MutableLiveData<FabState?>()
}
