package app.launcher

/** A source of the launcher's own prompts (set as default launcher, update): whether one shows and its row. */
interface Prompt<C : BasePromptContext> : BatchObserver {
    fun canPerform(action: BasePromptAction): Boolean

    fun createPrompt(action: BasePromptAction, promptContext: C): BasePrompt

    override fun accepts(source: SuggestionSource): Boolean = source is BasePromptAction && canPerform(source)

    @Suppress("UNCHECKED_CAST")
    override fun buildItem(source: SuggestionSource, adapter: ObserverAdapter): ListItem =
        createPrompt(source as BasePromptAction, BasePromptContext(adapter) as C)
}
