package app.launcher

import android.content.pm.ShortcutInfo

/** The shortcuts of an item's pop-up in the compact form: their icons in a row. */
class ShortcutGridEntry(
    item: LauncherItem,
    shortcuts: List<ShortcutInfo>,
    val callback: ItemActionCallback,
    val rankProvider: ShortcutRankProvider
) : PopupEntry(item, shortcuts)
