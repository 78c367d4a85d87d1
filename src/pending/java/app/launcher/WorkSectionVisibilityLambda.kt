package app.launcher

suspend fun resetWorkSectionIcon(presenter: ContactsRepository, item: LauncherItem) {
    (presenter.fetcher as DataFetcher).resetIcon(item, null, false)
}
