package app.launcher

import android.view.View
import com.android.billingclient.api.ProductDetails

suspend fun ViewWallpaperCoroutine(owner: OfferStore, tag: View, holder: ProductDetails, onViewWallpaperClick: String){
    owner.purchase(holder, onViewWallpaperClick)
}
