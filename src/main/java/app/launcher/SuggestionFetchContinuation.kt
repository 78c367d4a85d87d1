/*
 * Continues the suggestion flow only when the current user has a title.
 */
package app.launcher

import dralalio.launcher.niagarald.UserDataManager

internal suspend fun ExpiryOwner.fetchSuggestionsAndShow(credentials: InviteCredentials) {
    val user = (deviceDescription as UserDataManager).getCurrentUser()
    // A user without a title counts the same as no user, so that case takes the post branch.
    val userWithTitle = user?.title?.let { title -> UserWithTitle(user, title) }
    if (userWithTitle != null) {
        handleChangelogShown(userWithTitle, credentials)
    } else {
        post(releaseSource, ThemeColorDispatcher(2, this))
    }
}
