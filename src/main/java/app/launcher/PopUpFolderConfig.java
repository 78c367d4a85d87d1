/*
 * Builds one pop-up folders section header from the context's string resource, placed below the
 * alphabet, and keeps it in an immutable public field for callers to read.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class PopUpFolderConfig {
    public final SectionHeaderItem folderItem;

    public PopUpFolderConfig(Context context) {
        String string = context.getString(R.string.category_pop_up_folders);
        AlphabetPosition position = AlphabetPosition.ICONS_BELOW_ALPHABET;
        this.folderItem = new SectionHeaderItem(R.drawable.ic_diamond_small, string, 0L, R.drawable.ic_ip_act_folder, position, 4);
    }
}
