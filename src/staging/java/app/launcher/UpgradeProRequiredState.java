package app.launcher;

/** UpgradeProRequiredState. */
public class UpgradeProRequiredState {
}
