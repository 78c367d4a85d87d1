package app.launcher

import android.view.View

suspend fun ViewWallpaperCoroutine(owner: ExpiryOwner, tag: View, holder: ItemDetails, onViewWallpaperClick: String){
    owner.refresh(tag, holder, onViewWallpaperClick)
}
