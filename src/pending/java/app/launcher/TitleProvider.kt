/*
 * Turns what a loader writes into a DialogScope into one list entry. bind casts the host to
 * HostContext and calls collect. collect builds a new scope, lets the loader fill it, then copies
 * the scope's key and enabled flag onto this node. It then builds the title, with optional inline
 * icon spans, and packs the scope's fields into an EntryModel. isEnabled reads that copied flag,
 * so it stays true until the first collect.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.annotation.AttrRes
import dralalio.launcher.R

internal class TitleProvider(
    private val context: Context,
    private val model: BlacklistStoreHolder,
    private val loader: Callback,
) : ViewNode() {

    private var enabled = true

    override fun isEnabled(): Boolean = enabled

    override suspend fun bind(host: Host): NodeBinding {
        val holder = model
        // The cast throws ClassCastException for any host that is not a HostContext.
        val entry = collect(host as HostContext)
        return NodeBinding(host, this, holder, entry)
    }

    // The scope is always built with the provider's own context; the title uses the caller's.
    suspend fun collect(context: Context): EntryModel {
        val scope = DialogScope(this, this.context, model.icon)
        loader.load(scope)
        // Each collect overwrites the key and enabled state left by the previous load.
        key = scope.key
        enabled = scope.enabledFlag
        val title = buildTitle(context, scope)
        return EntryModel(
            title,
            scope.summary,
            scope.leading,
            scope.trailing,
            scope.onClick,
            scope.hint,
            scope.caption,
            scope.checked,
            scope.checkable,
            scope.badgeText,
            scope.extra,
            scope.dense,
            scope.divider,
            scope.selectable,
            scope.indent,
            scope.onLongClick,
            scope.showIcon,
            scope.highlighted,
            scope.singleLine,
            scope.animated,
        )
    }

    override fun toString(): String {
        val scope = DialogScope(this, context, model.icon)
        loader.load(scope)
        // This runs the loader again only to show whether a title exists: a present title prints
        // as *** and a missing one as null.
        return "Ssm(t=${scope.title?.let { "***" }})"
    }

    suspend fun buildTitle(
        context: Context,
        scope: DialogScope,
    ): CharSequence {
        // A loader that leaves the title null makes this throw IllegalStateException, so collect
        // and bind fail too.
        val title = scope.title ?: error("Title cannot be null")
        val ssm = SpannableStringBuilder()
        // The appends fix the order: the built-in icon first, then any custom icon, then the
        // title.
        if (scope.showIcon) {
            ssm.appendIcon(
                context,
                context.loadDrawable(R.drawable.ic_ip_act_niagara_pro),
                R.attr.primaryColor,
            )
        }
        val customIcon = scope.extra?.invoke(context)
        if (customIcon != null) {
            // No colour is passed here, so the custom drawable is not tinted and IconSpan gets
            // true as its third argument.
            ssm.appendIcon(context, customIcon, large = scope.flag)
        }
        return ssm.append(title)
    }

    companion object {

        // Appends the drawable as an inline span, tinted with the theme colour when one is given.
        fun SpannableStringBuilder.appendIcon(
            context: Context,
            drawable: Drawable,
            @AttrRes color: Int? = null,
            large: Boolean = false,
        ) {
            val wrapped = drawable.wrap()
            if (color != null) {
                wrapped.applyTint(context.resolveAttrColor(color))
            }
            // For example, large = true draws the icon at 1.8 times scale and false at 1.2.
            val scale = if (large) 1.8f else 1.2f
            // The span covers one space with flags 0, and the extra space after it keeps it apart
            // from the next icon or the title.
            append(" ", IconSpan(wrapped, scale, color == null), 0)
            append(' ')
        }
    }
}
