package app.launcher;

import java.io.File;

public class FileActionLambda {
    public File third;
    public FileSource second;
    public int kind;
    public FileActionLambda(FileSource second, int kind, File third) {
        this.second = second;
        this.kind = kind;
        this.third = third;
    }
}
