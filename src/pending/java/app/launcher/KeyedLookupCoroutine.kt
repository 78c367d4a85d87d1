package app.launcher

private suspend fun KeyedCache.lookupKey(key: String) {
    this.router.value.executeWithConfirmation(key, null)
}
