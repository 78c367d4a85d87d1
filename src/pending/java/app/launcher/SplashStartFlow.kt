/*
 * Runs the splash start-up. It creates sound effects on the main dispatcher, registers a callback
 * and starts a haptic session on the home root view. After a two-second pause it plays the start
 * sound, adds the splash view, starts its frame loader and posts a frame callback.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun splashStartFlow(launcher: Launcher) {
    // SoundEffects is built on Dispatchers.Main and then stored on the launcher.
    val sfx: SoundEffects = withContext(Dispatchers.Main) { SoundEffects(launcher) }
    launcher.soundEffects = sfx

    launcher.contentRegistry.register(KeyLambda(LauncherCallback(0, launcher)))
    (launcher.haptics as HapticFeedbackManager).newSession(
        HapticFeedback.NONE, HapticStyle.DEFAULT
    ).setContainer(launcher.home.rootView)

    // Suspends for 2000 ms, so everything below runs at least two seconds after the setup above.
    delay(2000)

    launcher.play(StartSound.START_GAME)
    launcher.sesame.listeners.detach(launcher)
    val container = launcher.home.rootView
    container.addView(launcher.splashView)
    launcher.home.appListController.appListRoot.addLauncher(launcher)
    val v = launcher.splashView
    // Width and height are read just after addView and go to the frame loader with the display
    // density.
    val w = v.width
    val h = v.height
    val density = v.resources.displayMetrics.density
    v.frameLoader.start(density, w, h)
    val cb = HzDecorLambda(1, v)
    v.choreographer.postFrameCallback(cb)
}
