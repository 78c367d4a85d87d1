package app.launcher;

/** Opens an item's options sheet. */
public final class AppOptionsCompanion {

    /**
     * Shows the options of the item where it is shown (content) over the screen (state) as a bottom sheet that rises
     * once laid out; the sheet closes with a tap outside it, with back or home, or when an option is done.
     */
    public AppOptionsFragment show(DelegateState state, ItemSource content, ScreenDependencies di) {
        SuspendOwner owner = new SuspendOwner(content, di.appStore, di.popupStore);
        AppOptionsFragment sheet = new AppOptionsFragment(state, owner, new Appearance(di.assistantConfig, null),
                di.assistantConfig, di.payload, di.actionListener, di.assistantHost, di);
        owner.target = sheet;
        owner.onAttach();
        sheet.getContainerView().getViewTreeObserver().addOnGlobalLayoutListener(sheet);
        return sheet;
    }
}
