/*
 * Holds a view item's kind, which getKind reports, and a SuspendFunction converter, and passes the
 * view type up to ViewItem.
 */
package app.launcher;

public final class ContentView extends ViewItem {
    public final SuspendFunction converter;
    public final int kind;

    public ContentView(int kind, int viewType, SuspendFunction converter) {
        super(viewType);
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is fixed and shows neither field.
        return "ContentView()";
    }
}
