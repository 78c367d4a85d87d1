package app.launcher;

/** What the font import dialog works with: the app host, the product catalog, the clock store and the dialog's callback. */
public class DialogDependencies {
    public final AppHost scope;
    public final ProductCatalog launcher;
    public final ClockRepository prefs;
    public final DialogCallback callback;

    public DialogDependencies(AppHost scope, ProductCatalog launcher, ClockRepository prefs, DialogCallback callback) {
        this.scope = scope;
        this.launcher = launcher;
        this.prefs = prefs;
        this.callback = callback;
    }
}
