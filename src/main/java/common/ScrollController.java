package common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import app.launcher.PageType;

/**
 * The search toolbar above the home list: it expands when the navigator opens the search, its text is the
 * {@link SearchIndex}'s query, and Enter starts the first match.
 */
public final class ScrollController {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final Object viewScope;
    public final PageNavigator navigator;
    public final LauncherStateImpl launcherState;
    public final SharedPreferences preferences;
    public final SearchIndex searchIndex;
    public final IconSizeConfigImpl iconSizeConfig;
    public final KeyEventSourceImpl keyEventSource;
    public final EditText searchField;

    public boolean isExpanded;
    public boolean isAnimating;
    private boolean syncing;

    public ScrollController(Activity activity, RecyclerView recyclerView, Object viewScope, PageNavigator navigator,
                            LauncherStateImpl launcherState, SharedPreferences preferences, SearchIndex searchIndex,
                            IconSizeConfigImpl iconSizeConfig, KeyEventSourceImpl keyEventSource) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.viewScope = viewScope;
        this.navigator = navigator;
        this.launcherState = launcherState;
        this.preferences = preferences;
        this.searchIndex = searchIndex;
        this.iconSizeConfig = iconSizeConfig;
        this.keyEventSource = keyEventSource;

        EditText field = new EditText(activity);
        field.setId(View.generateViewId());
        field.setSingleLine(true);
        field.setHint(android.R.string.search_go);
        field.setImeOptions(EditorInfo.IME_ACTION_GO);
        field.setVisibility(View.GONE);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!syncing) searchIndex.setQuery(s.toString());
            }
        });
        field.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = actionId == EditorInfo.IME_ACTION_GO
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            if (enter) launchFirstMatch(v);
            return enter;
        });
        this.searchField = field;
        ViewGroup root = activity.findViewById(R.id.root_view);
        if (root != null) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            root.addView(field, params);
        }
        searchIndex.addListener(() -> {
            String query = searchIndex.getQuery();
            if (!query.contentEquals(searchField.getText())) {
                syncing = true;
                searchField.setText(query);
                searchField.setSelection(query.length());
                syncing = false;
            }
        });
        if (activity instanceof LifecycleOwner) {
            navigator.pageState.observe((LifecycleOwner) activity, page -> setExpanded(page == PageType.SEARCH));
        }
    }

    /** Shows the search field with the keyboard, or hides it and clears the query. */
    public void setExpanded(boolean expanded) {
        if (isExpanded == expanded) return;
        isExpanded = expanded;
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        isAnimating = true;
        if (expanded) {
            searchField.setAlpha(0f);
            searchField.setVisibility(View.VISIBLE);
            searchField.animate().alpha(1f).setDuration(150L).withEndAction(() -> isAnimating = false).start();
            searchField.requestFocus();
            if (input != null) input.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
        } else {
            searchField.animate().alpha(0f).setDuration(150L).withEndAction(() -> {
                searchField.setVisibility(View.GONE);
                isAnimating = false;
            }).start();
            if (input != null) input.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
            searchIndex.setQuery("");
        }
    }

    /** Places the search field below the status bar, in the toolbar's height. */
    public void updateLayout() {
        ViewGroup.LayoutParams params = searchField.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            int top = launcherState.systemInsets.top + launcherState.toolbarMarginVertical;
            int side = activity.getResources().getDimensionPixelSize(R.dimen.material8) * 2;
            if (margins.topMargin != top || margins.getMarginStart() != side) {
                margins.topMargin = top;
                margins.setMarginStart(side);
                margins.setMarginEnd(side);
                searchField.setLayoutParams(margins);
            }
        }
        searchField.setMinHeight(launcherState.toolbarHeight);
    }

    /** Opens the first result that can be opened (the search page's first row only pads the list). */
    private void launchFirstMatch(View source) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        for (int position = 0; position < count; position++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView.hasOnClickListeners()) {
                holder.itemView.performClick();
                return;
            }
        }
    }
}
