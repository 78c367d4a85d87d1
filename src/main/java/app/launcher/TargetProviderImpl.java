package app.launcher;

/** Holds the home screen's widget lookup once the home screen has laid its widgets out. */
public class TargetProviderImpl implements TargetProvider {
    private volatile WidgetLookup lookup;

    @Override
    public WidgetLookup widgetLookup() {
        return lookup;
    }

    public void setWidgetLookup(WidgetLookup lookup) {
        this.lookup = lookup;
    }
}
