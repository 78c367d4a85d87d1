package app.launcher;

/**
 * The navigation of a screen host's stack of screens (a FlowHost): back closes the top screen of a page, else the
 * node's screen is asked for (the activity of its type shows it).
 */
public final class NavhostController {
    private NavhostController() {
    }

    /**
     * navigateTo(node = null, back = false, pageType = null) on the host; each set bit of mask (bit 0 node, bit 1
     * back, bit 2 pageType) takes that argument's default. True when it navigated.
     */
    public static boolean navigateTo$default(Object host, ViewNode node, boolean back, ScreenType pageType, int mask) {
        if ((mask & 1) != 0) {
            node = null;
        }
        if ((mask & 2) != 0) {
            back = false;
        }
        if ((mask & 4) != 0) {
            pageType = null;
        }
        return navigateTo((FlowHost) host, node, back, pageType);
    }

    public static boolean navigateTo(FlowHost host, ViewNode node, boolean back, ScreenType pageType) {
        if (back) {
            ViewNode current = host.getCurrentState();
            if (current == null || (pageType != null && current.screenType != pageType)) {
                return false;
            }
            host.onStop();
            return true;
        }
        if (node == null || node.screenType == null) {
            return false;
        }
        host.updateState(node, node.screenType);
        return true;
    }
}
