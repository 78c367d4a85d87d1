package app;

/** Which purchase flow the Pro screen runs: none yet, Pro unlocked, or locked (with no free uses left: zero count). */
public enum ProFlowMode {
    NONE,
    LOCKED,
    LOCKED_ZERO_COUNT,
    UNLOCKED
}
