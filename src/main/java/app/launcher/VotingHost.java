package app.launcher;

/** VotingHost. */
public class VotingHost {
}
