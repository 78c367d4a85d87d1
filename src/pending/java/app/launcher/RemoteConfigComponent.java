/*
 * Builds a Remote Config component chosen by the index fixed at construction. Index 0 creates a
 * ConfigClientFactory from the context, the options, a ConfigDependency provider, the background
 * executor and the executor looked up under the stored key. Any other index hands the key and the
 * parameters to a static method of Firebase's RemoteConfigRegistrar.
 */
package app.launcher;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class RemoteConfigComponent implements ComponentProvider {
    public final int componentIndex;
    public final ExecutorKey registry;

    public RemoteConfigComponent(ExecutorKey executorKey, int i) {
        this.componentIndex = i;
        this.registry = executorKey;
    }

    @Override
    public final Object create(FirstStartParams firstStartParams) {
        int componentIndex = this.componentIndex;
        ExecutorKey registry = this.registry;
        switch (componentIndex) {
            case 0:
                return new ConfigClientFactory((Context) firstStartParams.get(Context.class), ((OptionsProvider) firstStartParams.get(OptionsProvider.class)).getOptions(), firstStartParams.getProvider(ConfigDependency.class), firstStartParams.getExecutor(BackgroundExecutor.class), (Executor) firstStartParams.getInstance(registry));
            default:
                return RemoteConfigRegistrar.w4JYV3pE4mgoeLMWbwmO5Nb(registry, firstStartParams);
        }
    }
}
