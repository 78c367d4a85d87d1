package app.launcher;

/** AppContext2. */
public class AppContext2 {
}
