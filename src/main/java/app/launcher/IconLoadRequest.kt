package app.launcher

/** A request for an app's icon from an icon pack: the app's package and activity. */
data class IconLoadRequest(val packageName: String, val className: String?)
