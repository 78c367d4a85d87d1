package app.launcher

import android.content.pm.ShortcutInfo

/** The shortcuts of an item's pop-up, shown at its top. */
abstract class PopupEntry(val item: LauncherItem, val shortcuts: List<ShortcutInfo>)
