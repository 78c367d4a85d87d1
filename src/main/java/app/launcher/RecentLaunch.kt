package app.launcher

/** An app started from a pop-up, and when. */
class RecentLaunch(val target: PackageUser, val time: Long)
