package app.launcher

import android.Manifest

suspend fun ContactSearchProvider.checkContactsPermission() {
    // The search is re-run whatever the outcome of the request.
    (context as PermissionChecker).requestPermission(Manifest.permission.READ_CONTACTS)
    searchFragment.search(searchFragment.query)
}
