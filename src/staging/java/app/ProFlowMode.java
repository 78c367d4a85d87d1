package app;

/** Which purchase flow the Pro screen runs. */
public enum ProFlowMode {
    NONE
}
