package app.launcher

suspend fun FetchCoroutine(owner: ContactsRepository, source: LauncherItem, options: PlaceholderIconSource) {
    (owner.dataProvider as AppIconRepository).resetIcon(source, KeyPair(options, null), false)
}
