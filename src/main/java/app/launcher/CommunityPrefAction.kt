package app.launcher

import android.content.Context
import android.content.Intent
import common.UiUtils
import dralalio.launcher.R

/**
 * The rows of the community settings: the community's pages (0 Discord, 4 translations, 5 credits, 6 press kit,
 * 7 Twitter, 8 Medium, 9 Telegram, 10 Reddit), 1 invites a friend, 2 shares the app, 3 rates it in the store.
 */
class CommunityPrefAction(
    @JvmField val screen: CommunityPrefScreen,
    @JvmField val action: Int,
) : PreferenceClickListener {

    override fun onAction(row: PreferenceHolder2) {
        val context = row.view.context
        when (action) {
            1 -> screen.host.launchSafely { screen.inviteProvider.acceptInvite() }
            2 -> share(context, row)
            3 -> screen.launcherPresenter.openPlayStoreListing(row.view)
            else -> {
                Analytics2.logEvent(screen.analytics, "pref_community")
                UrlLauncher.openUrl(context, COMMUNITY_PAGE + PAGES.getValue(action))
            }
        }
    }

    private fun share(context: Context, row: PreferenceHolder2) {
        val text = context.getString(R.string.niagara_launcher) + " " + STORE_PAGE + context.packageName
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        UiUtils.startActivitySafely(context, Intent.createChooser(send, context.getText(R.string.pref_share)), row.view)
    }

    companion object {
        const val COMMUNITY_PAGE = "https://launcher.example/"
        const val STORE_PAGE = "https://play.google.com/store/apps/details?id="

        /** The page of each community row, under the community page. */
        private val PAGES = mapOf(
            0 to "discord", 4 to "translations", 5 to "credits", 6 to "press-kit",
            7 to "twitter", 8 to "medium", 9 to "telegram", 10 to "reddit",
        )
    }
}
