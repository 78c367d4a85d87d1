package app.launcher;

/** Runs a Kotlin function (a no-argument function or Runnable) as a Runnable; the kind tells the callers apart. */
public class RunnableAdapter implements Runnable {
    public final Object function;
    public final int kind;

    public RunnableAdapter(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void run() {
        DialogBuilder.invoke(function, null, null);
    }
}
