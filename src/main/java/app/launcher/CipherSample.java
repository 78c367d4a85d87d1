/*
 * Holds a MediaCodec.CryptoInfo together with one sample's timestamp, subsample count, key index,
 * flags and mode.
 */
package app.launcher;

import android.media.MediaCodec;

public final class CipherSample {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int subSampleCount;
    public int keyIndex;
    public int flags;
    public int mode;
}
