package common

import android.view.View
import app.launcher.ListSubmitter
import dralalio.launcher.R

/** The row below the wallpaper collections that opens other wallpaper apps ([model] gets the clicked view). */
class ItemWrapper(
    model: (View) -> Any?,
) : ListSubmitter(R.layout.dialog_sheet_tile_no_selection_indicator, model)
