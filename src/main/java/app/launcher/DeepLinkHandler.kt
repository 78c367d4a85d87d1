package app.launcher

interface DeepLinkHandler {
    val router: kotlin.Lazy<SecretCommandHandler>
}
