package app.launcher

suspend fun ContactsPermissionRequester(
  requestContacts: Boolean,
  permissionHost: SearchSettingsFragment
) {

  if (requestContacts) {
    val context = permissionHost.repository as PermissionChecker
    context.requestPermission(android.Manifest.permission.READ_CONTACTS)
  }
}
