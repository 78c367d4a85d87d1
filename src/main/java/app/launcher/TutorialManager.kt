package app.launcher

/**
 * The tutorials due on the pages: a page asks for one, and while the page says it should show, it stays pending (the
 * page shows its row). [provider] is the page whose tutorials show now.
 */
class TutorialManager {
    @JvmField
    var provider: TutorialProvider? = null

    /** A tutorial a page asked for and should show. */
    class PendingTutorial(@JvmField val type: TutorialType, @JvmField val provider: TutorialProvider)

    private val pending = ArrayList<PendingTutorial>()

    val pendingTutorials: List<PendingTutorial>
        get() = ArrayList(pending)

    /** Puts the tutorial among the pending ones while the page should show it, and takes it out otherwise. */
    fun requestTutorial(type: TutorialType, provider: TutorialProvider) {
        val existing = pending.firstOrNull { it.type == type && it.provider === provider }
        val due = provider.shouldShowTutorial(type)
        if (due && existing == null) {
            pending.add(PendingTutorial(type, provider))
        } else if (!due && existing != null) {
            pending.remove(existing)
        }
    }
}
