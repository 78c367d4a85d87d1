/*
 * Holds one sample's decryption settings next to a framework MediaCodec.CryptoInfo.
 */
package app.launcher;

import android.media.MediaCodec;

public final class CryptoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final CryptoInfoCompat compatInfo;
    public int[] clearSizes;
    public int[] encryptedSizes;
    public int subSampleCount;
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int pattern;
    public int numSubSamples;

    public CryptoHolder() {
        MediaCodec.CryptoInfo cryptoInfoFrameworkObj = new MediaCodec.CryptoInfo();
        this.cryptoInfo = cryptoInfoFrameworkObj;
        // On API 24 and above the compat wrapper wraps this same framework object; below that,
        // compatInfo is null.
        this.compatInfo = Util.SDK_INT >= 24 ? new CryptoInfoCompat(cryptoInfoFrameworkObj) : null;
    }
}
