package app.launcher;

import java.util.List;

/** ItemDiff. */
public class ItemDiff {
    public List arg1;
    public List items;
    // app/launcher/AssistantConfig.java:220  adapter.onCreate(items, DrawableTinter.items(new ItemDiff(adapter.items, items)));
    public ItemDiff(List items, List arg1) {
        this.items = items;
        this.arg1 = arg1;
    }
}
