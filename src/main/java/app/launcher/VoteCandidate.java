package app.launcher;

public class VoteCandidate {
    public Object appName;
}
