package app.launcher

import dralalio.launcher.R

/**
 * The web suggestions' rows that are made when first shown: the section's header (kind 0) and, while Data Saver holds
 * the suggestions back, the note that says so (kind 1).
 */
class SuggestionsLambda(private val provider: WebSuggestionsProvider, private val kind: Int) : () -> ActionItem {
    override fun invoke(): ActionItem = when (kind) {
        0 -> provider.coroutineScope.createDecoItem(stringRes = R.string.search_web, iconRes = R.drawable.ic_ip_act_search)
        else -> provider.coroutineScope.createDecoItem(
            stringRes = R.string.web_suggestions_data_saver_enabled_less_results,
            iconRes = R.drawable.ic_ip_act_no_internet_connection,
        )
    }
}
