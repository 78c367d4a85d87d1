/*
 * Walk state for one directory of a file tree. Each next call returns one child, then the
 * directory itself, then null, so the directory comes after its contents. On the first call it
 * asks the options filter and then lists the children. If the listing fails, it reports access
 * denied through the options and does not list again. Once everything has been returned, the
 * onLeave callback runs.
 */
package app.launcher;

import java.io.File;

import kotlin.io.AccessDeniedException;

public final class DirectoryWalkIterator extends FileWalkState {

    public final TreeWalkIterator config;
    public File[] children;
    public boolean rootVisited;
    public int childIndex;
    public boolean accessDenied;

    public DirectoryWalkIterator(TreeWalkIterator treeWalkIterator,
                                 File file){
        super(file);
        this.config = treeWalkIterator;
    }

    @Override
    public final File next(){
        TreeWalkIterator treeWalkIterator = this.config;
        java.io.File file = this.root;
        // The listing happens only once: both the children array and the denied flag stop it from
        // running again.
        if (!this.accessDenied && this.children == null) {
            app.launcher.Callback callback = treeWalkIterator.options.filter;
            // A rejecting filter yields null before anything is listed or returned, and the filter
            // is asked again on a later call.
            if ((callback != null) &&
                    !((boolean) callback.apply(file)))
                return null;
            File[] filesListFiles = file.listFiles();
            this.children = filesListFiles;
            // listFiles gives null when the directory can't be read. The walk then skips to
            // returning the directory itself.
            if (filesListFiles == null) {
                app.launcher.BiCallback onFail = treeWalkIterator.options.onAccessDenied;
                if (onFail != null)
                    onFail.invoke(file,
                            new AccessDeniedException(file));
                this.accessDenied = true;
            }
        }
        File[] filesArr = this.children;
        if (filesArr != null) {
            int i = this.childIndex;
            if (i < filesArr.length) {
                this.childIndex = i + 1;
                return filesArr[i];
            }
        }
        // With children a and b, the calls return a, b, this directory, then null.
        if (!this.rootVisited) {
            this.rootVisited = true;
            return file;
        }
        // This callback runs on every call made after the directory has been returned.
        app.launcher.Callback callback = treeWalkIterator.options.onLeave;
        if (callback != null)
            callback.apply(file);
        return null;
    }
}
