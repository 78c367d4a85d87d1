package app.launcher

import kotlinx.coroutines.CoroutineScope

/** Блок, загружающий значение из source хранилища. */
fun SettingsRepository.loadSettingsBlock(): suspend CoroutineScope.() -> Any? = { source.load() }
