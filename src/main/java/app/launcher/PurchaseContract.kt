package app.launcher

/** Told by the purchase presenter when the purchase state is first known (the screen then shows fair prices). */
interface PurchaseContract {
    fun onFirstShow(state: PurchaseState)
}
