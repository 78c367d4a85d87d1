/*
 * Declares three callbacks reporting how a LoadTask ended: canceled, completed or failed, where
 * the error callback returns a LoadErrorDecision.
 */
package app.launcher;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadCanceled(LoadTask task, long realtimeMs, long durationMs, boolean released);

    void onLoadCompleted(LoadTask task, long realtimeMs, long durationMs);

    LoadErrorDecision onLoadError(LoadTask task, long realtimeMs, long durationMs, IOException error, int errorCount);
}
