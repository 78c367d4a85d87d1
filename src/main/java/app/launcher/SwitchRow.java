package app.launcher;

import android.view.View;
import android.widget.CompoundButton;

/** An options row with a switch: its action turns something on or off. */
public class SwitchRow extends DetailsRow {
    public final CompoundButton toggle;

    public SwitchRow(View view, CompoundButton toggle) {
        super(view);
        this.toggle = toggle;
    }
}
