/*
 * Holds the suspended state of TitleLoader.buildTitle, with fields keeping the context, title,
 * spannable builder and other values across suspension. On resumption invokeSuspend stores the
 * resumed value in result, flags label and calls buildTitle again, passing null for both leading
 * arguments and this object as the continuation.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import kotlin.coroutines.Continuation;

public final class SpannableTextContinuation extends ContinuationBase {
    public Context context;
    public TitleLoader key;
    public Object result;
    public final TitleLoader this$0;
    public CharSequence title;
    public DialogScope value;
    public SpannableStringBuilder spannable;
    public int label;

    public SpannableTextContinuation(TitleLoader titleLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = titleLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildTitle(null, null, this);
    }
}
