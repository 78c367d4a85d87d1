package app.launcher;

/** The forwarder that DispatchLambda passes along (it uses no members of it). */
public interface Forwarder {
}
