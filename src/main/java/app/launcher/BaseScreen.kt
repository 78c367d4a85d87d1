package app.launcher

import android.view.ViewGroup
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class BaseScreen(
   activity: PurchaseProActivity,
   layout: Int
) {
   var created = false
   val activity: ActivityContext = activity
   val host: PurchaseProView = activity
   val scope: CoroutineScope = ScopeFactory.childScope(LifecycleScopes.scopeOf(activity))
   val sheetContainer: ViewGroup = activity.findSheetContainer()
   /**
    * Inflated with attachToRoot false so the container's layout params apply; init then adds the
    * view to the container.
    */
   val view: ViewGroup = activity.layoutInflater.inflate(layout, sheetContainer, false) as ViewGroup

   init {
      sheetContainer.addView(view)
   }

   /** The screen's root view (inflated from its layout) and the container it is shown in. */
   val rootView: ViewGroup get() = view
   val container: ViewGroup get() = sheetContainer

   open fun onResume() {}

   // The activity starts and stops the screen with it.
   fun onStart() = onResume()

   fun onStop() = onPause()

   /** Runs before the screen's content is created (nothing by default). */
   open suspend fun onStartAsync() {}

   /** An overlay of the given height now covers the bottom of the screen. */
   fun onOverlayMeasured(height: Int) = onStateChanged(height)

   /** The screen is about to be replaced by another (nothing by default). */
   open fun onDetached() {}

   /** The screen's content was created and shows (nothing by default). */
   open fun onContainerReady() {}

   open suspend fun onCreate() {
      doCreate()
   }

   suspend fun onCreateAsync() {
      // The flag is set before any suspension, so a second call fails even while the first is
      // still waiting for layout or was cancelled.
      require(!created) { "OnCreate can only be called once per instance" }
      created = true
      // Wait for the first layout pass before creating the content
      if (!view.isLaidOut) {
         suspendCancellableCoroutine<Unit> { continuation ->
            val listener = LayoutListener(view, continuation)
            // Cancelling the wait removes the listener, so the view keeps no listener for a wait
            // that has ended.
            continuation.invokeOnCancellation {
               view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
         }
      }
      // onStartAsync always finishes before onCreate, which runs doCreate by default.
      onStartAsync()
      onCreate()
   }

   open fun onStateChanged(state: Int) {}

   open fun onPause() {}

   abstract suspend fun doCreate(): Any?

   abstract suspend fun doDestroy(): Any?
}
