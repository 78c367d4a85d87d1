package app.launcher;

public enum CoroutineResumeState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private CoroutineResumeState() {
    }
}
