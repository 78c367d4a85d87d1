package app.launcher

interface LauncherItemValidator
