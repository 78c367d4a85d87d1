package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The button of a settings page: opens the page's help article. */
public final class PageButtonLambda implements UnaryFunction {
    public static final String APP_CATEGORIZATION_ARTICLE = "https://help.app.example/article/147-app-categorization";

    public final PageBuilder builder;
    public final int kind;

    public PageButtonLambda(PageBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        String url = builder.helpLink != null ? builder.helpLink : APP_CATEGORIZATION_ARTICLE;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ActivityLauncher.startActivitySafely(builder.context, intent, view instanceof View ? (View) view : null);
        return kotlin.Unit.INSTANCE;
    }
}
