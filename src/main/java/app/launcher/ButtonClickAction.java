package app.launcher;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import kotlin.Unit;

/**
 * What a button of the calendar tiles does (kind): 0 closes the agenda, 1 opens the calendar app, 2 opens the Pro
 * purchase, 3 opens the calendar app's form for a new event. After the calendar app, the tiles are loaded again.
 */
public class ButtonClickAction implements Callback {
    public CalendarTileAdapter adapter;
    public int kind;
    public ButtonClickAction(CalendarTileAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clicked) {
        View view = (View) clicked;
        switch (kind) {
            case 0:
                adapter.permissionCallback.close();
                break;
            case 1:
                ContentQuery.launchIntent(adapter.context, IntentFactory.calendarIntent(CalendarEvents.Companion), view);
                CalendarTileAdapter.refresh(adapter);
                break;
            case 2:
                ((PurchaseViewModel) adapter.resourceProvider).openPurchaseScreen(view, PurchaseStatus.FROM_WIDGET);
                break;
            default:
                Intent newEvent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
                ContentQuery.launchIntent(adapter.context, newEvent, view);
                CalendarTileAdapter.refresh(adapter);
                break;
        }
        return Unit.INSTANCE;
    }
}
