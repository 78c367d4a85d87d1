package app.launcher

import android.view.View
import kotlinx.coroutines.withContext

/**
 * Per-view content load with fallback.
 */

internal suspend fun updateView(binder: ViewBinder2, view: View, slot: ItemSlot, layout: LayoutDoc) {
	// Off the Main thread.
	val loaded = withContext(AppDispatchers.Default) {
		slot.loadItem()
	}
	if (loaded != null) {
		// Binding runs back on the caller's context, not on Default.
		loaded.bind(binder, view, slot)
	} else {
		// Nothing was loaded.
		ItemSlot.reset(slot, binder, layout, view)
	}
}
