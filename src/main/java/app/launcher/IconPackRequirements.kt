package app.launcher

/** What an icon pack needs to draw an app it has no icon for: its mask, back and front layers and scale. */
data class IconPackRequirements(val mask: String?, val backgrounds: List<String>, val foreground: String?, val scale: Float)
