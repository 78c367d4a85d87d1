package app.launcher;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

/**
* Helpers that delegate receiving content to the framework {@link View} APIs.
*/
public abstract class ReceiveContentCompat {

	/**
	* Sets the listener for the given MIME types on the view; a null listener clears it.
	*
	* @param view The target View to set the listener on.
	* @param mimeTypes The MIME types to be configured for the listener.
	* @param listener The listener to be set, or null.
	*/
	public static void setReceiveContentListener(
        View view,
        String[] mimeTypes,
        final ContentReceiver listener) {
        // A null listener is passed through to clear the registration; a non-null one is wrapped
        // so the framework receives its own listener type.
        if (listener == null)
            view.setOnReceiveContentListener(mimeTypes, null);
        else
            view.setOnReceiveContentListener(mimeTypes, new ContentReceiverAdapter(listener));
	}

	/**
	* Delivers the given content to the view via {@link View#performReceiveContent}.
	*
	* @param view View on which the content is to be delivered.
	*
	* @param payload Content to be delivered.
	*
	* @return The portion of the content that was not accepted, or null if all of it was consumed.
	* Returns the passed-in payload if the view handed back the same content unchanged.
	*/ 
    public static ContentPayload receiveContent(
            View view,
            ContentPayload payload) {
		ContentPayload content = payload;
			// Fails fast with NullPointerException if the payload yields no ContentInfo, instead
			// of handing null to the view.
			final ContentInfo platPayload = (ContentInfo)
        Objects.requireNonNull(content.impl.toContentInfo());
        ContentInfo result;
			result = view.performReceiveContent(platPayload);    
			if (result == null) {
				return null;
			} else if (result == platPayload) {
				return content;
			} else {
				// Any other result is the unconsumed remainder, so it gets a fresh wrapper.
				return new ContentPayload(new ModuleParams(result));
			}
    }

	/**
	* Retrieves the MIME types configured on the {@link View}. These can be set by calling
	* {@link #setReceiveContentListener}.
	*
	* @param view The target View.
	*
	* @return The MIME types configured on the view.
	*/
	public static String[] getMimeTypes(View view) {
		// Reports whatever the view holds, which may be null when no listener has been registered.
		return view.getReceiveContentMimeTypes();
	}
}
