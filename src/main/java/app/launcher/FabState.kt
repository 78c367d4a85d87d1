package app.launcher

/** What the floating button shows: the action a tap runs and the one an upward swipe runs (null for none). */
class FabState(@JvmField val clickAction: FabAction?, @JvmField val swipeAction: FabAction?)
