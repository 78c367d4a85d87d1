/*
 * Wraps another Converter that reads a Date and returns a java.sql.Timestamp with the same
 * millisecond time. A null Date gives null.
 */
package app.launcher;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampConverter extends Converter {
    public static final ConverterFactory INSTANCE = new ConverterFactory(5);
    public final Converter delegate;

    public TimestampConverter(Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object resolve(TokenReader json) {
        Date date = (Date) this.delegate.resolve(json);
        return date != null ? new Timestamp(date.getTime()) : null;
    }
}
