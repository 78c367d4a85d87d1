package app.launcher;

/** BatchObserver. */
public interface BatchObserver {
    // implemented by: ActiveNotification.java ChangelogRouter.java ItemStore.java SurveyController.java
}
