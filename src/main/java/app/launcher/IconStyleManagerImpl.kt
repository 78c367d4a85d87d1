package app.launcher

import common.IconShapeSettingsImpl
import common.IconSizeConfigImpl

/** The icon style from the icon shape and size settings. */
class IconStyleManagerImpl(
    @JvmField val shapeSettings: IconShapeSettingsImpl,
    @JvmField val sizeConfig: IconSizeConfigImpl,
) : IconStyleManager {
    override val listeners = TaskQueue()
}
