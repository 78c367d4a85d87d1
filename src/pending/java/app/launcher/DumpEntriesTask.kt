package app.launcher

suspend fun DumpEntriesTask(): StringBuilder {
    val out = StringBuilder()
    // Lists each stored key with its similar app packages
    for (key in EntryStore.getAll().keys) {
        // The module manager is looked up again for every key.
        val moduleManager = KoinProvider.get().koin.rootScope.get(null, ModuleManager::class, null) as ModuleManager
        val packages = moduleManager.getSimilarAppPackages(key, false)
        out.append(key).append(": ").append(packages).append("\n\n")
    }
    // Each entry ends with a blank line. An empty store yields an empty builder.
    return out
}
