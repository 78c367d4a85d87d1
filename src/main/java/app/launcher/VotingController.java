package app.launcher;

/** VotingController. */
public class VotingController {
    // app/launcher/DialogActionLambda.java:517  host = (VotingHost) third, null)), controller.scope);
    public Object scope;
}
