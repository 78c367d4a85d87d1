package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The calendar's permission request (the "grant permission" button of the calendar card): asks for READ_CALENDAR
 * in the calendar controller's scope through its permission requester; on a denial the card keeps asking.
 */
public class CalendarPermissionHelper implements Owner, Owner.Handler {
    public final CalendarController controller;
    public final CoroutineScope scope;

    public CalendarPermissionHelper(CalendarController controller) {
        this.controller = controller;
        this.scope = controller.scope;
    }

    /** What asks for the permission: the controller's permission requester (a PermissionHost). */
    @Override
    public Object getPermissionContext() {
        return controller.permissionRequester;
    }

    @Override
    public Owner.Handler getHandler() {
        return this;
    }

    @Override
    public void onPermissionDenied() {
        // nothing changes: the calendar card still shows its permission prompt
    }
}
