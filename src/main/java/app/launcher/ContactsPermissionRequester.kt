package app.launcher

suspend fun ContactsPermissionRequester(
  requestContacts: Boolean,
  permissionHost: SearchSettingsFragment
) {

  // When requestContacts is false, nothing is asked for.
  if (requestContacts) {
    val context = permissionHost.repository as PermissionChecker
    context.requestPermission(android.Manifest.permission.READ_CONTACTS)
  }
}

/**
 * The contact search's switch was turned on: the search is turned on, then the contacts permission is asked for in
 * the activity in front.
 */
class ContactsPermissionRequester(
  @Suppress("UNUSED_PARAMETER") enabled: Boolean,
  private val settings: SearchSettingsFragment,
  @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : (Any?) -> Unit {
  override fun invoke(dialog: Any?) {
    // The search is switched on before the permission request runs, so it stays on whatever the
    // request's outcome.
    MessageUtils.putBoolean(settings.preferences, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH", true)
    // The request suspends, so it runs in a coroutine on the owner.
    settings.owner.launchSafely { ContactsPermissionRequester(true, settings) }
  }
}
