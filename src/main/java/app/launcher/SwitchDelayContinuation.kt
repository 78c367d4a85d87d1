/*
 * Suspends for 800 milliseconds, then sets the switch's checked state to the flag.
 */
package app.launcher

import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.delay

suspend fun SwitchDelayContinuation(switch: SwitchMaterial, nie: Boolean) {
  delay(800)
  switch.isChecked = nie
}
