package app.launcher

import androidx.transition.Fade

/** A fade of the views that appear (mode 1, [Fade.IN]) or disappear (mode 2, [Fade.OUT]) in a transition. */
class FadeTransition(mode: Int) : Fade(mode)
