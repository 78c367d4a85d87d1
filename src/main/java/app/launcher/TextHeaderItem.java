/*
 * A header row item that shows a text label and, when an outer callback was supplied, a subtitle
 * row. Its section type is read from the host's config at construction. That type orders the item
 * through getMajor and the version comparisons, and it keys the selection observer registered on
 * each click. Binding needs a TitledRowHolder, and clicks run the superclass handling before the
 * item's own handler.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicLong;

public final class TextHeaderItem extends DragHolder implements VersionComparable {
    public final CharSequence label;
    public final Decoration decoration;
    public final SuspendFunction clickHandler;
    public final ObserverRegistry selectionListener;
    public final boolean hasSubtitle;
    public final boolean selectable;
    public final BatchObserver selection;
    public final SectionType sectionType;

    /**
     * commandTarget.config must be a Config, or the casts here throw ClassCastException. The id
     * given to the superclass is the section type's ordinal plus a fixed offset, so headers of
     * different section types get different ids. A null outerCallback is replaced by
     * Callbacks.EMPTY for the superclass.
     */
    public TextHeaderItem(DialogHost commandTarget, CharSequence title, CharSequence hiddenLabel, int space, Callback outerCallback,
                          Decoration decoration, SuspendFunction clickHandler, ItemBuilder itemBuilder, ObserverRegistry selectionListener) {
        super(
                42,
                ItemBuilder.build(
                        itemBuilder,
                        0,
                        TextSource.from(title),
                        space,
                        new CallbackHolder(1, outerCallback == null ? Callbacks.EMPTY : outerCallback),
                        null,
                        0x71
                ),
                ((Config) commandTarget.config).sectionType.ordinal() + 274877906944L,
                null,
                8
        );
        AtomicLong idCounter = HsiIdGenerator.sequence;
        this.label = hiddenLabel;
        this.decoration = decoration;
        this.clickHandler = clickHandler;
        this.selectionListener = selectionListener;
        // Only a non-null outer callback turns on the subtitle that bind shows.
        this.hasSubtitle = outerCallback != null;
        this.selectable = true;
        Config config = (Config) commandTarget.config;
        this.selection = config.selection;
        this.sectionType = config.sectionType;
    }

    @Override
    public int getMajor() {
        return sectionType.ordinal();
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not a VersionComparable.
        return VersionComparables.compare(this, (VersionComparable) other);
    }

    @Override
    public void bind(ItemViewHolder2 holder) {
        // The superclass bind runs before the holder type is checked.
        super.bind(holder);
        if (!(holder instanceof TitledRowHolder)) {
            throw new IllegalArgumentException(("Failed requirement for " + holder).toString());
        }
        TitledRowHolder itemInfoPage = (TitledRowHolder) holder;
        TextView titleView = itemInfoPage.titleView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(label);

        // GONE rather than INVISIBLE, so a header without a subtitle takes up no space for it.
        int subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
        itemInfoPage.subtitleView.setVisibility(subtitleVisibility);
    }

    @Override
    public int compareVersion(VersionComparable other) {
        return VersionComparables.compare(this, other);
    }

    @Override
    public void handleClick(LaunchRequest request, ItemViewHolder2 holder, View view) {
        super.handleClick(request, holder, view);
        // Order: superclass click handling, then the click handler, then the selection observer is
        // registered under this item's section type.
        clickHandler.invoke(this, view);
        BatchObserver batchObserver = selection;
        selectionListener.register((TipKind) sectionType, batchObserver);
    }

    @Override
    public Decoration getSortKey() {
        return decoration;
    }

    @Override
    public String toString() {
        return "Thsi{tt=" + sectionType + "}";
    }
}
