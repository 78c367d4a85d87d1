package app.launcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File helpers of the settings backups: copy a file or a tree, empty or delete a directory, read a text file. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes everything inside the directory (the directory itself stays). */
    public static void clearDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
    }

    /** Deletes the file, or the directory with all it holds; false when something could not be deleted. */
    public static boolean deleteDirectory(File file) {
        boolean deleted = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteDirectory(child);
            }
        }
        return (file.delete() || !file.exists()) && deleted;
    }

    /** Copies the file to target (its directories made); an existing target is replaced only when overwrite is set. */
    public static void copy(File source, File target, boolean overwrite) throws IOException {
        if (!source.exists()) {
            throw new FileNotFoundException(source + ": the source file doesn't exist");
        }
        if (target.exists()) {
            if (!overwrite) {
                throw new IOException(target + ": the target file already exists");
            }
            if (!target.delete()) {
                throw new IOException(target + ": the target file could not be replaced");
            }
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Copies the directory with all it holds into target (files there are replaced). */
    public static void copyDirectory(File source, File target) throws IOException {
        if (!source.isDirectory()) {
            copy(source, target, true);
            return;
        }
        target.mkdirs();
        File[] children = source.listFiles();
        if (children != null) {
            for (File child : children) {
                copyDirectory(child, new File(target, child.getName()));
            }
        }
    }

    /** The file's text (UTF-8); FileNotFoundException when there is no such file. */
    public static String readText(File file) throws IOException {
        try (java.io.FileInputStream input = new java.io.FileInputStream(file)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) >= 0) {
                bytes.write(buffer, 0, count);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
