package app.launcher;

import kotlin.jvm.functions.Function1;

/** How folder summaries name their children: by each item's title. */
public class JoinOptions {
    public static final Function1<Object, CharSequence> separatorStyle = item ->
            item instanceof LauncherItem ? ((LauncherItem) item).title : String.valueOf(item);
}
