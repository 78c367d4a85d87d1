package app.launcher

/** The purchase view model's name of the registry of home screen prompts (banners). */
typealias BannerManager = ObserverRegistry
