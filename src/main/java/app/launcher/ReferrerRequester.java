package app.launcher;

public interface ReferrerRequester {
    void requestReferrer();
}
