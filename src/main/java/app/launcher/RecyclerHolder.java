/*
 * Builds one settings screen inside the SettingsActivity root view. It inflates the layout, puts
 * an ItemAdapter over the presenter's PreferenceScreen into a vertical RecyclerView, clips the
 * list under the title bar, and sets the logo and header text before attaching rubber-band motion.
 * The adapter holds a reference back to this holder. animateOut clears that reference, then
 * shrinks and fades the screen and passes this holder to a TaskRunnable when the animation ends.
 */
package app.launcher;

import android.animation.AnimatorInflater;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.MotionLayoutRubberBandChild;
import dralalio.launcher.util.SwitchCaseException;

public class RecyclerHolder implements AnimatedItem {

    public final ContactSearchSettingsStore coroutineScope;
    public final Presenter presenter;
    public final ViewGroup itemView;
    public final ItemAdapter adapter;
    public final RecyclerView recyclerView;
    public final AppListViewModel viewModel;
    public final ViewGroup container;

    public RecyclerHolder(
            BackPressListener backPressListener,
            Presenter presenter,
            int layoutRes,
            boolean withLogo,
            int defaultsMask
    ) {
        // Set bits in defaultsMask select the default value of an argument
        if ((defaultsMask & 4) != 0) {
            // Bit 4 replaces the caller's layoutRes with the default screen layout, and bit 8
            // forces withLogo to false; for example, mask 12 applies both.
            layoutRes = R.layout.settings_screen_default;
        }
        if ((defaultsMask & 8) != 0) {
            withLogo = false;
        }
        this.presenter = presenter;
        // The same listener is cast to both BaseActivity and SettingsActivity, so callers must
        // pass an object that is an instance of both, or construction fails with a
        // ClassCastException.
        BaseActivity activity = (BaseActivity) backPressListener;
        this.coroutineScope = CoroutineScopes.fromLifecycle(LifecycleScopes.getLifecycleScope(activity));
        SettingsActivity settingsActivity = (SettingsActivity) backPressListener;
        viewModel = (AppListViewModel) settingsActivity.viewModelLazy.getValue();
        container = settingsActivity.rootView;
        // Inflate the screen layout into the container.
        View view = activity.getLayoutInflater().inflate(layoutRes, container, false);
        // Inflated with attachToRoot false and then added here, so view is the layout's own root
        // and can be cast to ViewGroup.
        container.addView(view);
        itemView = (ViewGroup) view;
        // Initialize adapter
        ItemAdapter itemAdapter = new ItemAdapter();
        itemAdapter.setScreen((PreferenceScreen) presenter.viewModel);
        itemAdapter.animator = AnimatorInflater.loadStateListAnimator(
                activity,
                R.animator.selection_scale_down
        );
        itemAdapter.holder = this;
        adapter = itemAdapter;
        // Initialize recycler
        RecyclerView recycler = itemView.findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(adapter);
        // Prevent scrolling over the title bar
        if (!ViewCompat.isAttachedToWindow(recycler) || recycler.isLayoutRequested()) {
            // Wait until the views are laid out
            recycler.addOnLayoutChangeListener(new ScrollOnLayoutListener(1, recycler, this));
        } else {
            // Clip the recycler at the middle of the title bar
            // Allow 50% of the title bar to be scrolled over
            View titleBar = itemView.findViewById(R.id.toolbar_background);
            // Without a toolbar_background view, neither the clip nor the extra padding is
            // applied.
            if (titleBar != null) {
                int barHeight = titleBar.getHeight();
                int barOverlap = barHeight / 2;
                int recyclerWidth = recycler.getWidth();
                // Example: a 120 px title bar gives a clip top of 60, so half the bar can be
                // scrolled over, while the top padding grows by the full 120 so the first item
                // starts below the bar.
                Rect clipBounds = new Rect(0, barOverlap, recyclerWidth, Integer.MAX_VALUE);
                recycler.setClipBounds(clipBounds);
                // Content shouldn't start where we are clipping it
                int startPadding = recycler.getPaddingTop() + barHeight;
                recycler.setPadding(recycler.getPaddingLeft(), startPadding, recycler.getPaddingRight(), recycler.getPaddingBottom());
                // Go back to the first item
                recycler.scrollToPosition(0);
            }
        }
        recyclerView = recycler;
        // Show/hide the logo.
        View niagaraLogo = itemView.findViewById(R.id.niagara_logo);
        if (niagaraLogo != null) {
            // INVISIBLE rather than GONE keeps the logo's space in the layout.
            niagaraLogo.setVisibility(withLogo ? View.VISIBLE : View.INVISIBLE);
        }
        // Find and populate the title
        TextView titleTextView = itemView.findViewById(R.id.header_text_view);
        // The header uses the current item's string resource when textRes is not -1, and its
        // literal text otherwise; an item with neither makes the constructor throw
        // SwitchCaseException.
        ItemModel currentItem = adapter.currentItem();
        CharSequence titleText;
        if (currentItem.textRes != -1) {
            titleText = titleTextView.getContext().getString(currentItem.textRes);
        } else if (currentItem.text.length() > 0) {
            titleText = currentItem.text;
        } else {
            throw new SwitchCaseException("no text");
        }
        titleTextView.setText(titleText);
        // Set up the rubber band layout
        MotionLayoutRubberBandChild motionLayout = itemView.findViewById(R.id.motion_layout);
        AnimatorFactory.attach(motionLayout, MotionDefaults.DEFAULT_SPEC);
        motionLayout.setRubberBandLayout(itemView.findViewById(R.id.rubber_band_layout));
    }

    @Override
    public void animateOut() {
        adapter.holder = null;
        // Shrinks to about 93.5% and fades to fully transparent over 250 ms with no start delay.
        itemView.animate()
                .scaleX(0.9345794f)
                .scaleY(0.9345794f)
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(Interpolators.DEFAULT)
                .setStartDelay(0)
                .withEndAction(new TaskRunnable(27, this));
    }

    public static final SettingsCompanion Companion = new SettingsCompanion();
}
