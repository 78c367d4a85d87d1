/*
 * Loads album art for a media notification as a Drawable, run as a coroutine body over two
 * captured values: the notification entry and the media control item. invokeSuspend tries the
 * notification's large icon first, then artwork URIs from the controller's metadata. It returns
 * null when neither gives an image. create builds a new instance for a new continuation, and
 * invoke runs that instance's body with Unit.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.net.Uri;

import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AlbumArtLoader extends SuspendLambda implements SuspendFunction {
    /**
     * Notification whose large icon is tried first; its context loads the icon.
     */
    public final NotificationEntry2 value;
    /**
     * Media item whose controller metadata and context supply the fallback artwork.
     */
    public final MediaControlItem key;

    public AlbumArtLoader(NotificationEntry2 notificationEntry, MediaControlItem mediaControlItem, Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.value = notificationEntry;
        this.key = mediaControlItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        Drawable drawable;
        NotificationEntry2 launcherNotification = this.value;
        Icon largeIcon;
        BitmapBackedDrawable bitmapBackedDrawable = null;
        // Prefer the notification's large icon, then fall back to the media metadata artwork.
        if (BuildFlags.atLeastM && (largeIcon = launcherNotification.notification.getLargeIcon()) != null) {
            drawable = largeIcon.loadDrawable(launcherNotification.context);
        } else {
            // Reached when atLeastM is false or there is no large icon; null sends control to the
            // metadata fallback.
            drawable = null;
        }
        if (drawable == null) {
            MediaControlItem mediaItem = this.key;
            // Without IS_P or metadata, bitmapBackedDrawable keeps its initial null, so the method
            // returns null.
            if (BuildFlags.IS_P) {
                MediaMetadata metadata = mediaItem.controller.getMetadata();
                if (metadata != null) {
                    // Try each artwork key in turn until one yields a bitmap.
                    int i = 0;
                    while (true) {
                        // Only the first three keys are tried; once all of them fail the result is
                        // null.
                        if (i >= 3) {
                            bitmapBackedDrawable = null;
                            break;
                        }
                        String str = MediaControlItem.ARTWORK_URI_KEYS[i];
                        String string = metadata.getString(str);
                        // A missing or empty value skips to the next key without parsing.
                        if (string == null || string.length() == 0) {
                            i++;
                        } else {
                            Bitmap bitmap = null;
                            Uri uri = Uri.parse(string);
                            String scheme = uri.getScheme();
                            // Only schemes matching content, android.resource or file reach the
                            // decoder; any other, such as http, leaves bitmap null and the loop
                            // moves on.
                            if (scheme != null && (BlankCheck.isEqual(scheme, "content", false) || BlankCheck.isEqual(scheme, "android.resource", false) || BlankCheck.isEqual(scheme, "file", false))) {
                                ImageDecoder.Source createSource = ImageDecoder.createSource(mediaItem.context.getContentResolver(), uri);
                                // Decode errors, checked or runtime, are logged and swallowed so
                                // the next key can still be tried.
                                try {
                                    bitmap = ImageDecoder.decodeBitmap(createSource, new DecoderListener());
                                } catch (IOException e) {
                                    Logger2.INSTANCE.error("Unable to load bitmap", e);
                                } catch (RuntimeException e2) {
                                    Logger2.INSTANCE.error("Unable to load bitmap", e2);
                                }
                            }
                            if (bitmap != null) {
                                Logger2.INSTANCE.debug(Failures.concat("loaded art from ", str));
                            }
                            // The first decoded bitmap wins and ends the search; later keys are
                            // not read.
                            if (bitmap != null) {
                                bitmapBackedDrawable = new BitmapBackedDrawable(bitmap);
                                break;
                            }
                            i++;
                        }
                    }
                }
            }
            drawable = bitmapBackedDrawable;
        }
        return drawable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlbumArtLoader(this.value, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; the body runs directly on the new instance and its
        // result, the drawable or null, is returned.
        return ((AlbumArtLoader) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
