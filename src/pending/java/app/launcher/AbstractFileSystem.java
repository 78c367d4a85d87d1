/*
 * Defines the file-system operations. All of them are abstract except exists and
 * getMetadataOrThrow, which are built on getMetadata. A static initializer picks the shared
 * fileSystem instance once, at class load. It uses NioFileSystem when java.nio.file.Files can be
 * loaded and LegacyFileSystem otherwise, then runs path, temp-directory and resource-loader setup.
 */
package app.launcher;

import java.io.FileNotFoundException;
import java.util.List;

public abstract class AbstractFileSystem {
    public static final LegacyFileSystem fileSystem;

    static {
        // Use the NIO-backed implementation when java.nio.file is available.
        LegacyFileSystem nioFileSystem;
        try {
            Class.forName("java.nio.file.Files");
            nioFileSystem = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            nioFileSystem = new LegacyFileSystem();
        }
        fileSystem = nioFileSystem;
        String separator = FsPath.separator;
        FsPathFactory.fromString(System.getProperty("java.io.tmpdir"));
        new ResourceLoader(ResourceLoader.class.getClassLoader());
    }

    public final boolean exists(FsPath fsPath) {
        // A path exists exactly when getMetadata returns non-null.
        return getMetadata(fsPath) != null;
    }

    public final DataCollectionToken getMetadataOrThrow(FsPath fsPath) {
        try {
            DataCollectionToken metadata = getMetadata(fsPath);
            if (metadata != null) {
                return metadata;
            }
            // A missing path becomes a FileNotFoundException. The catch rethrows it, and any
            // failure from getMetadata, unchanged through sneakyThrow, so callers receive it
            // without a checked-exception declaration.
            throw new FileNotFoundException("no such file: " + fsPath);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public abstract void copy(FsPath fsPath, FsPath target);

    public abstract void delete(FsPath fsPath);

    public abstract List listChildren(FsPath fsPath);

    public abstract void mkdirs(FsPath fsPath);

    public abstract InputSource openInput(FsPath fsPath);

    public abstract DirectoryChannel openChannel(FsPath fsPath);

    public abstract StreamSink openReader(FsPath fsPath);

    public abstract StreamSink openWriter(FsPath fsPath);

    /**
     * exists and getMetadataOrThrow treat a null result as a missing path.
     */
    public abstract DataCollectionToken getMetadata(FsPath fsPath);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is not checked at runtime, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
