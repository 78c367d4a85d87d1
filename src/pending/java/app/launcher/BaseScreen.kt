package app.launcher

import android.view.ViewGroup
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class BaseScreen(
   activity: PurchaseProActivity,
   layout: Int
) {
   var created = false
   val activity: ActivityContext = activity
   val host: ScreenHost = activity
   val scope: ScreenScope = Scopes.forOwner(Owners.of(activity))
   val sheetContainer: ViewGroup = activity.findSheetContainer()
   val view: ViewGroup = activity.layoutInflater.inflate(layout, sheetContainer, false) as ViewGroup

   init {
      sheetContainer.addView(view)
   }

   open fun onResume() {}

   open suspend fun onCreate() {
      doCreate()
   }

   suspend fun onCreateAsync() {
      require(!created) { "OnCreate can only be called once per instance" }
      created = true
      // Wait for the first layout pass before creating the content
      if (!view.isLaidOut) {
         suspendCancellableCoroutine<Unit> { continuation ->
            val listener = LayoutListener(view, continuation)
            continuation.invokeOnCancellation {
               view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
         }
      }
      onCreate()
   }

   open fun onStateChanged(state: Int) {}

   open fun onPause() {}

   abstract suspend fun doCreate(): Any?

   abstract suspend fun doDestroy(): Any?
}
