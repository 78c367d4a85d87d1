package app.launcher;

/** The forwarding scope that DispatchLambda passes along (it uses no members of it). */
public interface ForwardingScope {
}
