package app.launcher

import android.content.pm.ShortcutInfo
import android.os.UserHandle

/** The shortcuts an app of a user publishes; equal to the key of a change of them. */
class AppShortcuts(packageName: String, user: UserHandle, val shortcuts: List<ShortcutInfo>) :
    PackageUserKey(0, packageName, user)
