package app.launcher

import android.content.Context
import dralalio.launcher.R

/** Makes the button actions the floating button's slots can hold, by their id. */
class FabActionFactory(@JvmField val context: Context) {
    fun create(actionId: Int): FabAction = when (actionId) {
        FabAction.ACTION_FLIP_COIN ->
            FabAction(actionId, R.drawable.ic_ip_act_coin, context.getText(R.string.fab_action_flip_coin), false)
        else -> FabAction(FabAction.ACTION_SEARCH, R.drawable.ic_ip_act_search, context.getText(R.string.fab_action_search), false)
    }
}
