package app.launcher;

/** FileNameResolver. */
public class FileNameResolver {
    // app/launcher/Lazy.java:10  this.value = FileNameResolver.UNINITIALIZED;
    public static FileNameResolver UNINITIALIZED;
}
