package app.launcher

interface ListConfig
