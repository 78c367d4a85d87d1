/*
 * Loads a fallback icon for a request and wraps any bitmap in a BitmapBackedDrawable, otherwise
 * yielding null.
 */
package app.launcher

import android.database.SQLException

private suspend fun iconLoadContinuation2(res: ActivityRequest,
    context: FeatureFlagResolver,
    includeMask: Boolean,
    ) = 
    with ((context.dispatcher as ConfigProvider).get()) {
        loadFallbackIcon(res.componentUser, AndroidAppLabelService(context, res, this, 1), (context.provider as IconPackRepository2).getIconPack(), res.itemId?.let {
            // A SQLException from the entity lookup is reported and treated as no entity, as is a
            // null itemId, so resolveRequest is skipped.
            try {
                context.repo.findEntity(it)
            } catch (e: SQLException) {
                ErrorReporter.report(e)
                null
            }
        }?.resolveRequest(), (context.notifier as AdaptiveIconShapePrefs).enabled, includeMask)
            ?.let(::BitmapBackedDrawable)
    }
