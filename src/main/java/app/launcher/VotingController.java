package app.launcher;

public class VotingController {
    public Object scope;
}
