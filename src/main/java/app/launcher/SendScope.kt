package app.launcher

import kotlinx.coroutines.channels.ProducerScope

/** The scope of a channel flow's producer: the values sent to it are the flow's values. */
typealias SendScope = ProducerScope<Any?>
