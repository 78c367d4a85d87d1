/*
 * A shared two-argument action that opens a fixed help article URL from the host's context,
 * ignores the view it is given and returns Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpArticleAction extends ArityFunction implements SuspendFunction {
    /**
     * The arity 2 matches the two parameters of invoke.
     */
    public static final HelpArticleAction INSTANCE = new HelpArticleAction(2);

    public HelpArticleAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogHost host = (DialogHost) p1;
        View view = (View) p2;
        String url = "https://help.example/article/136-severe-issues";
        UrlLauncher.openUrl(host.context, url);
        return Unit.INSTANCE;
    }
}
