package app.launcher

suspend fun FlowCollectCoroutine(owner: ContactsRepository, tag: LauncherItem): Any? {
    val v = owner.flowSource as AppIconRepository
    return v.resetCustomIcon(tag, true)
}
