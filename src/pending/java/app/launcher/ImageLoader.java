/*
 * Contract for loading images by key, with a placeholder and a loaded-bitmap callback.
 */
package app.launcher;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageLoader {
   void setPlaceholder(int placeholder);

   ImageRequest load(ParcelableKey key);

   void onImageLoaded(ParcelableKey key, Bitmap bitmap, Map extras);
}
