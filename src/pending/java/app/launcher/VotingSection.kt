package app.launcher

import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch

class VotingSection(
    session: HsiSession,
    val filterProcessor: Filters,
    val sortProcessor: Rules,
    val repository: ClockRepository,
    val itemFactory: ActionItemFactory,
) : VotingBaseSection(session, SectionType.ANYCON_VOTING), SectionInterface {

    // Voting state
    var showHiddenApps = false
    var isVotingActive = false
    override var headerState: SectionState? = null

    val titleItem = CommandData(iconRes = R.drawable.ic_circle_small)
    val allDoneItem = CommandData(
        iconRes = R.drawable.ic_ip_act_done,
        titleRes = context.getString(R.string.section_current_selection)
    )
    val suggestionsHeader = CommandData(
        iconRes = R.drawable.ic_ip_act_suggestion,
        titleRes = context.getString(R.string.add_favorites_suggestions_title)
    )
    val blacklistHeader = CommandData(
        iconRes = R.drawable.ic_ip_act_eye_crossed,
        titleRes = context.getString(R.string.category_blacklist)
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
            (filterProcessor as VotingFilters).remainingTimeMillis() / 86400000L
                    + (if ((filterProcessor as VotingFilters).remainingTimeMillis() % 86400000L == 0L) 0 else 1)
        ),
        icon = R.drawable.ic_ip_act_calendar,
        item = titleItem,
        height = true
    )

    val itemId = HsiIdGenerator.nextId.getAndIncrement()

    val showHiddenAppsItem = itemFactory.create(
        titleRes = R.string.hide_apps_select,
        icon = R.drawable.ic_ip_act_eye_crossed,
        item = blacklistHeader,
        height = true,
        onSelected = {
            showHiddenApps = true
            notifySectionChanged(true, true)
        }
    )

    val selectedVotes = LinkedHashSet<ColorItem>()
    var suggestions: List<ColorItem> = emptyList()
    var favorites: List<ColorItem> = emptyList()
    var blacklistedApps: List<ColorItem> = emptyList()

    val voteState = ItemState(false)
    val iconItem = SectionState(
        R.drawable.ic_ip_act_vote_sent,
        context.getString(R.string.all_done),
        false
    )

    override fun getSubtitle(): StringUtils {
        val subtitle = context.getString(R.string.x_out_of_x_votes,
            selectedVotes.size, 5)
        return StringUtils(subtitle, maxLines = 1)
    }

    override fun onVisible() {
        super.onVisible()

        // Update selected apps data
        scope.launch {
            val votableItems = collectSelectedApps()
            voteState.setItems(votableItems)
        }
    }

    override fun onFabClicked(v: FloatingActionButton) {
        scope.launch { presenter() }
    }

    override fun onItemSelected(item: LauncherItem, selected: Boolean, state: ItemState) {
        scope.launch {
            val votable = asVotableItem(item) ?: return@launch
            if (selected) selectedVotes.add(votable) else selectedVotes.remove(votable)
        }
    }

    // Refreshes the selection of the vote row that shows the given item in the given state
    fun updateVoteEntry(item: ColorItem, state: ItemState) {
        val entries = this.entries
        for (i in 0 until entries.size) {
            val entry = entries[i]
            if (entry is VoteEntry && entry.item == item && entry.state == state) {
                entry.selected = if (entry.selected) ItemFlags.has(entry.flags, 49) else true
                sectionAdapter().adapter.notifyItemChanged(i, 1)
            }
        }
    }

    override suspend fun buildItems(): ItemLocation {

        // Create an empty voting section if not enabled
        if (!isVotingActive) return ItemLocation(emptyList(), emptyList())

        val builder = ItemListBuilder()
        builder.add(DividerItem((settings as LauncherSettings).dividerHeight))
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
                uid = itemId
            )
        )
        for (item in selectedVotes.sortedWith(compareBy { it.label })) {
            builder.add(createVoteItem(item, 1, allDoneItem, true))
        }

        for (item in suggestions) {
            if (!selectedVotes.contains(item)) {
                builder.add(createVoteItem(item, 1, suggestionsHeader, false))
            }
        }
        for (item in favorites) {
            builder.add(
                createVoteItem(item, 0, item.category, selectedVotes.contains(item))
            )
        }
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
        return ItemLocation(builder.all, builder.items)
    }

    private suspend fun collectSelectedApps(): List<ColorItem> {
        val launcherModel = model as LauncherModel
        return buildSet {
            for (item in launcherModel.items) {
                asVotableItem(item)?.let { add(it) }
            }
            for (item in launcherModel.items) {
                val children = item.loadChildren(model)
                if (children != null) {
                    for (child in children) {
                        asVotableItem(child)?.let { add(it) }
                    }
                }
            }
            for (item in (model as LauncherModel).extraItems) {
                asVotableItem(item)?.let { add(it) }
            }
        }.toList()
    }

    private fun asVotableItem(item: LauncherItem): ColorItem? {
        if (item is ColorItem && !AppRegistry.get().containsKey(item.key.id)) {
            return item
        }
        return null
    }

    private fun createVoteItem(
        full: ColorItem, icon: Int,
        category: OrderedLabel,
        selected: Boolean
    ): ActionItem = ActionItem(
        context, full, null,
        HsiIdGenerator.createId(full, icon),
        category, this,
        voteState, selected, false
    )

    companion object
}
