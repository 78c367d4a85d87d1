/*
 * Routes animator start, end and cancel events to one of several targets. The kind fixed at
 * construction chooses the behaviour, and target is cast to the type that kind expects. Many kinds
 * clear the target's reference to its running animator or reset flags, so the next animation
 * starts from a known state. A kind with no matching case falls back to the adapter's default
 * handling. Start and end pair up for the same kind: kind 3 sets reversed on start and clears it
 * on end.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

public final class AnimatorListener extends AnimatorListenerAdapter {
	public final int kind;
	public final Object target;

	public AnimatorListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		switch (kind) {
			case 0: {
				// Cancel and end both clear the running top animator and the fling flag, so either
				// outcome leaves the layout idle.
				ActionBarOverlayLayout view = (ActionBarOverlayLayout) target;
				view.mCurrentActionBarTopAnimator = null;
				view.mAnimatingForFling = false;
				return;
			}

			default: {
				super.onAnimationCancel(animation);
				return;
			}
		}
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		switch (kind) {
			case 0: {
				ActionBarOverlayLayout view = (ActionBarOverlayLayout) target;
				view.mCurrentActionBarTopAnimator = null;
				view.mAnimatingForFling = false;
				return;
			}

			case 1: {
				FinishCallback callback = (FinishCallback) target;
				callback.onFinished();
				// Detaches itself after the callback so that later runs of the same animator do
				// not call it again.
				animation.removeListener(this);
				return;
			}

			case 2: {
				ResourceDrawable drawable = (ResourceDrawable) target;
				// Iterates over a copy so that callbacks which change the drawable's list do not
				// disturb the loop.
				for (DrawableTarget callback : new ArrayList<>(drawable.callbacks))
					callback.applyDrawable(drawable);
				return;
			}

			case 3: {
				ScrollbarController scroller = (ScrollbarController) target;
				scroller.reversed = false;
				// Redraws the scrollbar so that the cleared reversed state shows.
				scroller.scrollbarView.invalidate();
				return;
			}

			case 4: {
				HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) target;
				behavior.currentAnimator = null;
				return;
			}

			case 6: {
				Failures.fail(target);
				throw null;
			}

			case 7: {
				MapValueType st = (MapValueType) target;
				// Clears the field only if it still holds this animator, so a newer animator set
				// in the meantime is kept.
				if (st.animator == animation) {
					st.animator = null;
				}
				return;
			}

			case 8: {
				super.onAnimationEnd(animation);
				OverlayTransition transition = (OverlayTransition) target;
				OverlayHolder overlay = FlowCollectorUtilsKt.getOverlay(transition);
				for (OverlayDrawable drawable : (ArrayList<OverlayDrawable>) transition.drawables) {
					((ViewOverlay) overlay.overlay).remove(drawable);
				}
				return;
			}

			case 9: {
				DropdownHost host = (DropdownHost) this.target;
				host.reset();
				host.animator.start();
				return;
			}

			case 10: {
				ExpandableTransformationBehavior behavior = (ExpandableTransformationBehavior) target;
				behavior.currentAnimation = null;
				return;
			}

			default: {
				super.onAnimationEnd(animation);
				return;
			}
		}
	}

	@Override
	public void onAnimationStart(Animator animation) {
		switch (kind) {
			case 2: {
				ResourceDrawable target = (ResourceDrawable) this.target;
				ArrayList<DrawableTarget> callbacks = new ArrayList<>(
						target.callbacks);
				int n = callbacks.size();
				for (int i = 0; i < n; ++i) {
					DrawableTarget callback =
							callbacks.get(i);
					callback.onDrawable(target);
				}
				return;
			}

			case 3: {
				ScrollbarController scroller =(ScrollbarController) target;
				scroller.reversed = true;
				return;
			}

			case 5: {
				Failures.fail(target);
				throw null;
			}

			case 6: {
				Failures.fail(target);
				throw null;
			}

			default: {
				super.onAnimationStart(animation);
				return;
			}
		}
	}
}
