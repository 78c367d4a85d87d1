package app.launcher

interface ContentRequest {
    var enabled: Boolean
}
