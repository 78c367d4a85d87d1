package app.launcher

/** The purchase view model's name of the app's event counter. */
typealias TrackerContext = AnalyticsTracker
