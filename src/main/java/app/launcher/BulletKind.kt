package app.launcher

/** What a bullet point of the purchase screen lists: a benefit of Pro, or work in progress. */
enum class BulletKind { BENEFIT, WIP }
