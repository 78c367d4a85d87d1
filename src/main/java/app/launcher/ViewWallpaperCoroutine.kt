package app.launcher

import android.view.View
import com.android.billingclient.api.ProductDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ViewWallpaperCoroutine(owner: OfferStore, tag: View, holder: ProductDetails, onViewWallpaperClick: String){
    // Buys the given product, passing its id as a string.
    owner.purchase(holder, onViewWallpaperClick)
}

/** A tap on an offer's buy button, as a coroutine block (with its continuation): buys the product. */
class ViewWallpaperCoroutine(
    private val owner: OfferStore,
    private val tag: View,
    private val holder: ProductDetails,
    private val productId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the top-level function of the same name. The stored continuation is not used
     * here.
     */
    override suspend fun invoke(scope: CoroutineScope) = ViewWallpaperCoroutine(owner, tag, holder, productId)
}
