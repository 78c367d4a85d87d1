/*
 * Shows one media session as a list row: it reads the session's metadata and playback state from a
 * MediaController and binds title, subtitle, play/pause icon and artwork into a MediaViewHolder.
 * Taps go to transport controls or open the player. The constructor registers a playback callback
 * and observes the theme palette. State changes update isPlaying and notify the item list, and
 * palette changes drop the cached default artwork and redraw the row. Artwork comes from the
 * description's icon bitmap, else from a coroutine load when a large notification icon or artwork
 * URI exists, else from a palette-tinted placeholder.
 */
package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.lifecycle.Observer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MediaControlItem extends ListItem implements VersionComparable, ItemClickListener, Observer {
    public static final MediaControlCompanion Companion = new MediaControlCompanion();
    /**
     * hasArtworkUri checks these keys in this order, and any one non-null value is enough to
     * choose async artwork loading.
     */
    public static final String[] ARTWORK_URI_KEYS = {"android.media.metadata.ALBUM_ART_URI", "android.media.metadata.ART_URI", "android.media.metadata.DISPLAY_ICON_URI"};
    /**
     * Palette-tinted fallback built lazily by getDefaultArtwork; onChanged clears it so the next
     * bind rebuilds it in the new colours.
     */
    public ArtworkDrawable cachedArtwork;
    /**
     * Latest artwork load launched by bind; updatePlaceholderState cancels it before recomputing
     * the artwork decision.
     */
    public Job artworkJob;
    public Drawable iconDrawable;
    public NotificationEntry2 notificationHelper;
    public Drawable placeholderIcon;
    public MediaDescription description;
    /**
     * True when iconDrawable is absent but a large notification icon or metadata artwork URI
     * exists, so bind launches a load instead of showing the placeholder.
     */
    public boolean loadsArtworkAsync;
    public final ItemList2 itemList;
    public final MediaItemHost mediaItemHost;
    public final ScreenStackController parentController;
    public final Context context;
    public final Host hostActivity;
    public final ThemeSource themeSource;
    public final CoroutineScope coroutineScope;
    public final SessionRepository sessionRepository;
    public final SpringAnimator playPressSpring;
    public final SpringAnimator skipSpring;
    public final MediaController controller;
    public final int controllerIndex;
    public final MediaController.TransportControls transportControls;
    public final PlaybackCallback playbackCallback;
    public final Decoration sortKey;
    public final float swipeLimit;
    public final float pressScale;
    public final boolean enabled;
    public final int stateIconRes;
    /**
     * Null means unknown; it starts as true in the constructor and is then corrected by the
     * initial playback state when one exists.
     */
    public Boolean isPlaying;

    public MediaControlItem(MediaItemHost mediaItemHost, ItemList2 itemList2, ScreenStackController screenStackController, Context context, Host host, ThemeSource themeSource, CoroutineScope coroutineScope, SessionRepository sessionRepository) {
        super(45);
        this.mediaItemHost = mediaItemHost;
        this.itemList = itemList2;
        this.parentController = screenStackController;
        this.context = context;
        this.hostActivity = host;
        this.themeSource = themeSource;
        this.coroutineScope = coroutineScope;
        this.sessionRepository = sessionRepository;
        this.controller = mediaItemHost.controller;
        this.controllerIndex = mediaItemHost.controllerIndex;
        MediaController.TransportControls transportControls = controller.getTransportControls();
        this.transportControls = transportControls;
        this.notificationHelper = mediaItemHost.notificationHelper;
        MediaMetadata metadata = controller.getMetadata();
        // Metadata can be null when the session has published none; description then stays null
        // and bind sets null title and subtitle text.
        this.description = metadata != null ? metadata.getDescription() : null;
        MediaDescription mediaDescription = description;
        Bitmap iconBitmap = mediaDescription != null ? mediaDescription.getIconBitmap() : null;
        // A bitmap embedded in the description takes priority over every other artwork source in
        // bind.
        this.iconDrawable = iconBitmap != null ? new BitmapDrawable(context.getResources(), iconBitmap) : null;
        // Both distances are negative and scale with the device's minimum fling velocity; a
        // velocity of 50 gives a skip slide of -250 and a press offset of -2.5.
        this.swipeLimit = -ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 5.0f;
        this.pressScale = -ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 0.05f;
        // The press spring rests at 1 and is stiffer and bouncier than the skip spring, which
        // rests at 0; each spring is handed to every new SlideAnimator of its kind.
        SpringAnimator springAnimator = new SpringAnimator(1.0f);
        springAnimator.setDampingRatio(0.6f);
        springAnimator.setStiffness(400.0f);
        this.playPressSpring = springAnimator;
        SpringAnimator springAnimator2 = new SpringAnimator(0.0f);
        springAnimator2.setDampingRatio(0.75f);
        springAnimator2.setStiffness(200.0f);
        this.skipSpring = springAnimator2;
        this.sortKey = Decoration.MUSIC_PLAYER;
        this.enabled = true;
        this.stateIconRes = 3;
        this.playbackCallback = new PlaybackCallback(this);
        // Set before reading the current state, so updatePlaybackState only changes it when the
        // session is not playing; passing false means no list notification is sent from the
        // constructor.
        this.isPlaying = true;
        PlaybackState playbackState = controller.getPlaybackState();
        if (playbackState != null) {
            updatePlaybackState(playbackState, false);
        }
        controller.registerCallback(playbackCallback);
        ((ThemeController) themeSource).paletteState.observeForever(this);
        // Runs last because it reads iconDrawable, notificationHelper and the controller's
        // metadata, which are all set by now.
        updatePlaceholderState();
    }

    /**
     * Recomputes loadsArtworkAsync from the current icon, the notification's large icon and the
     * metadata, cancelling a running load first so an old job cannot deliver artwork for an
     * outdated decision.
     */
    public final void updatePlaceholderState() {
        Job artworkJob = this.artworkJob;
        if (artworkJob != null) {
            artworkJob.cancel(null);
        }
        boolean z = false;
        // The large-icon check is guarded by atLeastM because Notification.getLargeIcon exists
        // only from API 23; either source alone enables async loading, but an existing
        // iconDrawable always wins.
        if (this.iconDrawable == null && (BuildFlags.atLeastM && this.notificationHelper.notification.getLargeIcon() != null || hasArtworkUri())) {
            z = true;
        }
        this.loadsArtworkAsync = z;
        if (!z) {
            // With no async source, an earlier placeholder is discarded so bind falls back to the
            // cached default artwork.
            this.placeholderIcon = null;
        }
    }

    public final int getStateIconRes() {
        return this.stateIconRes;
    }

    @Override
    public final int getMajor() {
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * A clearable notification is dismissed through the host and that result returned. Otherwise
     * playback is stopped and this session's package and controller are added to the listener's
     * session controller. Returns false after logging when the listener instance is null.
     */
    public final boolean onRefreshRequested(int i) {
        NotificationEntry2 notificationEntry2 = this.notificationHelper;
        boolean z = notificationEntry2.isClearable;
        boolean z2 = false;
        Host host = this.hostActivity;
        if (z) {
            return notificationEntry2.tryDismiss(host);
        }
        this.transportControls.stop();
        ((CallbackImpl) host).getClass();
        NotificationListener notificationListener = ListenerCompanion.getInstance();
        if (notificationListener == null) {
            ExceptionLogger.logException(new IllegalStateException("Listener is null"));
        } else {
            MediaSessionController mediaSessionController = notificationListener.sessionController;
            String packageName = this.controller.getPackageName();
            Set<String> set = mediaSessionController.packages;
            // Both sets are replaced with new LinkedHashSet copies sized for one extra entry
            // rather than mutated in place; insertion order is kept, and an entry already present
            // leaves the size unchanged.
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizes.mapCapacity(set.size() + 1));
            linkedHashSet.addAll(set);
            linkedHashSet.add(packageName);
            mediaSessionController.packages = linkedHashSet;
            Set<MediaController> set2 = mediaSessionController.controllers;
            MediaController mediaController = this.controller;
            LinkedHashSet linkedHashSet2 = new LinkedHashSet(MapSizes.mapCapacity(set2.size() + 1));
            linkedHashSet2.addAll(set2);
            linkedHashSet2.add(mediaController);
            mediaSessionController.controllers = linkedHashSet2;
            // Ties this controller to the session controller through a callback, then attaches the
            // session listener.
            mediaController.registerCallback(new ControllerCallback(mediaSessionController, mediaController));
            mediaSessionController.addListener(mediaSessionController.sessionListener);
            z2 = true;
        }
        return z2;
    }

    /**
     * Notifies the list only when this item is present, since indexOf returns a negative value
     * when absent. True sends a one-item range change with payload 2 for a partial update, and
     * false requests a full rebind.
     */
    public final void setPlaying(boolean z) {
        ItemList2 widgetList = this.itemList;
        int binarySearch = widgetList.indexOf(this);
        if (binarySearch >= 0) {
            if (z) {
                Integer num = 2;
                widgetList.notifyItemRangeChanged(binarySearch, 1, num);
            } else {
                widgetList.notifyItemChanged(binarySearch);
            }
        }
    }

    /**
     * Only consulted when BuildFlags.IS_P is set. Returns true as soon as any artwork key holds a
     * non-null string, e.g. only ART_URI present still yields true.
     */
    public final boolean hasArtworkUri() {
        if (!BuildFlags.IS_P) {
            return false;
        }
        MediaMetadata metadata = this.controller.getMetadata();
        if (metadata == null) {
            return false;
        }
        String[] strArr = ARTWORK_URI_KEYS;
        // The bound 3 matches the length of ARTWORK_URI_KEYS; adding a key requires changing it.
        for (int i = 0; i < 3; i++) {
            if (metadata.getString(strArr[i]) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to CollectionUtils.compareVersion; the cast throws ClassCastException for an
     * argument that is not VersionComparable.
     */
    @Override
    public final int compareTo(Object obj) {
        return CollectionUtils.compareVersion(this, (VersionComparable) obj);
    }

    @Override
    public final void bind(ItemViewHolder2 itemViewHolder2) {
        // Only MediaViewHolder instances can be bound; any other holder throws
        // IllegalArgumentException.
        if (!(itemViewHolder2 instanceof MediaViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        MediaViewHolder mediaViewHolder = (MediaViewHolder) itemViewHolder2;
        MediaDescription mediaDescription = this.description;
        CharSequence title = mediaDescription != null ? mediaDescription.getTitle() : null;
        String text = title != null ? CoroutineUtils.toText(title) : null;
        TextView titleView = mediaViewHolder.titleView;
        // The title is replaced and selected only when its text differs, so rebinding with an
        // unchanged title leaves a scrolling marquee undisturbed.
        if (!ObjectUtils.equal(CoroutineUtils.toText(titleView.getText()), text)) {
            titleView.setText(text);
            titleView.setSelected(true);
        }
        MediaDescription mediaDescription2 = this.description;
        mediaViewHolder.subtitleView.setText(mediaDescription2 != null ? mediaDescription2.getSubtitle() : null);
        // Any isPlaying other than TRUE, including null, shows the play icon.
        mediaViewHolder.stateView.setImageDrawable(ObjectUtils.equal(this.isPlaying, Boolean.TRUE) ? mediaViewHolder.pauseIcon : mediaViewHolder.playIcon);
        Drawable drawable = this.iconDrawable;
        // Artwork priority: the description bitmap, then the placeholder or default when no async
        // source exists, otherwise a coroutine load.
        if (drawable != null) {
            mediaViewHolder.setArtwork(drawable, false);
        } else if (!this.loadsArtworkAsync) {
            Drawable drawable2 = this.placeholderIcon;
            if (drawable2 == null) {
                drawable2 = getDefaultArtwork(mediaViewHolder.context);
            }
            mediaViewHolder.setArtwork(drawable2, false);
        } else {
            ArtworkLoader artworkLoader = new ArtworkLoader(this, mediaViewHolder, null);
            // The holder's previous job is cancelled because a recycled holder may still be
            // loading artwork for another item. The new job is stored on both the holder and this
            // item so either side can cancel it.
            Job launch$default = CoroutineUtils.launch$default(this.coroutineScope, null, artworkLoader, 3);
            Job artworkJob = mediaViewHolder.artworkJob;
            if (artworkJob != null) {
                artworkJob.cancel(null);
            }
            mediaViewHolder.artworkJob = launch$default;
            this.artworkJob = launch$default;
        }
    }

    @Override
    public final int compareVersion(VersionComparable versionComparable) {
        return CollectionUtils.compareVersion(this, versionComparable);
    }

    @Override
    public final void onClick(ViewBinder2 viewBinder2, ItemViewHolder2 itemViewHolder2, View view) {
        boolean z = false;
        switch (view.getId()) {
            case R.id.action_play:
                // isPlaying is not changed here; the icon only updates when updatePlaybackState
                // sees a new state.
                if (ObjectUtils.equal(this.isPlaying, Boolean.TRUE)) {
                    this.transportControls.pause();
                } else {
                    this.transportControls.play();
                }
                // Press and release animations share playPressSpring and the negative pressScale,
                // and both are started with 1.
                SlideAnimator slideAnimator = new SlideAnimator(view, SlideAnimator.MODE_PRESS);
                SpringAnimator springAnimator = this.playPressSpring;
                slideAnimator.spring = springAnimator;
                slideAnimator.distance = this.pressScale;
                slideAnimator.start(1.0f);
                SlideAnimator slideAnimator2 = new SlideAnimator(view, SlideAnimator.MODE_RELEASE);
                slideAnimator2.spring = springAnimator;
                slideAnimator2.distance = this.pressScale;
                slideAnimator2.start(1.0f);
                return;
            case R.id.action_skip_next:
                skipTrack(itemViewHolder2.itemView, true);
                return;
            case R.id.action_skip_previous:
                skipTrack(itemViewHolder2.itemView, false);
                return;
            default:
                Host host = this.hostActivity;
                LaunchController launcherBinder = (LaunchController) viewBinder2;
                PackageUser packageUser = this.notificationHelper.pkgUser;
                Throttle throttle = launcherBinder.getSessionTracker();
                ExecutorState executorState = (ExecutorState) throttle.state;
                // When the tracker holds a service for this package and user, launching is handed
                // to a coroutine in the tracker's scope; otherwise the notification content is
                // tried first.
                ShortcutService shortcutService = executorState.get(packageUser);
                if (shortcutService == null) {
                    // Fallback order: the notification's content click, then the session's
                    // activity PendingIntent, then the package's launcher activity.
                    if (!this.notificationHelper.clickContent(host, view)) {
                        MediaController mediaController = this.controller;
                        PendingIntent sessionActivity = mediaController.getSessionActivity();
                        Context context = this.context;
                        if (sessionActivity != null) {
                            try {
                                // From M on, the PendingIntent is sent with launch options derived
                                // from the tapped view; a CanceledException leaves z false so the
                                // launcher intent is used.
                                if (BuildFlags.atLeastM) {
                                    ExtenderCompat.sendWithOptions(sessionActivity, context, null, LaunchOptions.forView(context, view));
                                } else {
                                    sessionActivity.send();
                                }
                                z = true;
                            } catch (PendingIntent.CanceledException unused) {
                            }
                        }
                        if (!z) {
                            // MAIN plus LAUNCHER restricted to the session's package resolves to
                            // that app's launcher entry.
                            Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                            addCategory.setPackage(mediaController.getPackageName());
                            ActivityLauncher.start(context, addCategory, view);
                            return;
                        }
                        return;
                    }
                    return;
                }
                CoroutineUtils.launch$default((CoroutineScope) throttle.scope, null, new MediaSessionLaunchContinuation(shortcutService, packageUser, this, host, view), 3);
                return;
        }
    }

    @Override
    public final Decoration getSortKey() {
        return this.sortKey;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.cachedArtwork = null;
        setPlaying(false);
    }

    /**
     * STATE_PLAYING (3) maps to true, STATE_BUFFERING (6) is ignored so buffering keeps the
     * previous icon, and every other state maps to false. The list is notified only when the value
     * changes and z is true, e.g. paused to playing with z true sends the partial update.
     */
    public final void updatePlaybackState(PlaybackState playbackState, boolean z) {
        int state = playbackState.getState();
        if (state != 6) {
            Boolean bool = this.isPlaying;
            boolean z2 = state == 3;
            // A null isPlaying always counts as a change.
            if (bool == null || !ObjectUtils.equal(bool, Boolean.valueOf(z2))) {
                this.isPlaying = Boolean.valueOf(z2);
                if (z) {
                    setPlaying(true);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "Mhsi()";
    }

    /**
     * Builds the default music icon tinted with the palette's primary and onPrimary colours once,
     * then reuses it until onChanged clears it; the context is only used on that first build.
     */
    public final Drawable getDefaultArtwork(Context context) {
        ArtworkDrawable artworkDrawable = this.cachedArtwork;
        if (artworkDrawable != null) {
            return artworkDrawable;
        }
        ColorPalette palette = ((ThemeController) this.themeSource).getPalette();
        Drawable drawable = ContextFiles.getDrawable(context, R.drawable.ic_ip_cat_music);
        ArtworkDrawable artworkDrawable2 = new ArtworkDrawable(drawable, palette.primary, palette.onPrimary);
        this.cachedArtwork = artworkDrawable2;
        return artworkDrawable2;
    }

    /**
     * Always consumes the long click and ignores the event, holder and view, launching a
     * PreferenceLambda on the controller obtained for the parent screen stack.
     */
    public final boolean onItemLongClick(DropEvent dropEvent, ItemViewHolder2 itemViewHolder2, View view) {
        SessionRepository sessionRepository = this.sessionRepository;
        ScreenStackController screenStackController = this.parentController;
        ActionController controller = sessionRepository.getController(screenStackController);
        ((FlowHost) controller.flowHost).launchCollection(new PreferenceLambda(controller, false));
        return true;
    }

    public final void skipTrack(View view, boolean z) {
        // The direction flips when the layout flag is set
        boolean z2 = z ^ ViewUtils.sInitialized;
        MediaController.TransportControls transportControls = this.transportControls;
        if (z2) {
            transportControls.skipToNext();
        } else {
            transportControls.skipToPrevious();
        }
        SlideAnimator slideAnimator = new SlideAnimator(view, SlideAnimator.MODE_SKIP);
        SpringAnimator springAnimator = this.skipSpring;
        slideAnimator.spring = springAnimator;
        // The row slides opposite to the skip direction's sign: with swipeLimit -250, skipToNext
        // slides by +250 and skipToPrevious by -250, each starting from 0 on skipSpring.
        float f = this.swipeLimit;
        if (z2) {
            f = -f;
        }
        slideAnimator.distance = f;
        slideAnimator.start(0.0f);
    }
}
