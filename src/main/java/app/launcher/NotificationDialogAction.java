/*
 * Handles a three-argument item callback by showing a dialog about broken notifications on the
 * host through DialogHelper2. invoke casts its arguments and hands them to showDialog, doing the
 * same in both branches and returning Unit. The variant fixed at construction picks which button
 * the dialog offers.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

public final class NotificationDialogAction extends LambdaBase
		implements SuspendFunction3 {
	public final int variant;
	public final AppHost host;
	public final Context context;

	public NotificationDialogAction(AppHost host, Context context, int variant) {
		super(3);
		this.variant = variant;
		this.host = host;
		this.context = context;
	}

	@Override
	public Object invoke(
			Object item,
			Object view,
			Object isLongClick) {
		Unit sideEffect = Unit.INSTANCE;
		switch (variant) {
			case 0: {
				showDialog((ImageItemView) item, (View) view, (Boolean) isLongClick);
				return sideEffect;
			}

			default: {
				showDialog((ImageItemView) item, (View) view, (Boolean) isLongClick);
				return sideEffect;
			}
		}
	}

	public void showDialog(ImageItemView item, View view, boolean isLongClick) {
		switch (variant) {
			case 0: {
				// Variant 0 offers the battery-optimization button and wires
				// BatteryOptimizationLauncher with kind 2; any other variant offers the autostart
				// button with kind 3.
				BatteryOptimizationLauncher action = new BatteryOptimizationLauncher(
						2, context, null);
				DialogHelper2.show(host,
						new DialogLambda(
								R.string.dialog_notifications_broken_button_battery,
								action,
								6));
				return;
			}

			default: {
				BatteryOptimizationLauncher action = new BatteryOptimizationLauncher(
						3, context, null);
				DialogHelper2.show(host,
						new DialogLambda(
								R.string.dialog_notifications_broken_button_autostart,
								action,
								6));
				return;
			}
		}
	}
}
