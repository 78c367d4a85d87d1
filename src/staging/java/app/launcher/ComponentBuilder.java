package app.launcher;

/** ComponentBuilder. */
public class ComponentBuilder {
    // app/launcher/ScopedTask.java:201  builder.bridge = new PlayerBridge(applicationContext);
    public Object bridge;
    public int arg0;
    public int arg1;
    // app/launcher/ScopedTask.java:196  ComponentBuilder builder = new ComponentBuilder(21, 0);
    public ComponentBuilder(int arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
    // app/launcher/ScopedTask.java:202  CollectionUtils.instance = builder.build();
    public Object build() {
        throw new UnsupportedOperationException("ComponentBuilder: not written yet (A1)");
    }
}
