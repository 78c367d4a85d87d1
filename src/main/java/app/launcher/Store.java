package app.launcher;

import android.content.Context;

public final class Store {

    public final LazyHolder2 contextStore;

    public Store(Context context) {

        ContextFactory factory = new ContextFactory(context, 1);
        LazyHolder2 contextStore = LazyFactory.create(LazyMode.NONE, factory);
        this.contextStore = contextStore;

    }

}
