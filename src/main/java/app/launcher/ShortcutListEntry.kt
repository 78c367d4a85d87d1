package app.launcher

import android.content.pm.ShortcutInfo

/** The shortcuts of an item's pop-up as a list: a row with icon and label for each. */
class ShortcutListEntry(
    item: LauncherItem,
    shortcuts: List<ShortcutInfo>,
    val rankProvider: ShortcutRankProvider,
    val source: PopupSource
) : PopupEntry(item, shortcuts)
