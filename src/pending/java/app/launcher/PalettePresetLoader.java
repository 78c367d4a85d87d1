/*
 * Loads every color palette of one palette family into a PaletteHost. apply casts its argument to
 * PaletteHost, hands it to loadPalettes and returns the shared EmptyResult. loadPalettes walks the
 * entries of the family chosen by paletteKind and registers each one through PaletteRegistry.load,
 * using the stored context and a fresh PaletteCallback holding the host and a family index.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

public final class PalettePresetLoader extends LambdaBase implements Callback {

    // selects Marble (0), Sticker (1) or Watercolor (any other value)
    public final int paletteKind;
    public final PaletteRegistry context;

    public PalettePresetLoader(PaletteRegistry context, int i) {
        // The value passed to LambdaBase is 1 whatever i holds; i only sets paletteKind.
        super(1);
        this.paletteKind = i;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        EmptyResult result = EmptyResult.INSTANCE;
        // Throws ClassCastException when obj is not a PaletteHost.
        PaletteHost host = (PaletteHost) obj;
        switch (this.paletteKind) {
            case 0:
                loadPalettes(host);
                return result;
            case 1:
                loadPalettes(host);
                return result;
            default:
                loadPalettes(host);
                return result;
        }
    }

    public final void loadPalettes(PaletteHost host) {
        switch (this.paletteKind) {
            case 0:
                for (NldConfig.Marble.ColorPalette palette : NldConfig.Marble.ColorPalette.getEntries()) {
                    int index = 0;
                    PaletteRegistry.load(this.context, host, palette, new PaletteCallback(host, index));
                }
                return;
            case 1:
                for (NldConfig.Sticker.ColorPalette palette2 : NldConfig.Sticker.ColorPalette.getEntries()) {
                    int index = 1;
                    PaletteRegistry.load(this.context, host, palette2, new PaletteCallback(host, index));
                }
                return;
            // Any other kind, for example 5, still gets callback index 2, so callbacks only ever
            // see 0, 1 or 2.
            default:
                for (NldConfig.Watercolor.ColorPalette palette3 : NldConfig.Watercolor.ColorPalette.getEntries()) {
                    int index = 2;
                    PaletteRegistry.load(this.context, host, palette3, new PaletteCallback(host, index));
                }
                return;
        }
    }
}
