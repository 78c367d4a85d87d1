package app.launcher

import dralalio.launcher.R

// Building the rows of home screen prompts and banners, and registering their sources.

/**
 * A prompt row: its text ([title], else the text of the resource [text]), its button ([chipText], OK by default),
 * its icon and what a tap does.
 */
fun DialogFactory.createBanner(
    item: BasePromptContext,
    title: CharSequence? = null,
    text: Int = 0,
    chipText: Int = 0,
    iconRes: Int = 0,
    onClick: DialogCallback? = null,
): Banner {
    var mask = 16 or 64 or 128
    if (title == null) mask = mask or 4
    if (chipText == 0) mask = mask or 8
    return DialogFactory.createDialog(this, item, text, title, chipText, null, iconRes, null, onClick, mask)
}

/** The launcher's own prompts: [title] and [primaryButton] are text resources. */
fun createPromptDialog(
    factory: DialogFactory,
    promptContext: BasePromptContext,
    title: Int,
    primaryButton: Int = R.string.button_okay,
    leftAction: DialogCallback? = null,
    iconRes: Int = 0,
): BasePrompt = factory.createBanner(promptContext, text = title, chipText = primaryButton, iconRes = iconRes, onClick = leftAction)
