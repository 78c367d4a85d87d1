package app.launcher

/** The purchase view model's name of the Play billing repository (product details, billing flows, purchase listeners). */
typealias RewardService = Backgrounds
