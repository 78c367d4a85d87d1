package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A link in a dialog's text: clicking it runs the action (e.g. opens the subscription management page). */
public class ActionSpan extends ClickableSpan {
    public final Function0<?> manageAction;

    public ActionSpan(Function0<?> manageAction) {
        this.manageAction = manageAction;
    }

    @Override
    public void onClick(View widget) {
        manageAction.invoke();
    }
}
