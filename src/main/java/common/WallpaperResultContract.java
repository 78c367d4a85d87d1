package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/** Offers a wallpaper image to the apps that set wallpapers ("Set as"); answers whether one of them set it. */
public final class WallpaperResultContract extends ActivityResultContract<Uri, Boolean> {
    @Override
    public Intent createIntent(Context context, Uri image) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA)
                .setDataAndType(image, "image/*")
                .putExtra("mimeType", "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(intent, null);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
