/*
 * Turns a local file into a FileFetchResult. It wraps the file's path in a FileRequest on the
 * shared file system, looks up a MIME type from the file's extension and tags the result as a
 * disk-level load, returning directly without suspending.
 */
package app.launcher;

import android.webkit.MimeTypeMap;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileMimeFetcher implements LoadData {
    public final File file;

    public FileMimeFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String prefix = FilePath.prefix;
        File file = this.file;
        FilePath filePath = AnimatorFactory2.fromFile(file);
        LegacyFileSystem instance = AbstractFileSystem.fileSystem;
        FileRequest fileRequest = new FileRequest(filePath, instance, null, null);
        String fileName = file.getName();
        // MimeTypeMap returns null for an extension it does not know, and that null is passed into
        // the result as it is.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(BlankCheck.extensionOf('.', fileName, ""));
        CacheLevel cacheLevel = CacheLevel.DISK;
        return new FileFetchResult(fileRequest, mimeType, cacheLevel);
    }
}
