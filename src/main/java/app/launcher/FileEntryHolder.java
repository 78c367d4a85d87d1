package app.launcher;

public class FileEntryHolder {
    public FileEntryHolder container;
}
