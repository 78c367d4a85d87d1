package app.launcher;

import android.app.PendingIntent;

public final class PendingAlarmSlot {

    public final int requestCode;
    public final Integer userId;
    public final long triggerTime;
    public final long deadline;
    public final PendingIntent exactIntent;
    public final PendingIntent primaryIntent;
    public final PendingIntent fallbackIntent;
    public final PendingIntent lateIntent;

    public boolean consumed = false;

    public PendingAlarmSlot(
        int requestCode,
        Integer userId,
        long triggerTime,
        long deadline,
        PendingIntent exactIntent,
        PendingIntent primaryIntent,
        PendingIntent fallbackIntent,
        PendingIntent lateIntent
    ) {
        this.requestCode = requestCode;
        this.userId = userId;
        this.triggerTime = triggerTime;
        this.deadline = deadline;
        this.exactIntent = exactIntent;
        this.primaryIntent = primaryIntent;
        this.fallbackIntent = fallbackIntent;
        this.lateIntent = lateIntent;
    }

    public final PendingIntent select(IntentRequest e) {
        boolean allowLate = e.allowLate;
        int slot = e.slot;
        PendingIntent result = null;
        if (slot == 0) {
            PendingIntent pendingIntent = this.primaryIntent;
            if (pendingIntent != null) {
                result = pendingIntent;
            } else if (allowLate && this.triggerTime <= this.deadline) {
                result = this.lateIntent;
            }
        } else if (slot != 1) {
            return null;
        } else {
            PendingIntent pendingIntent2 = this.exactIntent;
            if (pendingIntent2 != null) {
                result = pendingIntent2;
            } else if (allowLate && this.triggerTime <= this.deadline) {
                result = this.fallbackIntent;
            }
        }
        return result;
    }
}
