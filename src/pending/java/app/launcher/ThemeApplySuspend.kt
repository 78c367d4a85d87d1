package app.launcher

internal suspend fun AppEnvironment.themeApplySuspend() {
    val source =SourceHolder(this.settings.theme, this.settings.wallpaper, this.settings.fontScale, this.settings.iconPack, this.settings.accent, this.stateHolder, this.assistant, this.dialogManager)
    source.start(this.scope)
}
