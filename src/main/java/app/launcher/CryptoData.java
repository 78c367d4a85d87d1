package app.launcher;

import android.media.MediaCodec;

/** The encryption info of an input buffer. */
public final class CryptoData {
    public final MediaCodec.CryptoInfo cryptoInfo;

    public CryptoData(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
