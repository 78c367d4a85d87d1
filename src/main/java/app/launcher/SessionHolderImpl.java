package app.launcher;

import android.app.Activity;
import android.media.session.MediaSession;

/** A session holder that also holds the media session it controls. */
public final class SessionHolderImpl extends SessionHolder {
    public final MediaSession session;

    public SessionHolderImpl(Activity activityContext, ProductCatalog catalog, Object analytics, Object slotType, MediaSession session) {
        super(activityContext, catalog, analytics, slotType);
        this.session = session;
    }
}
