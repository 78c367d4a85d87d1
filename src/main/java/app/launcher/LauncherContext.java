package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LauncherContext extends ListSource implements DataStore {
    public static final EmptyHolder7 Companion = new EmptyHolder7();
    public final Context context;
    public final Map entries;
    public final AppRepository repository;

    public LauncherContext(Context context, AppRepository repository, LinkedHashMap entries, ArrayList list) {
        super(list);
        this.context = context;
        this.repository = repository;
        this.entries = entries;
    }

    @Override
    public final ValueStream flow() {
        return new SuspendFunctionAdapter(new CategoryListBuilder(this, null));
    }
}
