/*
 * Adapts the platform's content-receive listener to the app's ContentReceiver. The incoming
 * ContentInfo is wrapped, handed to the callback, and the returned wrapper is mapped back: null
 * when the callback consumed everything, the original payload when it returned the same wrapper
 * unchanged, otherwise the ContentInfo unwrapped from the new wrapper.
 */
package app.launcher;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverWrapper implements OnReceiveContentListener {

    public final ContentReceiver callback;

    public ContentReceiverWrapper(ContentReceiver callback) {
        this.callback = callback;
    }

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo payload) {
        ValueWrapper2 insets = new ValueWrapper2(new ModuleParams(payload));
        // The callback must be a ContentReceiverImpl, or this cast throws.
        ValueWrapper2 remaining = ((ContentReceiverImpl) callback).onReceive(view, insets);
        if (remaining == null) {
            return null;
        } else if (remaining == insets) {
            return payload;
        } else {
            // unwrap the remaining payload
            Object result = remaining.delegate.getContentInfo();
            Objects.requireNonNull(result);
            return (ContentInfo) result;
        }
    }
}
