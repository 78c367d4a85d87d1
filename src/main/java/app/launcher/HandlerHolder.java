/*
 * Mutable pair of an Android Handler and a Worker, both null until assigned.
 */
package app.launcher;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public Worker worker;
}
