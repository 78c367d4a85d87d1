/*
 * Builds the app drawer's list section. Apps load on a background dispatcher and each one becomes
 * a resolved row. A star header section, a divider and two or three fixed category rows frame the
 * apps. The search bar row and the tint flag come from SharedPreferences. Once init has registered
 * the listener, preference changes rebuild the section or its search row.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppDrawerSection(
    widgetManager: WidgetManager,
    scopeProvider: CoroutineScopeProvider,
    @JvmField val host: SectionHost,
    @JvmField val workSettings: Dock,
    @JvmField val iconProvider: IdLookup,
) : BaseSection(scopeProvider, ItemFilter.ALL, intArrayOf(9, 3), false, widgetManager, 8),
    LockScreenActionHandler, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Null while KEY_TOOLBAR is true; rebuilt each time that key changes.
     */
    @JvmField var searchItem: SearchBarItem?
    @JvmField var tintAllAppsAndSearch: Boolean
    /**
     * Command of the header section placed first in every loaded list.
     */
    @JvmField val starItem: CommandData
    /**
     * Shared command on each fixed category row appended after the apps.
     */
    @JvmField val settingsItem: CommandData

    init {
        searchItem = createSearchItem()
        // Read only once here; the change listener below does not update it.
        tintAllAppsAndSearch =
            prefs.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true)
        starItem = CommandData(R.drawable.ic_star_small, null, 0, R.drawable.ic_ip_act_star)
        settingsItem = CommandData(
            R.drawable.ic_circle_small, Strings.getString(R.string.niagara_launcher), 0,
            R.drawable.ic_ip_act_settings
        )
        HsiIdGenerator.SUB_ID_BASE.getAndIncrement()
        // Runs only after every field is assigned, and the preference listener is registered last,
        // so its callbacks find the fields set.
        refreshItems()
        SectionRegistry.addCallback(workSettings, this)
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    // The search bar row of the list, unless the search bar sits in the toolbar
    private fun createSearchItem(): SearchBarItem? = if (prefs.getBoolean("KEY_TOOLBAR", false)) {
        null
    } else SearchBarItem(
        R.drawable.ic_ip_act_search,
        Strings.getString(R.string.search_apps_hint),
        true
    )

    override fun getSearchBarItem(): SearchBarItem? {
        return searchItem
    }

    /**
     * A long press does the same refresh as a click and returns true to mark the press consumed.
     */
    override fun onFabLongClick(button: FloatingActionButton, offset: Float): Boolean {
        launcherState().refresh()
        return true
    }

    override fun isTintAllAppsAndSearchBackground(): Boolean {
        return tintAllAppsAndSearch
    }

    override fun onFabClick(button: FloatingActionButton) {
        launcherState().refresh()
    }

    override fun isSearchBarPinned(): Boolean {
        return false
    }

    override suspend fun loadAppItems(): IconListResult {
        // The block runs on Dispatchers.Default; this call suspends until the list is ready.
        val itemList = withContext(Dispatchers.Default, loadAppsBlock(this))

        (host as ProfileManager).hasMultipleProfiles()

        val builder = ItemListBuilder(itemList.size)

        val items = builder.sections
        items.add(Section(starItem, -1))
        // Row order is the divider, the apps, then the categories: with 3 apps that is 1 + 3 + 2 =
        // 6 rows, or 7 when the accessibility row is added.
        builder.add(DividerItem((layoutConfig as LayoutConfig).dividerHeight))
        for (item in itemList) {
            builder.add(
                (shortcutResolver as ShortcutResolver).resolveShortcut(DragHolder(launcherItem = item))
            )
        }
        // Fixed category entries appended after the apps
        if ((workSettings as DockPreferences).isAccessibilityEnabled) {

            // This category is added only when the dock preferences report accessibility enabled.
            val shortcutItem = iconProvider.createCategory(20)
            builder.add(
                DragHolder(
                    0,
                    shortcutItem,
                    commandData = settingsItem
                )
            )
        }
        builder.add(
            DragHolder(
                0,
                iconProvider.createCategory(24),
                commandData = settingsItem
            )
        )
        builder.add(
            DragHolder(
                0,
                iconProvider.createCategory(21),
                commandData = settingsItem
            )
        )

        // The section list is stored in every case but pushed to liveItems only while the
        // appearance is attached.
        val appearance = appearance()
        appearance.items = items
        if (appearance.isAttached) {
            appearance.liveItems.value = items
        }
        // Returns the flat rows together with the same section list given to the appearance.
        return IconListResult(builder.items, items)
    }

    /**
     * SHOW_WORK_SECTION triggers a full reload, KEY_TOOLBAR only swaps the search row and notifies
     * the observer, and every other key is ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "dralalio.launcher.key.SHOW_WORK_SECTION") {
            reload()
        } else if (key == "KEY_TOOLBAR") {
            searchItem = createSearchItem()
            sectionObserver.onSectionChanged(this)
        }
    }
}
