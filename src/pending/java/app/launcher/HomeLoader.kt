/*
 * Suspending action that runs query on the home key handler's root view.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

class HomeLoader(private val activity: HomeActivity) {

    suspend operator fun invoke() {
        activity.homeKeyHandler.rootView.query()
    }

}
