/*
 * Locks the screen through the detector's owner when invoked.
 */
package app.launcher

import core.DoubleTapDetector

class LockScreenLambda(private val section: DoubleTapDetector) {
  suspend operator fun invoke() {
    (section.owner as LockScreenActionController).lockScreen(true)
  }
}
