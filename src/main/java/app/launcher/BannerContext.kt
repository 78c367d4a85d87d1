package app.launcher

/** What a banner row is built in. */
typealias BannerContext = BasePromptContext
