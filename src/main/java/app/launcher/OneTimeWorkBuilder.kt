package app.launcher

/** WorkManager's builder of one-time work requests, by the name the secret commands use. */
typealias OneTimeWorkBuilder = androidx.work.OneTimeWorkRequest.Builder
