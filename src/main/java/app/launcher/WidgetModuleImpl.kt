package app.launcher

/** Where a pinned widget goes: the home widget feed, which the home page's widget stack shows. */
class WidgetModuleImpl(feeds: FeedManager) {
    @JvmField val rootFeed: ConfigState = feeds.filteredFeed
}
