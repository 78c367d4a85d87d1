/*
 * Holds referrer state for one session: a source, a client, a device id derived once in the
 * constructor, an attempt counter and the last referrer info.
 */
package app.launcher;

import java.util.Locale;
import java.util.UUID;

public final class ReferrerSession {
    public final ReferrerSource source;

    public final ReferrerClient sessionId;

    public final String deviceId;

    public int attempts;
    public ReferrerInfo referrer;

    public ReferrerSession() {
        FileNameResolver resolver = FileNameResolver.DEFAULT;
        ReferrerClientFactory clientFactory = ReferrerClientFactory.INSTANCE;
        this.source = resolver;
        this.sessionId = clientFactory;
        // Takes the UUID from the client, drops its hyphens and lowercases it in the root locale.
        // A 36-character UUID string becomes 32 characters.
        this.deviceId = BlankCheck.replace(((UUID) this.sessionId.getInstallReferrer()).toString(), "-", "").toLowerCase(Locale.ROOT);
        this.attempts = -1;
    }

}
