/*
 * Maps a step number to one action on the ContactStore: 0 resets its state, 1 sets an onboarding
 * flag, 2 calls periodicRefresh(false) on the user data, 3 refreshes contacts, and any other
 * number shows a log-in-again message.
 */
package app.launcher

import android.view.View
import dralalio.launcher.niagarald.UserDataManager

class ContactStepRunner(
    private val handler: ContactStore,
) {

    suspend fun runStep(sheet: SimpleDialogSheet, view: View?, step: Int) {
        when (step) {
            LAUNCHER_VIEW -> handler.resetState()
            USER_COMPLETION -> {
                // The analytics event fires only when setFlag returns true; the cast throws
                // ClassCastException if onboarding is of another type.
                if ((handler.onboarding as OnboardingManager).setFlag(
                        true,
                        65536L
                    )
                ) {
                    Analytics2.logEvent(handler.component, "link_email_acknowledged")
                }
            }

            DATA_GENERATED -> (handler.userData as UserDataManager).periodicRefresh(false)
            BONUS_DETECTION -> {
                handler.refreshContacts()
            }

            else -> MessageUtils.showMessage(
                (handler.userData as UserDataManager).context,
                "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", false
            )
        }
    }


    companion object {

        private const val LAUNCHER_VIEW = 0

        private const val USER_COMPLETION = 1

        private const val DATA_GENERATED = 2

        private const val BONUS_DETECTION = 3
    }
}
