package app.launcher

import android.content.pm.ShortcutInfo

/** The shortcuts a pop-up shows: the highest rank among them and the one selected. */
interface ShortcutRankProvider {
    var maxRank: Int

    var selectedShortcut: ShortcutInfo?
}
