package app.launcher

/** The intents of [item] could not be started; [denied]: the launcher lacked a permission for them. */
class LaunchFailedEvent(@JvmField val item: ContextProvider2, @JvmField val denied: Boolean, @JvmField val flags: Int)
