package app.launcher;

import dralalio.launcher.savesystem.Database;

/** One run of the icon pack migration: what it resets, the database, its progress stages and how many custom icons
 * it restored. */
public final class IconResetSession {
    public final IconResetOption mode;
    public final Database database;
    public final Stage appsStage = new Stage("apps");
    public final Stage shortcutsStage = new Stage("shortcuts");
    public int restoredCount;

    public IconResetSession(IconResetOption mode, Database database) {
        this.mode = mode;
        this.database = database;
    }

    /** A step of the run; started when the run gets to it. */
    public static final class Stage {
        public final String name;
        public long startedAt;

        public Stage(String name) {
            this.name = name;
        }

        public void start() {
            startedAt = System.currentTimeMillis();
        }

        public boolean isStarted() {
            return startedAt != 0L;
        }
    }
}
