/*
 * Encoder for the field named "clientMetrics": encode passes the value to EncodingGuard and casts
 * the sink to a MessageWriter.
 */
package app.launcher;

public final class ClientMetricsListener implements app.launcher.ValueEncoder {

    public static final ClientMetricsListener instance = new ClientMetricsListener();

    static {
        // The field descriptor is created once, when the class loads.
        app.launcher.EncodedField.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj,
                             Object obj2){
        app.launcher.EncodingGuard.check(obj);
        app.launcher.MessageWriter messageWriter = (app.launcher.MessageWriter) obj2;
        throw null;
    }
}
