package app.launcher;

import android.content.Context;

public class ResultWrapper {
    public Context context;
    public ModuleInfo moduleInfo;
    public ResultWrapper(Context context, ModuleInfo moduleInfo) {
        this.context = context;
        this.moduleInfo = moduleInfo;
    }
}
