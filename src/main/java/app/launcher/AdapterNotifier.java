package app.launcher;

/** Forwards list update notifications to the list that shows the items. */
public final class AdapterNotifier {
    /** The list updates. */
    public interface Updates {
        void itemsChanged(int position, int count, Object payload);

        void itemsRemoved(int position, int count);

        void itemMoved(int fromPosition, int toPosition);

        void itemsInserted(int position, int count);
    }

    public final Updates delegate;

    public AdapterNotifier(Updates delegate) {
        this.delegate = delegate;
    }
}
