/*
 * A one-argument callback that sets a deep-link-check title on the dialog it receives, adds a
 * fixed message saying the check is unavailable below Android 12, and returns the shared void
 * result.
 */
package app.launcher;

import dralalio.launcher.R;

public final class DeepLinkCheckAction extends ArityFunction implements Callback {
    public static final DeepLinkCheckAction INSTANCE = new DeepLinkCheckAction(1);

    public DeepLinkCheckAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHost dialog = (DialogHost) obj;
        dialog.setTitle(dialog.context.getText(R.string.deep_links_check_title));
        ContentQuery.showMessage(dialog, "Cannot check that on below Android 12", false, false, 6);
        return VoidResult.INSTANCE;
    }
}
