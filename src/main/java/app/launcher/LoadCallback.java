package app.launcher;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Makes a cache for the picture loader being built: kind 0 its memory cache, kind 1 its disk cache folder. */
public class LoadCallback implements Function0<Object> {
    public TaskInput taskInput;
    public int kind;
    public LoadCallback(TaskInput taskInput, int kind) {
        this.taskInput = taskInput;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = taskInput.appContext;
        if (kind == 0) {
            return PictureLoaders.get(context);
        }
        return new File(context.getCacheDir(), "image_cache");
    }
}
