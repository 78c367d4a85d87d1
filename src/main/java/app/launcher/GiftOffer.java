package app.launcher;

/** The gift offer that SwitchLambda2 passes along (it uses no members of it). */
public interface GiftOffer {
}
