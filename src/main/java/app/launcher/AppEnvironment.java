package app.launcher;

public class AppEnvironment {
    public boolean checkedState;
    public Object context;
    public Object themeController;
    public CharSequence titleText;
    public Object analytics() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    public Object clock() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    public Object flushEvents() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    public Object ids() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    public Object permissions() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    public Object resetTimer() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    public Object sessionState() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    public Object timeoutHandler() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
}
