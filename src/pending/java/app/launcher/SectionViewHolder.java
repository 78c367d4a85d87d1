/*
 * View holder that shows a header tile's title and optional subtitle in two text views looked up
 * once at construction. Both bind entry points cast their argument to HeaderTile and share
 * bindSection, which sets the title's right padding and the subtitle's visibility.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public final class SectionViewHolder extends BaseViewHolder {
    public final TextView descriptionTextView;
    public final TextView headerTextView;

    public SectionViewHolder(ImageLoadParams imageLoadParams, View view) {
        super(imageLoadParams, view);
        this.headerTextView = (TextView) view.findViewById(R.id.header_text_view);
        this.descriptionTextView = (TextView) view.findViewById(R.id.description_text_view);
    }

    @Override
    public final void bindState(PromotionState state) {
        // A state that is not a HeaderTile throws ClassCastException here.
        bindSection((HeaderTile) state);
    }

    public final void bindSection(HeaderTile header) {
        TextView textView = this.headerTextView;
        textView.setText(header.title);
        CharSequence subtitle = header.subtitle;
        // A null subtitle gets material8 right padding and any non-null one gets material4, so an
        // empty string takes the smaller padding while staying hidden.
        if (subtitle == null) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), ViewUtils.getPixelOffsetCompat(textView.getContext(), R.dimen.material8), textView.getPaddingBottom());
        } else {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), ViewUtils.getPixelOffsetCompat(textView.getContext(), R.dimen.material4), textView.getPaddingBottom());
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so null or empty text collapses the description
        // view.
        boolean hasSubtitle = true ^ (subtitle == null || subtitle.length() == 0);
        int visibility = hasSubtitle ? 0 : 8;
        TextView textView2 = this.descriptionTextView;
        textView2.setVisibility(visibility);
        // setText runs only when shown, so a hidden view keeps whatever text it had from an
        // earlier bind.
        if (hasSubtitle) {
            textView2.setText(subtitle);
        }
    }

    @Override
    public final void bind(TileItem item) {
        bindSection((HeaderTile) item);
    }
}
