/*
 * Totals usage per package and keeps only packages that resolve to an item for the user. The
 * result is sorted with TimeComparator(24), or null when no usage is collected.
 */
package app.launcher

import android.os.UserHandle

suspend fun userShortcutSync(
    repo: UsageTracker,
    span: TimeWindow,
    user: UserHandle,
): List<FlagEntry>? {
    val usage = repo.collectUsage(span) ?: return null
    val timeSpan = TimeSpan(0L)
    // Total the usage time per package before resolving items for this user.
    val mapped = linkedMapOf<String, TimeSpan>()
    usage.forEach {
        val pkg = it.packageName
        // A package's first record starts from the zero span, so records of 5 and 7 for one
        // package total 12.
        val sum = mapped[pkg] ?: timeSpan
        val value = TimeSpan.plus(sum.value, it.duration)
        mapped[pkg] = TimeSpan(value)
    }
    val list = mutableListOf<FlagEntry>()
    mapped.forEach { (pkg, acc) ->
        val key = PackageUser(pkg, user)
        val item = repo.events.findItem(key)
        // Packages with no item for this user are dropped.
        if (item != null) {
            list += FlagEntry(item, TimeSpan(acc.value))
        }
    }
    return list.sortedWith(TimeComparator(24))
}
