/*
 * Single-method callback that receives a ResultEvent through onResult.
 */
package app.launcher;

public interface ResultCallback {
    void onResult(ResultEvent event);
}
