/*
 * Holds the suspended state of FileNameResolver.export: the content values, output stream and URI
 * kept across suspension points, plus its label counter and last result.
 */
package app.launcher;

import android.content.ContentValues;
import android.net.Uri;

import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    public ContentValues values;
    public OutputStream stream;
    public Uri uri;
    public final FileNameResolver repository;
    public Object owner;
    public int suspendState;
    public Object result;

    public ExportContinuation(FileNameResolver repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, setting the sign bit marks this call as a
        // resume. export then continues from suspendState instead of starting a new export.
        this.suspendState |= Integer.MIN_VALUE;
        return FileNameResolver.export(this.repository, null, null, null, null, null, null, null, this);
    }
}
