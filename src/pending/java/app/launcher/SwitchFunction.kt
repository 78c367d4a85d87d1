/*
 * Dispatches one of several unrelated callbacks by switchId. invoke handles the cursor,
 * text-change and padding cases itself and sends the rest to applyInsets or handleAction, which
 * both switch on the same id again. Each branch casts target and the positional arguments to the
 * types it expects, so an id paired with the wrong target throws ClassCastException.
 */
package app.launcher

import android.content.Intent
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout

// Several small callbacks share this class; switchId picks the one to run against target.
class SwitchFunction(
    val switchId: Int,
    val target: Any?) : (Any?, Any?, Any?, Any?) -> Any? {

  /**
   * Ids 1 and 6 both call applyInsets, which splits them again. Any id not listed here, such as 2,
   * 3 or 7 to 10, reaches handleAction with p2 as the clicked view.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (switchId) {
    0 -> {
      // The arguments follow SQLiteDatabase.CursorFactory.newCursor: database, driver, edit table,
      // query. The database in p1 is not used.
      val driver = p2 as SQLiteCursorDriver
      val editTable = p3 as String?
      val query = p4 as SQLiteQuery
      (target as QueryCallback).onQuery(QueryWrapperImpl(query))
      // The callback sees the query before the cursor is built from the same driver and query.
      SQLiteCursor(driver, editTable, query)
    }

    1 -> {
      applyInsets(p1 as View, p2 as WindowInsetsWrapper, p4 as Rect)
      Unit
    }

    4 -> {
      val sequence = p2 as CharSequence
      val layout = p3 as TextInputLayout
      // The end icon shows only while the text differs from target. With target "abc", typing
      // "abc" hides it and "abcd" shows it. A null target always counts as different.
      layout.isEndIconVisible = sequence.toString() != target as String?
      Unit
    }

    5 -> {
      val insets = p2 as InsetValues
      val padding = p3 as Rect
      val launcherHelper = target as LauncherHelper
      val systemWindowBox = launcherHelper.rootView.findViewById<View>(R.id.system_window_box)
      // Top padding adds the initial padding, the inset and the state's extra offset, so 4 + 24 +
      // 10 gives 34. Bottom padding leaves out the extra offset.
      val top = padding.top + insets.top + (launcherHelper.state as LauncherState).extraTop
      val bottom = padding.bottom + insets.bottom
      systemWindowBox.setPadding(systemWindowBox.paddingLeft, top, systemWindowBox.paddingRight, bottom)
      Unit
    }

    6 -> {
      applyInsets(p1 as View, p2 as WindowInsetsWrapper, p4 as Rect)
      Unit
    }

    else -> {
      handleAction(p2 as View)
      Unit
    }
  }

  fun handleAction(view: View) {
    when (switchId) {
      2 -> {
        val weatherWidget = target as WeatherWidget
        CoroutineLauncher.launch(weatherWidget.dispatcher, null, ClusterJob(weatherWidget, null), 3)
      }

      3 -> {
        val networkManager = target as NetworkManager
        CoroutineLauncher.launch(networkManager.dispatcher, null, ChatRecyclerView(networkManager, null), 3)
      }

      7 -> {
        val marketSearchAction = target as MarketSearchAction
        // The query is encoded so that spaces or & cannot break the market URI.
        val uri = "market://search?q=" +
            Uri.encode((marketSearchAction.engine as SearchEngine).query)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        UiUtils.startIntent(marketSearchAction.context, intent, view)
      }

      8 -> {
        val importController = target as ImportController
        CoroutineLauncher.launch(importController.scope, null, ImportTask(importController, null), 3)
      }

      9 -> {
        // Ids 9 and 10 differ only in how the model is reached. Both post the same ModelRunnable
        // to the model's executor.
        val actionModel = (target as ActionPage).model as ActionModel
        val runnable = ModelRunnable(11, actionModel)
        UiUtils.postTask(actionModel.executor, runnable)
      }

      10 -> {
        val actionModel = (target as ActionDialog).model
        val runnable = ModelRunnable(11, actionModel)
        UiUtils.postTask(actionModel.executor, runnable)
      }

      else -> {
        val suggestionsProvider = target as SuggestionsProvider
        // The search reruns with the current query only when refreshDataSaverState returns false.
        if (!SuggestionsProvider.refreshDataSaverState(suggestionsProvider)) {
          val searchEngine = suggestionsProvider.searchEngine
          searchEngine.search(searchEngine.query)
        }
      }
    }
  }

  fun applyInsets(view: View, windowInsets: WindowInsetsWrapper, padding: Rect) {
    when (switchId) {
      1 -> {
        val impl = windowInsets.impl
        val systemBars = impl.getInsetsIgnoringVisibility(7)
        val imeBottom = impl.getInsets(8).bottom
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val top = systemBars.top
        params.topMargin = padding.top + top
        view.layoutParams = params
        val overlay = target as BottomSheetOverlay
        val root = overlay.root
        // The bottom padding clears the taller of the system bars and the keyboard, plus 8 dp.
        // With bars at 48 px, the IME at 300 px and density 2.75, it is 300 + 22 = 322.
        val bottomPadding = Math.max(systemBars.bottom, imeBottom) +
            (8 * overlay.root.resources.displayMetrics.density).toInt()
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomPadding)
        val height = overlay.container.view.height
        // The peek height is the container height minus the host offset and the top inset. With
        // 2000, 100 and 60 it is 1840.
        val trackHeight = height - (overlay.state as LauncherState).hostOffset(height, top) - top
        overlay.bottomSheetBehavior.setPeekHeight(trackHeight)
        overlay.syncSheetState(overlay.cancelableOnTouchOutside)
      }

      else -> {
        // When the feature is off, InsetValues.NONE supplies the bottom value.
        val insets = if (Features.gestureInsetsEnabled)
          windowInsets.impl.getInsets(16)
        else
          InsetValues.NONE
        val layoutParams = view.layoutParams as SheetLayoutParams
        val gestureInset = layoutParams.gestureInset
        val bottom = insets.bottom
        // Layout params are reassigned only on a change, because each reassignment requests a new
        // layout.
        if (gestureInset != bottom) {
          layoutParams.gestureInset = bottom
          (target as SessionHolder).contentView.layoutParams = layoutParams
        }
      }
    }
  }
}
