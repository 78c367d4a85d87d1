package app.launcher

private suspend fun Owner.requestCalendarPermission() {
    val state = (permissionContext as PermissionHost).requestPermission(android.Manifest.permission.READ_CALENDAR)
    if (state != PermissionState.GRANTED) {
        handler.onPermissionDenied()
    }
}
