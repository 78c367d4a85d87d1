package app.launcher;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the markers of errors the app caught and went on from (".ae" files). */
public class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
