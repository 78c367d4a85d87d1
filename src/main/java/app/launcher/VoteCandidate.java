package app.launcher;

/** VoteCandidate. */
public class VoteCandidate {
    // app/launcher/DialogActionLambda.java:488  quoteArgs[0] = candidate.appName;
    public Object appName;
}
