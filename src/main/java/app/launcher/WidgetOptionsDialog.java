/*
 * Builds one of three enable/disable dialogs for a home-widget preference, chosen by classId.
 * invoke casts its single argument to DialogHost and hands it to populateDialog. populateDialog
 * reads the current boolean and sets the title, and for the first two options it adds a tutorial
 * image layout. The primary button reads Disable when the setting is on and Enable when it is off,
 * and it carries a TogglePreferenceAction with the same index as classId. The secondary button
 * offers to keep the current state.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class WidgetOptionsDialog extends ArityLambda implements UnaryFunction {
	/**
	 * 0 is fill screen, 1 is swapping the clock with the widget, and any other value is two
	 * columns on large screens.
	 */
	public final int classId;
	public final SharedPreferences $ready;

	public WidgetOptionsDialog(SharedPreferences sharedPreferences, int classId) {
		super(1);
		this.classId = classId;
		this.$ready = sharedPreferences;
	}

	public final void populateDialog(DialogHost dialogHost) {
		int classId = this.classId;
		SharedPreferences sharedPreferences = this.$ready;
		switch (classId) {
			case 0:
				// Defaults to false, so an unset key shows Enable and Keep disabled.
				boolean fillScreen = sharedPreferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false);
				Context context = dialogHost.context;
				dialogHost.setTitle(context.getText(R.string.app_options_widget_fill_screen));
				TutorialContentBinder fillScreenTutorial = new TutorialContentBinder(R.drawable.widget_fill_screen_tutorial, 2);
				int fillScreenLayout = R.layout.widget_dialog_content;
				dialogHost.setContent(fillScreenLayout, fillScreenTutorial);
				// Only the fill-screen dialog adds a summary text line.
				DialogHelper.addText(dialogHost, context.getText(R.string.app_options_widget_fill_screen_summary), false, false, 6);
				DialogHelper.addPrimaryButton(dialogHost, context.getText(fillScreen ? R.string.button_disable : R.string.button_enable), null, false, false, false, new TogglePreferenceAction(sharedPreferences, null, 0), 30);
				DialogHelper.addSecondaryButton(dialogHost, context.getText(fillScreen ? R.string.button_keep_enabled : R.string.button_keep_disabled), null, 6);
				return;
			case 1:
				boolean swapClock = sharedPreferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
				Context swapContext = dialogHost.context;
				dialogHost.setTitle(swapContext.getText(R.string.widget_replace_clock));
				TutorialContentBinder replaceClockTutorial = new TutorialContentBinder(R.drawable.widget_replace_clock_tutorial, 2);
				int replaceClockLayout = R.layout.widget_dialog_content;
				dialogHost.setContent(replaceClockLayout, replaceClockTutorial);
				DialogHelper.addPrimaryButton(dialogHost, swapContext.getText(swapClock ? R.string.button_disable : R.string.button_enable), null, false, false, false, new TogglePreferenceAction(sharedPreferences, null, 1), 30);
				DialogHelper.addSecondaryButton(dialogHost, swapContext.getText(swapClock ? R.string.button_keep_enabled : R.string.button_keep_disabled), null, 6);
				return;
			default:
				// Unlike the other two keys, this one defaults to true, so an unset key yields
				// Disable and Keep enabled.
				boolean twoColumns = sharedPreferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
				Context twoColumnsContext = dialogHost.context;
				dialogHost.setTitle(twoColumnsContext.getText(R.string.app_options_widget_two_columns));
				// No setContent call precedes this, so this dialog has only a title and buttons.
				DialogHelper.addPrimaryButton(dialogHost, twoColumnsContext.getText(twoColumns ? R.string.button_disable : R.string.button_enable), null, true, false, false, new TogglePreferenceAction(sharedPreferences, null, 2), 26);
				DialogHelper.addSecondaryButton(dialogHost, twoColumnsContext.getText(twoColumns ? R.string.button_keep_enabled : R.string.button_keep_disabled), null, 6);
				return;
		}
	}

	@Override
	public final Object invoke(Object arg) {
		int classId = this.classId;
		NoResult unit = NoResult.INSTANCE;
		// All branches call populateDialog the same way, and the classId split happens there; an
		// argument that is not a DialogHost fails the cast.
		switch (classId) {
			case 0:
				populateDialog((DialogHost) arg);
				return unit;
			case 1:
				populateDialog((DialogHost) arg);
				return unit;
			default:
				populateDialog((DialogHost) arg);
				return unit;
		}
	}
}
