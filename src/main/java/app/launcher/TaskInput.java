package app.launcher;

import android.content.Context;

/** TaskInput. */
public class TaskInput {
    // app/launcher/AppUtils.java:376  taskInput.appContext = context.getApplicationContext();
    public Context appContext;
    // app/launcher/AppUtils.java:381  taskInput.config = null;
    public ConfigConstants config;
    // app/launcher/AppUtils.java:385  taskInput.extras = null;
    public Object extras;
    // app/launcher/AppUtils.java:377  taskInput.mode = Environments.DEFAULT;
    public Environment mode;
    // app/launcher/AppUtils.java:378  taskInput.primaryOption = null;
    public LoadOption primaryOption;
    // app/launcher/AppUtils.java:384  taskInput.reporter = errorReporter;
    public Object reporter;
    // app/launcher/AppUtils.java:379  taskInput.secondaryOption = null;
    public LoadOption secondaryOption;
    // app/launcher/AppUtils.java:382  taskInput.slots = null;
    public ProductSlots slots;
    // app/launcher/AppUtils.java:380  taskInput.tertiaryOption = null;
    public LoadOption tertiaryOption;
}
