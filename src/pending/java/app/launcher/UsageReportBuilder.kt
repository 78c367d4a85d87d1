/*
 * Builds a text report with one entry per app: its name, its label in parentheses, then the
 * fetchSimilarApps result for that label. Blank lines separate the entries, and with no apps the
 * report is empty.
 */
package app.launcher

import kotlinx.coroutines.coroutineScope
import org.koin.core.component.get

suspend fun CacheHolder.buildUsageReport(): String = coroutineScope {
  val report = StringBuilder()
  for (app in get<Dispatcher>().getAll()) {
    val appPackageName = app.cache.label
    report.append(app.name)
    report.append(" (")
    report.append(appPackageName)
    report.append("): ")
    val usageInLastDay =
      get<CacheLookup>().fetchSimilarApps(appPackageName, false)
    report.append(usageInLastDay).append("\n\n")
  }
  report
}.toString()
