package app.launcher

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.cancel

/**
 * An editor's page of the home list: it shows the rows of [section] (the favorites editor when none is given) and is
 * the screen the section is opened in.
 * Leaving the page (back, home) keeps the section's picks and closes it. [owner], [config] and [listener] are what
 * the editors it opens are made with.
 */
class StateUpdate @JvmOverloads constructor(
    section: SelectionBase<*, *>?,
    @JvmField val owner: ConfigOwner,
    @JvmField val config: ConfigSettings,
    @JvmField val listener: ActionRepository,
    private val from: Any? = null,
) : ListProvider(koinInstance().get<CoroutineScopeProvider>(), PageType.EDIT_FEED, IntArray(0), false, null),
    SectionScreen {

    @JvmField val section: SelectionBase<*, *> = section ?: favoritesEditor(owner.context)

    override fun onStart() {
        super.onStart()
        section.screen = this
        section.onStart()
    }

    override fun onPause() {
        section.onPause()
    }

    override fun onDestroy() {
        section.onDestroy()
        section.scope.cancel()
        detach()
    }

    override fun onFabClicked(fab: FloatingActionButton) = section.onFabClick(fab)

    override fun getAdapter(): RecyclerView.Adapter<*> = assistant.itemList

    override fun getOpenedFrom(): Any? = from

    override fun open(item: LauncherItem, openedFrom: Any?) {
        assistant.transitionTo(StateUpdate(popUpEditor(item, owner.context, config, listener), owner, config, listener,
            openedFrom))
    }

    override fun reloadItems(items: MutableList<Any?>, changedOnly: Boolean) {
        assistant.setItems(items, !changedOnly)
    }

    override fun rejectSelection() {
        (section as? IconManagerBase)?.selectionNotifier?.rejectSelection()
    }

    // each editor is a page of its own: another editor, or the widget picker, can replace it
    override fun equals(other: Any?) = this === other

    override fun hashCode() = System.identityHashCode(this)
}

/** The editor of the favorites: the apps of the favorites feed, picked and ordered among all apps. */
internal fun favoritesEditor(context: Context): IconManagerBase =
    object : IconManagerBase(koinInstance().get<FeedManager>().rootFeed, itemSource = EditorSource.forHomeList(context)) {}
