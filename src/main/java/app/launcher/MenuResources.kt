package app.launcher

import android.content.Context

/** What the pages' menus are made with: the factory of their entries. */
class MenuResources(@JvmField val itemFactory: Factory) {

    /** Makes menu entries from the app's texts and icons. */
    class Factory(@JvmField val context: Context) {
        fun createItem(textRes: Int, iconRes: Int = 0): PageMenu.Entry = PageMenu.Entry(context.getText(textRes), iconRes)
    }
}
