/*
 * Abstract file type that passes its file straight to the parent constructor.
 */
package app.launcher;

import java.io.File;

public abstract class FileBase extends AbstractFile {

    public FileBase(File file) {

        super(file);
    }
}
