package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** The button of an onboarding tip (kind: which tip): the tip is marked handled, so that its row goes. */
public class TipAction extends DialogCallback {
    public AppLauncher launcher;
    public int kind;
    public TipAction(AppLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void onClick(Object view) {
        launcher.setFlag(true, tipFlag());
    }

    /** The onboarding flag of the tip this button belongs to. */
    public long tipFlag() {
        switch (kind) {
            case 0:
                return 1024L;
            case 1:
                return 2048L;
            case 2:
                return 8192L;
            case 3:
                return 16384L;
            case 4:
                return 32768L;
            case 5:
                return 65536L;
            case 6:
                return 8L;
            case 7:
                return 16L;
            case 9:
                return 32L;
            case 10:
                return 64L;
            case 11:
                return 128L;
            case 12:
                return 256L;
            case 14:
                return 512L;
            case 15:
            case 16:
                return 4096L;
            case 17:
                return 1L;
            default:
                throw new SwitchCaseException(String.valueOf(kind));
        }
    }
}
