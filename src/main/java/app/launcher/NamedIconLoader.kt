/*
 * Returns a fixed bundled default icon when no name is given, and otherwise loads the icon by that
 * name.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R

private suspend inline fun NamedIconLoader(
  iconName: String?,
  loader: ContactsRepository,
  result: Context?
): Drawable = if (iconName == null) {
  loader.loadDefault(R.drawable.ic_ip_act_squircle, result)
} else {
  loader.loadNamed(result, iconName)
}
