/*
 * Holds a dialog owner and a dialog argument so that showing the dialog can run later as a
 * Runnable. Calling run hands the stored argument to the owner's show method.
 */
package app.launcher;

public final class DeferredDialogRunnable implements Runnable {
    public final int mode;
    public final DialogOwner owner;
    public final DialogArgument dialog;


    public DeferredDialogRunnable(DialogOwner owner, DialogArgument dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int i = mode;
        DialogArgument dialogArgument = dialog;
        DialogOwner dialogOwner = owner;
        switch (i) {
            case 0:
                dialogOwner.show(dialogArgument);
                return;
            default:
                dialogOwner.show(dialogArgument);
                return;
        }
    }
}
