package app.launcher

import android.os.UserHandle

/** What changed for an app of a user: its shortcuts (type 0) or its notifications (type 1). */
open class PackageUserKey(val type: Int, val packageName: String, val user: UserHandle) {
    override fun equals(other: Any?): Boolean =
        other is PackageUserKey && other.type == type && other.packageName == packageName && other.user == user

    override fun hashCode(): Int = (type * 31 + packageName.hashCode()) * 31 + user.hashCode()
}
