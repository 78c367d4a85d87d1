package app.launcher;

import androidx.media3.exoplayer.drm.DrmSession;

import java.util.UUID;

/**
 * Describes a DRM session: adding and removing event listeners, current state and error, scheme
 * UUID, crypto config, whether a value can be handled, and whether provisioning is needed.
 */
public interface DrmSessionHost {
    void addEventListener(final DrmSessionListener listener);

    boolean canHandle(final String value);

    DrmSession.DrmSessionException getError();

    UUID getUuid();

    CryptoConfig getCryptoConfig();

    int getState();

    boolean needsProvisioning();

    void removeEventListener(final DrmSessionListener listener);
}
