/*
 * Waits 800 ms in the calling coroutine, then turns on the view's compound_button switch.
 */
package app.launcher

import android.view.View

import dralalio.launcher.R

import com.google.android.material.switchmaterial.SwitchMaterial

import kotlinx.coroutines.delay

object DynamicThemeManager {
    suspend fun checkSwitchAfterDelay(view: View) {
        delay(800)
        // The !! throws if the view has no such child.
        view.findViewById<SwitchMaterial>(R.id.compound_button)!!.isChecked = true
    }
}
