package app.launcher

import dralalio.launcher.R

/** Dialogs shown after a reward was accepted. */
enum class RewardDialogs : (DialogScope) -> Unit {
    /** Onboarding: Pro is unlocked now. */
    FOLLOW_UP {
        override fun invoke(dialog: DialogScope) {
            val context = dialog.context
            dialog.setTitle(context.getText(R.string.niagara_pro))
            dialog.setMessage(context.getText(R.string.purchase_verification_complete))
            dialog.setButton(context.getText(R.string.button_okay), null)
        }
    },
}
