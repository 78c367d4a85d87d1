/*
 * Builds the item list for an icon-editing screen, either from every app or only from the apps the
 * icon repository reports as unsupported, depending on selectionMode. runLoad sorts the chosen
 * apps by title and returns an "all done" list when there are none. Otherwise it may auto-apply
 * icon fixes and then lists a header, an optional assistant row and one icon row per app. The
 * header rows switch selectionMode between the two scopes and call notifyAdapter.
 */
package app.launcher

import app.launcher.AppEditScope.APPS_FOR_BULK_EDITING
import app.launcher.AppEditScope.APPS_SUGGESTED_FOR_EDITING
import dralalio.launcher.R
import java.text.Collator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconAssistantSection(
  host: ContactsRepository,
  private val iconRepository: IconRepository,
  appInfoProvider: AppInfoProvider,
  themeSource: ThemeSource,
  actionItemFactory: ActionItemFactory,
  analytics: AnalyticsTracker,
  dispatcher: CoroutineScopeProvider
) : BulkEditScreen(host, themeSource, appInfoProvider, actionItemFactory, analytics, dispatcher) {

  private val allAppsItem = actionItemFactory.create(
    title = R.string.all_apps_supported,
    variant = 3,
    icon = R.drawable.ic_ip_act_check_circle,
    selectable = true
  )

  /**
   * The count is fixed at zero, so this row always shows the no-missing-icons wording; it is only
   * added in the empty suggested-mode list.
   */
  private val missingIconsItem = actionItemFactory.create(
    titleText = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
    icon = R.drawable.ic_ip_act_check_circle,
    selectable = true
  )

  /**
   * Both ids come from the shared counter once per instance, so these rows keep the same ids on
   * every rebuild.
   */
  private val iconAssistantItemId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement()
  private val unsupportedItemId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement()

  override suspend fun runLoad(): IconListResult {
    val allItems = iconRepository.getItems().toSet()
    val unsupportedItems = iconRepository.getUnsupportedItems(canRequestSuggestions = true).toSet()
    val appsForEditing = when (selectionMode) {
      APPS_FOR_BULK_EDITING -> allItems
      APPS_SUGGESTED_FOR_EDITING -> unsupportedItems
    }

    // Collator gives locale-aware ordering of titles rather than plain code-point order.
    val sortedItems = appsForEditing.sortedWith(compareBy(Collator.getInstance()) { it.title })
    // An empty selection skips auto-fixing entirely and returns only a spacer, an "all done" title
    // and a mode-specific confirmation row.
    if (sortedItems.isEmpty()) {
      return ItemListBuilder().apply {
        add(SpacerItem(koinInstance().get<LauncherState>().toolbarHeight))
        addTitle(TitleItem(appContext, R.string.all_done))
        when (selectionMode) {
          APPS_FOR_BULK_EDITING -> add(allAppsItem)
          APPS_SUGGESTED_FOR_EDITING -> {
            add(buildAppsHeader(APPS_SUGGESTED_FOR_EDITING, 0))
            add(missingIconsItem)
          }
        }
      }.let { builder ->
        val items = builder.build()
        IconListResult(builder.titles, items)
      }
    }
    // Fixes are applied only when both the assistant and auto-apply flags are on, off the caller's
    // dispatcher; the returned keys mark which rows get the pen badge.
    val itemsWithSuggestions = if (iconRepository.assistantEnabled && iconRepository.isAutoApplyEnabled) {
      withContext(Dispatchers.Default) { iconRepository.autoApplyIconFixes() }
    } else {
      emptySet()
    }

    return ItemListBuilder().apply {
      val itemMode = selectionMode
      val unsupportedAppsSize = unsupportedItems.size
      val itemsWithSuggestionsSize = itemsWithSuggestions.size
      add(SpacerItem(koinInstance().get<LauncherState>().toolbarHeight))
      addTitle(TitleItem(appContext, R.string.edit_icons_individually, secondaryTextId = R.string.icon_pack_unsupported_apps_text))
      // The header receives the unsupported count in either mode, though only bulk mode reads it.
      add(buildAppsHeader(itemMode, unsupportedAppsSize))
      // With 3 fixed items in bulk mode, this adds an assistant row whose subtitle uses the plural
      // for 3 autocorrected icons.
      if (itemMode == APPS_FOR_BULK_EDITING && itemsWithSuggestionsSize > 0) {
        add(actionItemFactory.create(
          title = R.string.icon_assistant,
          subtitle = appContext.resources.getQuantityString(R.plurals.x_icons_were_autocorrected, itemsWithSuggestionsSize, itemsWithSuggestionsSize),
          icon = R.drawable.ic_ip_act_pen_tool,
          style = itemStyle,
          selectable = true,
          id = iconAssistantItemId
        ))
      }

      // For sorted [A, B, C] with B among the blacklisted ColorItems, supportedItems is [A, C] and
      // B is left over.
      val excludedItems = dataProvider.preferenceStore.blacklist.filterIsInstance<ColorItem>().toSet()
      val supportedItems = sortedItems.minus(excludedItems)
      for (item in supportedItems) {
        add(createShadowIcon(item, item.orderedLabel, if (itemsWithSuggestions.contains(item.itemKey)) R.drawable.ic_ip_act_pen_tool else null))
      }
      // When selection is enabled, excluded apps are still listed with the default label;
      // otherwise a single hide-apps row is added, and only if something was excluded.
      if (selectionEnabled) {
        val remainingItems = sortedItems.minus(supportedItems.toSet())
        for (item in remainingItems) {
          add(createShadowIcon(item, OrderedLabel.DEFAULT, if (itemsWithSuggestions.contains(item.itemKey)) R.drawable.ic_ip_act_pen_tool else null))
        }
      } else if (supportedItems.size < sortedItems.size) {
        add(hideAppsItem)
      }
    }.let { builder ->
      val items = builder.build()
      IconListResult(builder.titles, items)
    }
  }

  /**
   * In bulk mode a zero count yields a check-mark row without a click action, while a positive
   * count makes the row switch to suggested mode; in suggested mode the row switches back.
   */
  private fun buildAppsHeader(mode: AppEditScope, missingIconsCount: Int) = when (mode) {
    APPS_FOR_BULK_EDITING -> {
      if (missingIconsCount == 0) {
        actionItemFactory.create(
          titleText = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
          icon = R.drawable.ic_ip_act_check_circle,
          style = itemStyle,
          selectable = true,
          id = unsupportedItemId
        )
      } else {
        actionItemFactory.create(
          titleText = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, missingIconsCount, missingIconsCount),
          hint = R.string.button_tap_to_show,
          icon = R.drawable.ic_ip_act_prohibit,
          style = itemStyle,
          selectable = true,
          id = unsupportedItemId,
          onClick = { selectionMode = APPS_SUGGESTED_FOR_EDITING; notifyAdapter() }
        )
      }
    }
    APPS_SUGGESTED_FOR_EDITING -> actionItemFactory.create(
      title = R.string.all_unsupported_apps,
      hint = R.string.button_tap_to_show,
      icon = R.drawable.ic_ip_act_unknown_app,
      style = itemStyle,
      selectable = true,
      id = unsupportedItemId,
      onClick = { selectionMode = APPS_FOR_BULK_EDITING; notifyAdapter() }
    )
  }
}
