/*
 * Routes one callback to one of several actions chosen by `$id`, casting `$receiver` and `$arg` to
 * the types that action expects. The actions are: binding a category item, loading an adaptive app
 * icon, appending a section and refreshing search, moving settings state, reacting to each
 * LaunchMode on HomeActivity, and wrapping a stored preference as a SettingValue. Two branches
 * call a SuspendAction and may suspend. Those branches keep their step in a per-branch
 * continuation object, so a later resume continues after the call instead of repeating it.
 */
package app.launcher

import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable

import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity
import kotlin.Unit

/**
 * One class serves many callbacks, so the caller must pair each `$id` with the right `$receiver`
 * and `$arg` types; a mismatched pairing fails at the cast inside invoke.
 */
class LauncherTask(
    @JvmField val `$receiver`: Any?,
    @JvmField val `$id`: Int,
    @JvmField val `$arg`: Any?
) : SuspendAction {
    /**
     * Returns COROUTINE_SUSPENDED when a forwarded suspend call suspends, otherwise Unit; the
     * continuation is only used by id 1 and by the fallback branch.
     */
    override fun invoke(value: Any?, continuation: TaskContinuation): Any? {
        when (`$id`) {
            0 -> (`$receiver` as CategoryBinder).invoke(
                (`$arg` as WorkItem),
                (value as CategoryItem)
            )
            1 -> {
                // Reuse the continuation when resuming, otherwise start a new one
                val state: LauncherTaskContinuation1
                // A continuation of this type whose label has the sign bit set is a resume;
                // subtracting Int.MIN_VALUE restores the saved step (label 1 plus the bit becomes
                // 1), while any other continuation is wrapped in new state starting at step 0.
                if (continuation is LauncherTaskContinuation1 && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = LauncherTaskContinuation1(this, continuation)
                }
                val `$result` = state.result
                val suspended = CoroutineScope2.COROUTINE_SUSPENDED
                when (state.label) {
                    0 -> {
                        // Step 0 is the first entry, so the stored result is checked before any
                        // icon work starts.
                        ResultChecks.throwOnFailure(`$result`)
                        val launcherTask = (`$receiver` as SuspendAction)
                        val colorItem = (value as LauncherItem)
                        var combinedIcon: AdaptiveIconDrawable? = null
                        // Only ColorItem values are handled; any other LauncherItem reaches the
                        // end without calling the action.
                        if (colorItem is ColorItem) {
                            val launcherVM = `$arg` as AppListViewModel
                            val shortcutManager =
                                (launcherVM.launcherApps as LauncherAppsSource).resolveActivity(colorItem.user)
                            if (shortcutManager != null) {
                                // The value from iconBitmap() is passed to getIcon as the density,
                                // so changing that setting changes which icon size is requested.
                                val density = (launcherVM.settings as ConfigProvider).iconBitmap()
                                var iconBitmap: Drawable? = null
                                // Any of the three caught exceptions leaves iconBitmap null, which
                                // is then treated the same as a missing icon.
                                try {
                                    iconBitmap = shortcutManager.getIcon(density)
                                } catch (e: SecurityException) {
                                    // the icon can't be loaded; leave it unset
                                } catch (e: Resources.NotFoundException) {
                                    // the icon can't be loaded; leave it unset
                                } catch (e: IndexOutOfBoundsException) {
                                    // the icon can't be loaded; leave it unset
                                }
                                // Non-adaptive drawables are ignored, so the action below only
                                // ever receives an AdaptiveIconDrawable.
                                if (iconBitmap is AdaptiveIconDrawable) {
                                    combinedIcon = iconBitmap
                                }
                            }
                        }
                        if (combinedIcon != null) {
                            // The label is set to 1 before the call so that a resume lands on the
                            // result check instead of loading the icon again.
                            state.label = 1
                            if (launcherTask.invoke(combinedIcon, state) == suspended) {
                                return suspended
                            }
                        }
                    }
                    // On resume there is nothing left to do except check the result handed back.
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                ((`$receiver` as MutableList<CategorySection>).add(value as CategorySection))
                // The receiver list keeps growing across calls, and each call publishes a copy of
                // it, so later additions do not change a sections value that was already set.
                val searchItem = (`$arg` as SearchItem)
                searchItem.sections = DelegateState(
                    ArrayList(`$receiver` as MutableList<CategorySection>)
                )
                // Example: hasMissingItem false with query "" skips the refresh, while query "ab"
                // (length 2) clears the flag and calls updateHandle.
                if (searchItem.hasMissingItem || 0 < searchItem.query.length) {
                    searchItem.hasMissingItem = false
                    searchItem.updateHandle()
                }
            }
            3 -> ((`$receiver` as SettingsActivity).settingsLazy.value as SettingsModel).moveState(
                (`$arg` as StateHolder)
            )
            4 -> {
                val item = value as LaunchMode
                // Ordinals 0 to 10 are handled; any other LaunchMode does nothing.
                when (item.ordinal) {
                    0 -> (`$receiver` as HomeActivity).homeController.container.onShow(0)
                    1 -> {
                        val recycler = (`$receiver` as HomeActivity).appListController.binding.recycler
                        // Scrolls the app list back to position 0; if there is no layout manager,
                        // the call is skipped.
                        recycler.layoutManager?.smoothScrollToPosition(recycler, null, 0)
                    }
                    2 -> (`$receiver` as HomeActivity).homeController.container.onHide()
                    3 -> (`$receiver` as HomeActivity).appListController.moveHandle(false)
                    4 -> {
                        val activityRequest = (`$arg` as ActivityRequest)
                        (`$receiver` as HomeActivity).appListController.let { appListController ->
                            activityRequest.lazyAction?.let { action ->
                                activityRequest.lazyAction = null
                                // Each pending action and query is used once: both are cleared
                                // before the launch, and if query is null the cleared action is
                                // dropped without being launched.
                                activityRequest.query?.let { query ->
                                    activityRequest.query = null
                                    activityRequest.receiver.getHomeActivity(query)
                                    TaskLauncher.launch(
                                        activityRequest.historyStore,
                                        null,
                                        PendingLaunchJob(query, appListController, action, null),
                                        3
                                    )
                                }
                            }
                        }
                    }
                    5 -> (`$receiver` as HomeActivity).homeController.container.requestDisallowInterceptTouchEvent(true)
                    6 -> (`$receiver` as HomeActivity).homeController.container.requestDisallowInterceptTouchEvent(false)
                    7 -> (`$receiver` as HomeActivity).apply {
                        // Ordinals 7 and 8 only change the transition when mode is true; otherwise
                        // they do nothing.
                        if (mode) {
                            setAutoTransition(false, false)
                        }
                    }
                    8 -> (`$receiver` as HomeActivity).apply {
                        if (mode) {
                            setAutoTransition(true, false)
                        }
                    }
                    9 -> (`$receiver` as HomeActivity).apply {
                        homeController.container.onHide()
                        with(scrollController) {
                            val target = inputView
                            target.requestFocus()
                            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, asking for the keyboard
                            // on the input view that just received focus.
                            owner.inputMethodManager().showSoftInput(target, 1)
                        }
                    }
                    10 -> (`$receiver` as HomeActivity).apply {
                        // Resolves the ScreenHost from this activity's scope and builds a
                        // ConnectionHolder from its fields together with the activity.
                        val screenhost = ScopeLookup.scopeOf(this)
                            .get(null, TypeRefs.kotlinClassOf(ScreenHost::class.java), null) as ScreenHost
                        ConnectionHolder(
                            this,
                            screenhost.context,
                            screenhost.scheduler,
                            screenhost.host,
                            screenhost.payload,
                            screenhost.colorItem,
                            screenhost.prefs,
                            screenhost.analytics,
                            screenhost.tracker
                        )
                    }
                }
            }
            else -> {
                // Reuse the continuation when resuming, otherwise start a new one
                val state: LauncherTaskContinuation2
                // Uses the same resume check as id 1, but with its own continuation type, so state
                // from the two branches is never mixed.
                if (continuation is LauncherTaskContinuation2 && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = LauncherTaskContinuation2(this, continuation)
                }
                val `$result` = state.result
                val suspended = CoroutineScope2.COROUTINE_SUSPENDED
                when (state.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val launcherTask = (`$receiver` as SuspendAction)
                        val snapshot = (value as SettingsSnapshot2)
                        // A missing preference gives null, and it is still wrapped and forwarded
                        // rather than skipped.
                        val setting = SettingValue(
                            (snapshot as MapSettingsSnapshot).preferences.get(ListUtils.DEFAULT_KEY) as String?
                        )
                        // Step 1 is saved before the call, so resuming only checks the result.
                        state.label = 1
                        if (launcherTask.invoke(setting, state) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Every path that does not suspend ends here, including ids and ordinals that did nothing.
        return Unit.INSTANCE
    }
}
