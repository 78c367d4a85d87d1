package app.launcher

import dralalio.launcher.niagarald.UserDataManager

/** The purchase view model's name of the signed-in account of this device. */
typealias CredentialsRepository = UserDataManager

/** The signed-in account, or null. */
fun UserDataManager.currentCredentials(): InviteCredentials? = getCurrentUser()
