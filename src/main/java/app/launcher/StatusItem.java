package app.launcher;

/** A row of the purchase screen with a status icon: done (a check), information, or pending (a clock). */
public class StatusItem implements PromotionState {
    public enum Status { DONE, INFO, PENDING }

    public final CharSequence title;
    public final Status status;

    public StatusItem(CharSequence title, Status status) {
        this.title = title;
        this.status = status;
    }

    @Override
    public int compareTo(Object other) {
        return 0;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof StatusItem && String.valueOf(title).equals(String.valueOf(((StatusItem) other).title));
    }
}
