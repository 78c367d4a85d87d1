package app.launcher;

/** A piece of scheduled work as its constraints see it. */
public class ChangeItem {
    public final Constraints info;

    public ChangeItem(Constraints info) {
        this.info = info;
    }

    /** What the work needs before it may run: battery not low (ready), charging, and the network kind (sdk). */
    public static final class Constraints {
        public final boolean ready;
        public final boolean charging;
        public final int sdk;
        /** The work needs storage that is not low. */
        public boolean available;

        public Constraints(boolean ready, boolean charging, int sdk) {
            this.ready = ready;
            this.charging = charging;
            this.sdk = sdk;
        }

        public Constraints(boolean ready, boolean charging, int sdk, boolean storageNotLow) {
            this(ready, charging, sdk);
            this.available = storageNotLow;
        }
    }
}
