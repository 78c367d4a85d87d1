package app.launcher

/** The span a launch prompt counts the phone's use in: from [startMillis] on, as [usageSource] stored it. */
class UsageWindow(@JvmField val usageSource: UsageDao, @JvmField val startMillis: Long)
