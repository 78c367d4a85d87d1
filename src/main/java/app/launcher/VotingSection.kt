/*
 * Builds a voting screen as one list: info rows, a vote counter, the apps already picked,
 * suggestions, favorites and blacklisted apps, each app shown as a selectable row. onStart decides
 * from the remaining time whether voting is active, then loads favorites from the session's sorted
 * items in a coroutine and refreshes the adapter. runLoad rebuilds the whole list from the shared
 * fields on every load. Toggling a row adds or removes the app in selectedVotes and refreshes, so
 * the counter and the picked group follow that set.
 */
package app.launcher

import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch

class VotingSection(
    val session: EditorSource,
    val filterProcessor: Filters,
    val voteListener: AppHost,
    val repository: ClockRepository,
    val itemFactory: ActionItemFactory,
) : SelectionBase<ItemKey, IconListResult>(session, ScreenType.EDIT_FEED, emptySet(), false), ItemToggleListener {

    // Voting state
    var showHiddenApps = false
    /**
     * When false, runLoad returns an empty result instead of building any rows.
     */
    var isVotingActive = false
    var headerState: ToolbarAction? = null

    val titleItem = SectionHeaderItem(R.drawable.ic_circle_small, null)
    val allDoneItem = SectionHeaderItem(
        R.drawable.ic_ip_act_done,
        context.getString(R.string.section_current_selection)
    )
    val suggestionsHeader = SectionHeaderItem(
        R.drawable.ic_ip_act_suggestion,
        context.getString(R.string.add_favorites_suggestions_title)
    )
    val blacklistHeader = SectionHeaderItem(
        R.drawable.ic_ip_act_eye_crossed,
        context.getString(R.string.category_blacklist)
    )

    val oneVoteInfo = itemFactory.create(
        titleRes = R.string.voting_screen_info_one_vote,
        icon = R.drawable.ic_ip_act_info,
        item = titleItem,
        height = true
    )

    // Remaining voting time, rounded up to whole days
    val daysRemainingInfo = itemFactory.create(
        title = context.getString(R.string.voting_screen_info_days_remaining,
            filterProcessor.getRemainingMillis() / 86400000L
                    + (if (filterProcessor.getRemainingMillis() % 86400000L == 0L) 0 else 1)
        ),
        icon = R.drawable.ic_ip_act_calendar,
        item = titleItem,
        height = true
    )

    /**
     * Taken once per instance from a shared counter, so the counter row keeps the same id across
     * reloads.
     */
    val itemId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement()

    /**
     * Selecting this row sets showHiddenApps and refreshes, after which runLoad lists the
     * blacklisted apps in its place.
     */
    val showHiddenAppsItem = itemFactory.create(
        titleRes = R.string.hide_apps_select,
        icon = R.drawable.ic_ip_act_eye_crossed,
        item = blacklistHeader,
        height = true,
        onSelected = {
            showHiddenApps = true
            notifyAdapter()
        }
    )

    /**
     * Ignores duplicate adds. Display order does not depend on insertion order because runLoad
     * sorts this set by title.
     */
    val selectedVotes = LinkedHashSet<ColorItem>()
    var suggestions: List<ColorItem> = emptyList()
    var favorites: List<ColorItem> = emptyList()
    var blacklistedApps: List<ColorItem> = emptyList()

    val voteState = ItemSelection(false)
    val iconItem = ToolbarAction(
        R.drawable.ic_ip_act_vote_sent,
        context.getString(R.string.all_done),
        false
    )
    override val confirmAction: ToolbarAction get() = iconItem

    override fun buildSelectionHeader(): SelectionHeaderItem {
        // The count is shown out of a fixed total of 5.
        val subtitle = context.getString(R.string.x_out_of_x_votes,
            selectedVotes.size, 5)
        return SelectionHeaderItem(subtitle)
    }

    override fun onStart() {
        // Zero or negative remaining time leaves voting inactive. This is set before
        // super.onStart() runs.
        isVotingActive = filterProcessor.getRemainingMillis() > 0
        super.onStart()

        // Update selected apps data
        scope.launch {
            // Replaces favorites wholesale, so rows from an earlier load do not pile up.
            val votableItems = collectSelectedApps()
            favorites = votableItems
            notifyAdapter()
        }
    }

    override fun onFabClicked(v: FloatingActionButton) {
        scope.launch { presenter() }
    }

    override fun onItemToggled(item: LauncherItem, selected: Boolean, state: SelectionState) {
        scope.launch {
            // A non-votable item is ignored and causes no refresh.
            val votable = asVotableItem(item) ?: return@launch
            if (selected) selectedVotes.add(votable) else selectedVotes.remove(votable)
            notifyAdapter()
        }
    }

    // Refreshes the selection of the vote row that shows the given item in the given state
    fun updateVoteEntry(item: ColorItem, state: SelectionState) {
        val entries = this.appItems
        for (i in 0 until entries.size) {
            val entry = entries[i]
            if (entry is SelectableAppItem && entry.item == item && entry.state == state) {
                // A flagged row stays flagged only if ItemFlags.has finds 49 in its flags. An
                // unflagged row becomes flagged.
                entry.isFlagged = if (entry.isFlagged) ItemFlags.has(entry.flags, 49) else true
                // Only the matching position is redrawn, not the whole list.
                screenStack().itemList.adapterSource.notifyItemChanged(i, 1, 1)
            }
        }
    }

    override suspend fun runLoad(): IconListResult {

        // Create an empty voting section if not enabled
        if (!isVotingActive) return IconListResult(emptyList<Any>(), emptyList<Any>())

        val builder = ItemListBuilder()
        builder.add(SpacerItem(koinInstance().get<LauncherState>().toolbarHeight))
        builder.add(TitleItem(
            context, R.string.anycons_voting_title,
            R.string.voting_screen_description, null, titleItem
        ))
        builder.add(oneVoteInfo)
        builder.add(daysRemainingInfo)

        // Current selection
        builder.add(
            itemFactory.create(
                title = context.getString(R.string.x_out_of_x_votes,
                    selectedVotes.size, 5),
                icon = R.drawable.ic_ip_cat_email,
                item = titleItem,
                height = true,
                id = itemId
            )
        )
        // Sorting by title on each load keeps the picked group in a stable order, whatever order
        // the toggles came in.
        for (item in selectedVotes.sortedWith(compareBy { it.title })) {
            builder.add(createVoteItem(item, 1, allDoneItem, true))
        }

        // Suggestions already picked are skipped, so they appear only in the picked group.
        for (item in suggestions) {
            if (!selectedVotes.contains(item)) {
                builder.add(createVoteItem(item, 1, suggestionsHeader, false))
            }
        }
        // Unlike suggestions, favorites stay listed when picked, and their rows show the
        // selection.
        for (item in favorites) {
            builder.add(
                createVoteItem(item, 0, item.orderedLabel, selectedVotes.contains(item))
            )
        }
        // A hidden, non-empty blacklist is replaced by one reveal row. An empty blacklist takes
        // the else branch, which adds nothing.
        if (!showHiddenApps && blacklistedApps.isNotEmpty()) {
            builder.add(showHiddenAppsItem)

        } else {
            for (item in blacklistedApps) {
                builder.add(
                    createVoteItem(
                        item, 0, blacklistHeader,
                        selectedVotes.contains(item)
                    )
                )
            }
        }
        // Returns the raw items together with the built list.
        return IconListResult(builder.items, builder.build())
    }

    private suspend fun collectSelectedApps(): List<ColorItem> {
        // buildSet drops an app that appears twice and keeps the first-seen order. The cast throws
        // ClassCastException for any sorted item that is not a LauncherItem.
        return buildSet {
            for (item in session.sortCallback.getSortedItems()) {
                asVotableItem(item as LauncherItem)?.let { add(it) }
            }
        }.toList()
    }

    /**
     * An item is votable only if it is a ColorItem whose packageName is not a key in
     * IconRegistry.addedIcons().
     */
    private fun asVotableItem(item: LauncherItem): ColorItem? {
        if (item is ColorItem && !IconRegistry.addedIcons().containsKey(item.packageName)) {
            return item
        }
        return null
    }

    /**
     * Callers pass icon 1 for picked and suggestion rows and 0 for favorite and blacklist rows.
     * That value goes with the app to HsiIdGenerator.createId to form the row id.
     */
    private fun createVoteItem(
        full: ColorItem, icon: Int,
        category: Any?,
        selected: Boolean
    ): SelectableAppItem = SelectableAppItem(
        context, full, null,
        HsiIdGenerator.createId(full, icon),
        full.iconDrawable, this,
        voteState, selected, false
    )

    companion object
}
