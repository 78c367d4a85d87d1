package app.launcher;

import java.io.File;

/** FileActionLambda. */
public class FileActionLambda {
    public File third;
    public FileSource second;
    public int arg1;
    // app/launcher/DialogActionLambda.java:349  new FileActionLambda((FileSource) second, 3, (File) third));
    public FileActionLambda(FileSource second, int arg1, File third) {
        this.second = second;
        this.arg1 = arg1;
        this.third = third;
    }
}
