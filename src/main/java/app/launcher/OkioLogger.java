/*
 * Holds one shared java.util.logging Logger under a fixed name.
 */
package app.launcher;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
