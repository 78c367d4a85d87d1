package app.launcher

import android.os.Handler
import android.os.Looper

/**
 * The prompts of the registry's panel that the home page shows: what its parts need from the user (the weather's
 * location, [TipKind]) and the promotions ([TipKind]), each as a tip row under the clock
 * whose tap is the prompt's.
 */
class HomePrompts(private val home: HomeScreen, panel: ObserverHostPanel) : ObserverHostPanel.Listener {
    private val mainThread = Handler(Looper.getMainLooper())

    var rows: List<TutorialItem> = rowsOf(panel.items)
        private set

    init {
        panel.listener = this
    }

    override fun onItemsChanged(items: List<ListItem>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainThread.post { onItemsChanged(items) }
            return
        }
        val updated = rowsOf(items)
        for (row in rows) {
            if (updated.none { it.id == row.id }) home.applyItemChange(row, ItemChange.REMOVE)
        }
        for (row in updated) home.applyItemChange(row, ItemChange.ADD)
        rows = updated
    }

    private fun rowsOf(items: List<ListItem>): List<TutorialItem> = items
        .filterIsInstance<TextHeaderItem>()
        .map { prompt ->
            val spec = prompt.content as ItemBuilder.Spec
            TutorialItem(spec.title.resolve(home.context), spec.space, HomeItemKind.PROMPT, { view ->
                prompt.handleClick(null as LaunchRequest?, null, view)
            }, prompt.sectionType.ordinal().toLong())
        }
}
