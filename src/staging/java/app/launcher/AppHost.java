package app.launcher;

/** AppHost. */
public class AppHost {
    // NOTE !! incompatible types: AppHost cannot be converted to FlowHost | app/launcher/AssistantConfig.java:188  ViewNode node = ((FlowHost) host).onStop();
}
