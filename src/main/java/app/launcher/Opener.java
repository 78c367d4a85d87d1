package app.launcher;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

/** Opens the channel of a file to read. */
public interface Opener {
    FileChannel openChannel() throws FileNotFoundException;
}
