package app.launcher;

/** ManagedProfileListener. */
public class ManagedProfileListener {
}
