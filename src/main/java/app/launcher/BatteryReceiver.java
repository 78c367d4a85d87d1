package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Watches the battery level and charging state for the at-a-glance widget and tells the widget controller. */
public final class BatteryReceiver extends BroadcastReceiver {
    public final WidgetController controller;
    public final Context context;
    public final ObserverHost owner;
    public Object resource;
    public boolean registered;
    public BatteryState batteryState;

    public BatteryReceiver(WidgetController controller) {
        this.controller = controller;
        this.context = controller.calendarConfig.context;
        this.owner = (ObserverHost) controller.calendarConfig.broadcasts;
        owner.observers.register(this);
        Intent sticky = context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        registered = true;
        if (sticky != null) {
            batteryState = read(sticky);
        }
    }

    static BatteryState read(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        return new BatteryState(scale > 0 && level >= 0 ? level * 100 / scale : -1, charging);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BatteryState state = read(intent);
        BatteryState old = batteryState;
        if (old == null || old.level != state.level || old.charging != state.charging) {
            batteryState = state;
            controller.dispatchUpdates();
        }
    }
}
