package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The editor of [item]'s pop-up: its title, the item's shortcuts and activities to pick, its widgets ([config] is
 * their host) and Sesame's shortcut editor while the integration is on. The picks are kept in the item's feed.
 */
fun popUpEditor(item: LauncherItem, context: Context, config: ConfigSettings, listener: ActionRepository): SesameAppItem {
    val graph = koinInstance()
    val feeds = graph.get<FeedManager>()
    val store = graph.get<ItemStore>()
    val shortcuts: List<ListItem> =
        if (item is ActivityRequest) CursorFactory.shortcutsFor(store, item, true).map { PreferenceItem(0, it, 0L, null, 12) }
        else emptyList()
    return SesameAppItem(item, feeds.getFeed(item, false), feeds.getItemsForFeed(item), shortcuts,
        EditorSource.forHomeList(context), config, listener, ItemEnvironment(graph.get(), store), graph.get<AppScope>(),
        graph.get(), graph.get())
}

/** Shows the editor of [item]'s pop-up in the home list, in place of the page the options were opened on. */
internal fun editItem(environment: AppEnvironment, item: LauncherItem) {
    val tabHost = environment.assistantConfig.navigationState
    environment.assistantConfig.transitionTo(StateUpdate(
        popUpEditor(item, environment.context as Context, tabHost.config, tabHost.listener),
        tabHost.owner, tabHost.config, tabHost.listener))
}

/** Shows the favorites editor (the apps of the top feed, picked among all apps) in the home list, in place of the page. */
fun editFavorites(assistantConfig: AssistantConfig) {
    val tabHost = assistantConfig.navigationState
    assistantConfig.transitionTo(StateUpdate(null, tabHost.owner, tabHost.config, tabHost.listener))
}

/** The options' "edit pop-up" (or "edit icon or name") as a coroutine block: opens the item's editor ([editItem]). */
internal class EditItemCoroutine(
    private val environment: AppEnvironment,
    private val item: LauncherItem,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(environment: AppEnvironment, item: LauncherItem, continuation: kotlin.coroutines.Continuation<*>?) :
        this(environment, item)

    override suspend fun invoke(scope: CoroutineScope) = editItem(environment, item)
}
