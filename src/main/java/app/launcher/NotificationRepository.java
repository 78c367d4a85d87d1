package app.launcher;

/** Where the launcher's screens hear of notification changes (NotificationRepositoryImpl is the one there is). */
public interface NotificationRepository {
    void addListener(NotificationListener listener);

    void removeListener(NotificationListener listener);
}
