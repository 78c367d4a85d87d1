package app.launcher

/** A secret command to run: its kind and the parameters that followed its name ("/name.param1.param2"). */
class SecretCommand(@JvmField val kind: CommandKind, @JvmField val path: List<String>) {

    /** The parameters, as the handler names them. */
    val params: List<String> get() = path

    companion object {
        /** Parses "/name.param1.param2" (slash optional) into a command the registry allows; null when none matches. */
        @JvmStatic
        fun find(text: String, registry: CommandRegistry): SecretCommand? {
            val parts = text.trim().removePrefix("/").split('.')
            val kind = registry.find(parts.first()) ?: return null
            return SecretCommand(kind, parts.drop(1).filter { it.isNotEmpty() })
        }
    }
}
