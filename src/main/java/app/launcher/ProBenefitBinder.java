package app.launcher;

import dralalio.launcher.R;

/** The Pro benefits a pop-up lists (as the purchase screen names them): calendar and weather, widgets, support. */
public class ProBenefitBinder {
    public static final int[] TITLES = {R.string.purchase_pro_benefit_calendar_and_weather,
            R.string.pop_up_pro_benefit_widgets_title, R.string.purchase_pro_benefit_support_development};
    public static final int[] ICONS = {R.drawable.ic_ip_act_calendar, R.drawable.ic_ip_act_widget,
            R.drawable.ic_ip_act_heart};

    /** Adds a row for each benefit to the dialog. */
    public static void bind(ProBenefitBinder binder, DialogBuilder builder) {
        for (int i = 0; i < TITLES.length; i++) {
            DialogHelper.addItem(builder, i, builder.context.getText(TITLES[i]), null,
                    builder.resolveDrawable(ICONS[i]), null, false, false, 80);
        }
    }
}
