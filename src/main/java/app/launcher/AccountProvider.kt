package app.launcher

/** The icon voting's name of the signed-in account's store. */
typealias AccountProvider = dralalio.launcher.niagarald.AccountStore
