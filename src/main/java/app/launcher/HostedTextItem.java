/*
 * A list item that passes 51 to ListItem and is always enabled. On each bind it calls the host
 * callback with the holder's context and puts the returned text into a TextHolder.
 */
package app.launcher;

/** List item whose text is produced by a callback. */
public final class HostedTextItem extends ListItem {
    public final Callback host;
    public final boolean enabled;

    public HostedTextItem(Callback host) {
        super(51);
        this.host = host;
        this.enabled = true;
    }

    @Override
    public final boolean isEnabled() { return this.enabled; }

    @Override
    public final void bindText(ItemViewHolder2 holder) {
        // Only a TextHolder exposes a text view, so any other holder type is rejected with
        // IllegalArgumentException.
        if (!(holder instanceof TextHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            TextHolder textHolder = (TextHolder)holder;
            CharSequence content = (CharSequence)this.host.invoke(holder.context);
            textHolder.textView.setText(content);
        }
    }
}
