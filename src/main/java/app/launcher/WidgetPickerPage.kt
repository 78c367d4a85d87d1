package app.launcher

import android.os.Handler
import android.os.Looper

/**
 * The widget picker ([WidgetSuggestionItem]) for a feed of widgets, as a page of the home list: the apps with widgets,
 * an app's widgets under it once tapped; back or home close it.
 */
internal class WidgetPickerPage(feed: FilteredRequest, policy: ActionPolicy, showSettings: Boolean) :
    ListProvider(koinInstance().get<CoroutineScopeProvider>(), PageType.EDIT_FEED, IntArray(0), false, null) {

    @JvmField val picker = WidgetSuggestionItem(feed, this, showSettings, policy, koinInstance().get(), SuggestionHelper(),
        koinInstance().get(), koinInstance().get(), policy.binder, koinInstance().get(), koinInstance().get())

    private val main = Handler(Looper.getMainLooper())
    private val show = Runnable { main.post { if (isActive) assistant.setItems(picker.items, true) } }

    override fun getItems(): List<Any?> = picker.items

    override fun onStart() {
        picker.changeListeners.add(show)
        picker.onStart()
        super.onStart()
    }

    override fun onPause() {
        picker.onStop()
        picker.changeListeners.remove(show)
    }

    override fun onDestroy() {
        detach()
    }

    override fun equals(other: Any?) = this === other

    override fun hashCode() = System.identityHashCode(this)
}
