package common;

import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

/** The system's request (Android 12+) for where the closing app's window should shrink to on the home screen. */
public final class GestureNavContract {
    public static final String EXTRA_ICON_POSITION = "gesture_nav_contract_icon_position";

    public final ComponentKey componentKey;
    public final Message callback;

    public GestureNavContract(ComponentKey componentKey, Message callback) {
        this.componentKey = componentKey;
        this.callback = callback;
    }

    /** Tells the system the app's icon position on screen; the message can be sent once. */
    public void sendEndPosition(RectF position) {
        Bundle result = new Bundle();
        result.putParcelable(EXTRA_ICON_POSITION, position);
        Message reply = Message.obtain();
        reply.copyFrom(callback);
        reply.setData(result);
        try {
            reply.replyTo.send(reply);
        } catch (RemoteException | RuntimeException e) {
            Logging.logger.log("gesture nav contract: " + e);
        }
    }
}
