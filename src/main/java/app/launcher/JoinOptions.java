package app.launcher;

import kotlin.jvm.functions.Function1;

/** How folder summaries name their children: by each item's title. */
public class JoinOptions {
    // app/launcher/SwitchLambda3.java:281  : AnimatorFactory2.formatList((Iterable) children, 3, null, JoinOptions.separatorStyle);
    public static final Function1<Object, CharSequence> separatorStyle = item ->
            item instanceof LauncherItem ? ((LauncherItem) item).title : String.valueOf(item);
}
