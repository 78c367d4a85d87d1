package dralalio.launcher.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.AppListRepository;
import common.GestureNavContract;
import common.HomeListController;
import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/**
 * Shown while an app closes to the home screen by gesture (Android 12+): tells the system where the app's tile is, so
 * that the window shrinks onto it, draws the recorded picture there and fades out.
 */
public final class CloseAppAnimationView extends FrameLayout {
    public HomeActivity activity;
    public GestureNavContract contract;
    public final Picture picture = new Picture();
    public Job animationJob;
    private final RectF target = new RectF();

    public CloseAppAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Sends the tile's position to the system and fades the view out; the view removes itself at the end. */
    public void playCloseAnimation() {
        findTarget();
        if (contract != null) contract.sendEndPosition(new RectF(target));
        setAlpha(1f);
        animate().alpha(0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }
        }).start();
    }

    /** The screen bounds of the closing app's tile in the home list, or the screen's center. */
    private void findTarget() {
        View root = activity != null ? activity.rootContainer() : null;
        float size = getResources().getDimension(R.dimen.default_app_icon_size);
        float centerX = root != null ? root.getWidth() / 2f : 0f;
        float centerY = root != null ? root.getHeight() / 2f : 0f;
        target.set(centerX - size / 2, centerY - size / 2, centerX + size / 2, centerY + size / 2);
        if (activity == null || contract == null) return;
        HomeListController list = activity.controller;
        RecyclerView recyclerView = list.recyclerView;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            AppListRepository.App app = list.appAt(position);
            if (app != null && app.key.equals(contract.componentKey)) {
                int[] location = new int[2];
                child.getLocationOnScreen(location);
                target.set(location[0], location[1], location[0] + child.getHeight(), location[1] + child.getHeight());
                return;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = canvas.save();
        canvas.translate(target.left, target.top);
        canvas.drawPicture(picture);
        canvas.restoreToCount(count);
    }

    /** Stops the animation and removes the view, keeping it for reuse. */
    public void dismiss() {
        Job job = animationJob;
        animationJob = null;
        if (job != null) job.cancel(null);
        animate().cancel();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        if (activity != null) activity.closeAnimationPool.recycle(R.layout.close_app_animation_view, this);
        contract = null;
    }
}
