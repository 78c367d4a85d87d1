/*
 * Hands out the wrapped file only on the first takeFile call; every later call returns null.
 */
package app.launcher;

import java.io.File;

public final class OneShotFile extends AbstractFile {
    public boolean consumed;

    @Override
    public File takeFile() {
        if (this.consumed)
            return null;
        this.consumed = true;
        return file;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
