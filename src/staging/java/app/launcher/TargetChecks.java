package app.launcher;

/** TargetChecks. */
public class TargetChecks {
}
