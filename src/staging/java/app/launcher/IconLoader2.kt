package app.launcher

import java.lang.ref.WeakReference

/** Holds (weakly) the activity that launches requests for results; set while that activity is shown. */
class IconLoader2 {
    @Volatile
    var value: WeakReference<MenuActivity>? = null
}
