package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/** The rows of an options sheet, kept in their actions' order: dividers, and action rows that go to the controller. */
public final class OptionsAdapter extends SortedItemAdapter {
    public final DetailsClickAdapter controller;

    public OptionsAdapter(DetailsClickAdapter controller) {
        this.controller = controller;
    }

    @Override
    public int getItemViewType(int position) {
        return ((DetailsItemEvent) getItem(position)).isDivider() ? R.layout.dialog_sheet_tile_divider
                : R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return viewType == R.layout.dialog_sheet_tile_divider ? new DetailsRow(view) : new RowHolder(view);
    }

    /** An action row: its icon, title and summary; a tap runs its action. */
    public final class RowHolder extends DetailsRow implements ItemAdapter.Binder {
        public final ImageView icon;
        public final TextView title;
        public final TextView summary;
        public DetailsItemEvent row;

        public RowHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon_image_view);
            title = view.findViewById(R.id.header_text_view);
            summary = view.findViewById(R.id.content_text_view);
            view.setOnClickListener(clicked -> {
                if (row instanceof ShortcutOption) {
                    ((AppEnvironment) controller.receiver).startShortcut((ShortcutOption) row);
                } else if (row != null) {
                    controller.invoke(row, this, clicked);
                }
            });
        }

        @Override
        public void bind(Object item) {
            row = (DetailsItemEvent) item;
            if (row.icon != null) {
                icon.setImageDrawable(row.icon);
            } else {
                icon.setImageResource(row.iconRes);
            }
            title.setText(row.title);
            summary.setText(row.summary);
            summary.setVisibility(row.summary != null ? View.VISIBLE : View.GONE);
            view.setEnabled(row.enabled);
        }
    }
}
