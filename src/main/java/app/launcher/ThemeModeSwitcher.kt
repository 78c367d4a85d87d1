package app.launcher

import android.content.SharedPreferences
import android.view.View
import dralalio.launcher.R

/** Shows the theme colour picker (the wallpaper's colours and the presets, in a grid) in the activity in front. */
class ThemeModeSwitcher(
    @JvmField val host: AppHost,
    private val themeSource: ThemeSource,
    private val preferences: SharedPreferences,
) {

    fun showThemeColors() {
        val context = host.activity ?: return
        val category = PreferenceCategory(context, "themeColor")
        IconCollector(22, ThemeContext(themeSource, preferences)).invoke(category)
        DialogHelper2.showDialog(host) { dialog: DialogScope ->
            dialog.setTitle(category.title)
            dialog.setContent(category.contentLayout) { _: Any?, grid: Any? ->
                @Suppress("UNCHECKED_CAST")
                (category.contentBinder as (View) -> Unit)(grid as View)
            }
            dialog.setButton(context.getText(R.string.button_close), null)
        }
    }
}
