package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth

/** What an Anycons renderer draws with: the width of the symbols' lines and the colours of each app's icon. */
class IconPack(
    val strokeWidth: NldStrokeWidth,
    val layerProvider: LayerProvider,
)
