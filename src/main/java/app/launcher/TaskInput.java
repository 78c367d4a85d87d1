package app.launcher;

import android.content.Context;

public class TaskInput {
    public Context appContext;
    public ConfigConstants config;
    public Object extras;
    public Environment mode;
    public LoadOption primaryOption;
    public Object reporter;
    public LoadOption secondaryOption;
    public ProductSlots slots;
    public LoadOption tertiaryOption;
}
