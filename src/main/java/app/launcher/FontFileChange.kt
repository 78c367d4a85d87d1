package app.launcher

import java.io.File

/** The user chose a font file as the launcher's custom font. */
class FontFileChange(@JvmField val file: File) : PrefChange
