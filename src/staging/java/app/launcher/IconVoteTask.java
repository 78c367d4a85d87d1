package app.launcher;

/** IconVoteTask. */
public class IconVoteTask {
}
