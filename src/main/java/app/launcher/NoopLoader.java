package app.launcher;

import kotlin.jvm.functions.Function0;

/** Makes the HTTP client a picture loader fetches with. */
public class NoopLoader implements Function0<Object> {
    public static final NoopLoader INSTANCE = new NoopLoader();

    @Override
    public Object invoke() {
        return new ApiClient().client;
    }
}
