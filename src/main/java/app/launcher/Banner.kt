package app.launcher

/** A banner row of the home screen (a prompt row). */
typealias Banner = TextHeaderItem
