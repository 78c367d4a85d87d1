/*
 * Loads the cached weather response as a coroutine body and returns either WeatherData or a Kotlin
 * failure result. The file "weather2" in the app cache directory is checked first for existence,
 * then for age, and an expired file is deleted. A fresh file is read whole as UTF-8 text and
 * parsed with the WeatherResponse serializer through the repository's remote fetcher. Missing,
 * expired and unparsable caches come back as failure values wrapping NoWeatherDataException, while
 * any other throwable is rethrown.
 */
package app.launcher;

import dralalio.launcher.backend.weather.model.WeatherResponse;
import dralalio.launcher.weather.NoWeatherDataException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend lambda (arity 2 is passed to the base class); each call to create builds
 * a fresh instance that shares the same repository.
 */
public final class CachedWeatherLoader extends SuspendLambda implements SuspendFunction {
    public final WeatherRepository repository;

    public CachedWeatherLoader(WeatherRepository weatherRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = weatherRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CachedWeatherLoader(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new instance to the given continuation and starts it, with Unit as the initial
        // resume value.
        return ((CachedWeatherLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the coroutine was resumed with a failure, that failure is rethrown here before
            // any work is done.
            ResultKt.throwOnFailure(obj);
            WeatherRepository weatherRepository = this.repository;
            File file = new File(weatherRepository.context.getCacheDir(), "weather2");
            Object result;
            if (file.exists()) {
                // The timestamp also becomes the time stored in the returned WeatherData; for
                // example, a file modified at time t is deleted once the clock passes t +
                // 43,200,000 ms.
                long lastModified = file.lastModified();
                // The cached response is discarded once it is older than 12 hours
                if (System.currentTimeMillis() > 43200000L + lastModified) {
                    // Once the expired file is deleted, the next load takes the "Cache file not
                    // found" branch.
                    file.delete();
                    NoWeatherDataException expired = new NoWeatherDataException("Cache expired", null, 2);
                    result = ResultKt.createFailure(expired);
                } else {
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputReader = new InputStreamReader(new FileInputStream(file), charset);
                    Reader reader;
                    // An InputStreamReader is never a BufferedReader, so in practice the else
                    // branch wraps it with an 8192-char buffer.
                    if ((Object) inputReader instanceof BufferedReader) {
                        reader = (BufferedReader) (Object) inputReader;
                    } else {
                        reader = new BufferedReader(inputReader, 8192);
                    }
                    String text;
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        // read returns -1 at end of stream, so chunks of up to 8192 chars are
                        // copied until then.
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        text = writer.toString();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // On a read error the reader is still passed to closeFinally together
                            // with the error, and the error is then rethrown.
                            AsyncBuilderKt.closeFinally(reader, e);
                        }
                    }
                    AsyncBuilderKt.closeFinally(reader, null);
                    try {
                        KSerializer serializer = WeatherResponse.Companion.serializer();
                        // Only SerializationException is turned into a failure value (code 5);
                        // other exceptions from parsing reach the outer catch.
                        WeatherResponse response = (WeatherResponse) weatherRepository.remoteFetcher.parse(serializer, text);
                        result = new WeatherData(response.points,
                                lastModified,
                                weatherRepository.provider.useMetricUnits());
                    } catch (SerializationException e) {
                        NoWeatherDataException invalid = new NoWeatherDataException(null, e, 5);
                        result = ResultKt.createFailure(invalid);
                    }
                }
            } else {
                NoWeatherDataException missing = new NoWeatherDataException("Cache file not found", null, 2);
                result = ResultKt.createFailure(missing);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
