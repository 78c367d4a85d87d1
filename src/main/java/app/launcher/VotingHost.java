package app.launcher;

public class VotingHost {
}
