package app.launcher

import kotlinx.coroutines.delay

// Prepares the store, waits five seconds, resets the settings job and reloads the packs unless a load is running.
internal suspend fun refreshPacks(owner: CalendarTileAdapter) {
    (owner.tileBuilder as ActivityResultBridge).store.prepare()
    delay(5_000L)
    owner.settings.job?.reset()
    if (owner.isLoading) return
    owner.packList.load()
    owner.reloadTiles()
}
