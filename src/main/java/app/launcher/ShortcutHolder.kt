package app.launcher

interface ShortcutHolder
