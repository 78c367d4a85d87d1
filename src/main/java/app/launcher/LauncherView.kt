package app.launcher

import android.view.View

/** A screen whose content fades out before its overlay fades in. */
interface LauncherView {
    val fadingView: View
    val overlay: View
}
