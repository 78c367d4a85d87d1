package dralalio.launcher.util.exception;

/** ClientIsOutdatedException. */
public class ClientIsOutdatedException {
    // NOTE !! incompatible types: Exception cannot be converted to ClientIsOutdatedException | app/launcher/ServerErrorHandler.java:29  if (e instanceof ClientIsOutdatedException) {
}
