/*
 * One callback type whose variant picks among several small actions on the object passed in.
 * Variant 1 writes a survey preference, variant 2 dismisses, and variants 3 and up build a dialog
 * via configureDialog. The fixed flag is fed into each of these: it sets the stored boolean, the
 * toggle listener, or the weather dialog's title and notice.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import kotlin.Unit;

public final class WeatherLocationDialog extends LambdaBase implements Callback {

    // selects which of the bundled callbacks this instance runs
    public final int variant;
    /**
     * Meaning depends on variant: negated into the preference in variant 1, passed to the toggle
     * listener in variant 3, and choosing the weather title and notice otherwise.
     */
    public final boolean fixed;

    public WeatherLocationDialog(int variant, boolean fixed) {
        super(1);
        this.variant = variant;
        this.fixed = fixed;
    }

    @Override
    public final Object invoke(Object dialog) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The following throw makes sure this branch never returns a value even if fail
                // returns normally.
                Errors.fail(dialog);
                throw null;

            case 1:
                {
                    ((SharedPreferences.Editor) dialog)
                            .putBoolean("dralalio.launcher.key.MORNING_MODE_SURVEY_TAKEN", !this.fixed);
                    return unit;
                }

            case 2:
                ((Dismissable) dialog).dismiss();
                return unit;

            case 3:
                configureDialog((DialogScope) dialog);
                return unit;

            default:
                configureDialog((DialogScope) dialog);
                return unit;
        }

    }

    /**
     * Variant 3 yields a non-cancelable icon assistant dialog; every other variant reaching here
     * yields the weather location dialog.
     */
    public final void configureDialog(DialogScope builder) {
        int variant = this.variant;
        boolean fixed = this.fixed;
        switch (variant) {
            case 3:
                builder.setTitle(builder.context.getText(R.string.icon_assistant));
                builder.options.cancelable = false;
                builder.setContent(R.layout.dialog_content_enable_setting, new SettingToggleListener(fixed));
                return;
            default:
                {
                    // E.g. fixed true shows the fixed-location title and omits the notice; fixed
                    // false shows the plain title and adds it.
                    int titleRes = fixed ? R.string.weather_location_fixed : R.string.weather_location;
                    Context context = builder.context;
                    builder.setTitle(context.getText(titleRes));
                    // Tags the dialog so code elsewhere can find it by this string.
                    builder.tag = "WEATHER_LOCATION";
                    SpannableStringBuilder text = new SpannableStringBuilder();

                    text.append(context.getText(R.string.weather_location_fixed_message));

                    if (!fixed) {
                        // At this point the text holds only the fixed-location message, so the
                        // span is applied before the notice is appended.
                        DrawableTinter.applyBoldSpan(text);
                        text.append(context.getText(R.string.weather_location_notice));
                    }
                    DialogHelper2.addMessage(builder, text, false, false, 6);
                    CharSequence okString = context.getText(R.string.button_okay);
                    DialogHelper2.addButton(builder, okString, null, false, false, false, null, 62);

                    CharSequence chooseManually = context.getText(R.string.weather_location_fixed_choose_manually);
                    DialogHelper2.addNegativeButton(builder, chooseManually, null, 6);
                    return;
                }
        }
    }
}
