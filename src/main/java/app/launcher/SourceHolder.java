package app.launcher;

import android.app.Activity;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public class SourceHolder {
    public Object host;
    public kotlinx.coroutines.CoroutineScope scope;
    /** The icon pack app whose pack is applied, and where the user is told when it needs Pro. */
    public LauncherItem item;
    public AssistantConfig config;
    public Context context;

    public SourceHolder() {
    }

    public SourceHolder(LauncherItem item, AssistantConfig config, ContactsRepository host, Context context) {
        this.item = item;
        this.config = config;
        this.host = host;
        this.context = context;
    }

    /** Applies the item's icon pack in the scope, as the host applies one an app asks for (third-party packs need Pro). */
    public Job start(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
        return CoroutineLauncher.launch(scope, null, (Function2) (s, continuation) -> ((ContactsRepository) host)
                .shouldReturnHome(config, item.host.packageName, (Activity) context, (Continuation) continuation), 3);
    }
}
