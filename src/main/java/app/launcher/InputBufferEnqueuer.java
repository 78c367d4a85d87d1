package app.launcher;

import android.os.Bundle;

/** Queues input buffers of a media codec (plain or encrypted) and passes parameters to it. */
public interface InputBufferEnqueuer {
    void start();

    void queueInput(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInput(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void applyParameters(Bundle parameters);

    void flush();

    void shutdown();
}
