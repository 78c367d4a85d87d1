package app.launcher;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.Chip;

/** A smart reply chip: sends its text as the reply of the notification's reply action. */
public final class ChipClickListener implements View.OnClickListener {
    public final NotificationHost host;
    public final NotificationActionHolder replyAction;
    public final Chip chip;
    public final int kind;

    public ChipClickListener(NotificationHost host, NotificationActionHolder replyAction, Chip chip, int kind) {
        this.host = host;
        this.replyAction = replyAction;
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        RemoteInput input = replyAction.remoteInput;
        PendingIntent pendingIntent = replyAction.pendingIntent;
        if (input == null || pendingIntent == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle results = new Bundle();
        results.putCharSequence(input.getResultKey(), chip.getText());
        RemoteInput.addResultsToIntent(new RemoteInput[]{input}, intent, results);
        try {
            pendingIntent.send(v.getContext(), 0, intent);
        } catch (PendingIntent.CanceledException e) {
            ErrorReporter.logException(e);
        }
    }
}
