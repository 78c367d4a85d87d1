package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/** The header row of a search provider's results, made when first shown (kind 1: the deep search suggestions). */
public final class BreakerLambda extends ArityFunction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final PathEditViewModel provider;

    public BreakerLambda(int kind, PathEditViewModel provider) {
        super(0);
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        Context context = (Context) provider.context;
        return new CommandHolder(new CommandData(0, context.getString(R.string.deep_search_suggestions_header), 0L, 0, null, 29));
    }
}
