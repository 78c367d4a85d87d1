package app.launcher;

public class SessionEntry2 {
}
