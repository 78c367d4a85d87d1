package app.launcher

import android.media.session.MediaSessionManager
import dralalio.launcher.theming.ThemeController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * What the home page's media player is made with: the system's media sessions, the dispatcher its artwork is decoded
 * on, the theme, the haptics, the scope its work runs in, the listeners the session tracker tells of the media that
 * plays, the notification host its taps reach, the binder its launches go through (waiting on usage sessions), and
 * the controller of its settings entries.
 */
class MediaDependencies(
    @JvmField val sessionManager: MediaSessionManager?,
    @JvmField val artworkLoader: CoroutineDispatcher,
    @JvmField val themeSource: ThemeController,
    @JvmField val haptics: HapticFeedbackManager,
    @JvmField val scope: CoroutineScope,
    @JvmField val sessionListeners: ListenerSet,
    @JvmField val notificationHost: Host,
    @JvmField val launchBinder: LaunchController,
    @JvmField val sessionRepository: SessionRepository,
)
