package app.launcher;

import android.database.Cursor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reads the rows of the contacts filter query (_id, lookup, display_name) into contacts of the result list. */
public final class ContactRowHandler implements Function1<Object, Unit> {
    /** A contact a search found. */
    public static final class Contact implements ContactSource {
        public final long id;
        public final String lookupKey;
        public final String name;
        public final boolean enterprise;

        public Contact(long id, String lookupKey, String name, boolean enterprise) {
            this.id = id;
            this.lookupKey = lookupKey;
            this.name = name;
            this.enterprise = enterprise;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    public final boolean enterprise;
    public final List<Object> results;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ContactRowHandler(boolean enterprise, List results, int kind) {
        this.enterprise = enterprise;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object rows) {
        Cursor cursor = (Cursor) rows;
        while (cursor.moveToNext()) {
            String name = cursor.getString(2);
            if (name != null && !name.isEmpty()) {
                results.add(new Contact(cursor.getLong(0), cursor.getString(1), name, enterprise));
            }
        }
        return Unit.INSTANCE;
    }
}
