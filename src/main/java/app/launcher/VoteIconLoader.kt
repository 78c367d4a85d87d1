/*
 * Picks one of three drawable resources from the variant fixed at construction and passes it to
 * the icon pack loader to get a themed icon.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R

class VoteIconLoader(
    private val loader: IconPackLoader,
    private val provider: IconProvider,
    private val variant: Int,
) {
    suspend fun loadDrawable(item: ImageItemView, context: Context): Any? {
        // Any variant other than 0 or 1, negatives included, gets the plus-circle icon.
        val iconRes = when (variant) {
            0 -> R.drawable.ic_ip_act_vote
            1 -> R.drawable.ic_ip_cat_contacts
            else -> R.drawable.ic_ip_act_plus_circle
        }
        return loader.loadThemedIcon(context, provider, iconRes)
    }
}
