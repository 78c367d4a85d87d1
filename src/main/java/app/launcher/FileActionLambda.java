package app.launcher;

import java.io.File;

public class FileActionLambda {
    public File third;
    public FileSource second;
    public int arg1;
    public FileActionLambda(FileSource second, int arg1, File third) {
        this.second = second;
        this.arg1 = arg1;
        this.third = third;
    }
}
