package app.launcher;

/** A switch that can be set back (unchecked) after the fact; state is the last state any toggle was set to. */
public class Toggle {
    public static volatile Object state;
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        state = Boolean.valueOf(checked);
    }
}
