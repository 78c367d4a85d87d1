/*
 * Static entry point forwarding an audio attributes builder and an integer to AudioAttributesImpl.
 */
package app.launcher;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
   public static void apply(AudioAttributes.Builder builder, int value) {
      AudioAttributesImpl.apply(builder, value);
   }
}
