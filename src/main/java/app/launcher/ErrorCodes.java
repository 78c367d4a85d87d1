package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The broadcast receiver of a component: 6 keeps a clock current on time, date and time-zone changes; 8 has the
 * media presenter scan the audio devices again when a headset or Bluetooth device comes or goes.
 */
public final class ErrorCodes extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ErrorCodes(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 6: {
                ClockController clock = (ClockController) owner;
                if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
                    clock.setTimeZone(intent.getStringExtra("time-zone"));
                }
                clock.updateTime();
                return;
            }
            case 8: {
                // Re-registering makes the presenter list the connected devices again; the sticky broadcast that
                // comes with a registration holds the devices it has just listed.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                BluetoothMediaPresenter presenter = (BluetoothMediaPresenter) owner;
                presenter.release();
                presenter.onStart();
                return;
            }
            default:
                DialogBuilder.invoke(owner, intent, null);
        }
    }
}
