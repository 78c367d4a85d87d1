package app.launcher;

public class SourceHolder {
    public Object host;
    public kotlinx.coroutines.CoroutineScope scope;
}
