/*
 * Reads a JSON string written as abbreviated month, day and year into a java.sql.Date through one
 * shared SimpleDateFormat, and returns null for a JSON null.
 */
package app.launcher;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends BaseTypeAdapter {
    public static final SqlDateFactory FACTORY = new SqlDateFactory(3);
    public final SimpleDateFormat dateFormat;

    public SqlDateTypeAdapter() {
        super();

        // No locale is passed, so month names are parsed in the default locale.
        this.dateFormat = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object read(JsonTokenReader jsonReader) {
        Date date;
        // SimpleDateFormat is not thread-safe, so reads on one adapter run one at a time under its
        // lock.
        synchronized (this) {
            // 9 marks a null value
            if (jsonReader.peek() == 9) {
                jsonReader.nextNull();
                date = null;
            } else {
                try {
                    long parse = this.dateFormat.parse(jsonReader.nextString()).getTime();
                    date = new Date(parse);
                } catch (ParseException e) {
                    // An unparseable string surfaces as Gson's JsonSyntaxException, which wraps
                    // the ParseException.
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return date;
    }
}
