/*
 * Static one-line wrappers around Android platform calls: accepting a launcher pin request,
 * building and abandoning audio focus requests, and setting a bitmap decode color space or a
 * configuration color mode. No state is kept; each method just forwards its arguments.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;

public abstract class PinRequestHandler {

    public static void acceptPinRequest(LauncherApps.PinItemRequest request, Bundle extras) {
        request.accept(extras);
    }

    public static AudioFocusRequest.Builder copyFocusRequestBuilder(
            AudioFocusRequest focusBuilder) {
        // The builder starts with the settings of the given request, so a changed copy can be
        // built from it.
        return new AudioFocusRequest.Builder(focusBuilder);
    }

    public static AudioFocusRequest.Builder createFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder createGainFocusBuilder() {
        // Uses a fixed focus gain of 2, where createFocusBuilder takes the gain as an argument.
        return new AudioFocusRequest.Builder(2);
    }

    public static void noOp() {
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setColorMode(Configuration configuration, int colorHdr) {
        configuration.colorMode = colorHdr;
    }

    public static void abandonFocus(AudioManager systemService, AudioFocusRequest focusRequest) {
        systemService.abandonAudioFocusRequest(focusRequest);
    }

    public static AudioFocusRequest.Builder withoutDelayedFocusGain(
            AudioFocusRequest.Builder builder) {
        // Returns the same builder, so calls can be chained.
        return builder.setAcceptsDelayedFocusGain(false);
    }
}
