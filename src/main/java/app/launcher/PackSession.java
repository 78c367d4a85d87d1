package app.launcher;

/** A download session of an asset pack and its status. */
public final class PackSession {
    public final String packName;
    public final Status status;

    public PackSession(String packName, int state) {
        this.packName = packName;
        this.status = new Status(state);
    }

    /** The pack's state (1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed, 6 canceled). */
    public static final class Status {
        public int state;

        public Status(int state) {
            this.state = state;
        }
    }
}
