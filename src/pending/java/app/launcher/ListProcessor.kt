/*
 * Resets custom icons for the given items through the grid's flow source, which must be an
 * AppIconRepository.
 */
package app.launcher

import java.util.ArrayList

internal suspend fun HomeGrid.listProcessor(arr: ArrayList<LauncherItem>) {
    val regexFlowSource = this.flowSource;

    regexFlowSource as AppIconRepository;
    regexFlowSource.resetCustomIcons(arr);
}
