package dralalio.launcher.util.exception;

public class ClientIsOutdatedException extends Exception {
    public ClientIsOutdatedException() {
        super("The app is too old for the server");
    }

    public ClientIsOutdatedException(String message) {
        super(message);
    }

}
