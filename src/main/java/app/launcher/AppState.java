package app.launcher;

/** AppState. */
public class AppState {
    // app/launcher/AssistantConfig.java:86  navigator.addListener(new LambdaBase(animated, (state = navigator.onStop).addListener, state.screenSource));
    public Object addListener;
    // app/launcher/AssistantConfig.java:86  navigator.addListener(new LambdaBase(animated, (state = navigator.onStop).addListener, state.screenSource));
    public Object screenSource;
}
