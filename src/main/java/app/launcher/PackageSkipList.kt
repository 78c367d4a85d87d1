package app.launcher

/** The packages whose shortcut icons are shown without their app's badge: the launcher's own and Sesame's, whose shortcuts carry their own icons. */
object PackageSkipList : () -> Set<String> {
    override fun invoke(): Set<String> = setOf("dralalio.launcher", "ninja.sesame.app.edge", "ninja.sesame.app.edge.debug")
}
