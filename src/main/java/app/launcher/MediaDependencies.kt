package app.launcher

import android.media.session.MediaSessionManager
import dralalio.launcher.theming.ThemeController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * What the home page's media player is made with: the system's media sessions, the dispatcher its artwork is decoded
 * on, the theme, the haptics, the scope its work runs in, and the listeners the session tracker tells of the media
 * that plays.
 */
class MediaDependencies(
    @JvmField val sessionManager: MediaSessionManager?,
    @JvmField val artworkLoader: CoroutineDispatcher,
    @JvmField val themeSource: ThemeController,
    @JvmField val haptics: HapticFeedbackManager,
    @JvmField val scope: CoroutineScope,
    @JvmField val sessionListeners: ListenerSet,
)
