package app.launcher

import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Finds the icon the icon pack has for the app of a vote (its drawable resource; null when the pack has none). */
class IconVoteTask(
    @Suppress("unused") private val loader: IconPackLoader,
    @Suppress("unused") private val itemView: ImageItemView,
    private val provider: IconProvider,
    private val record: AppVoteRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? = provider.lookupIconRes("app_" + record.packageName)
}
