package app;

import app.launcher.OverlayDispatcher;
import app.launcher.PurchaseService;
import app.launcher.PurchaseSheetConfig;

/** What the message sheets of the purchase screen are configured with (the graph provides one). */
public class ProContext implements PurchaseService, PurchaseSheetConfig, OverlayDispatcher {
}
