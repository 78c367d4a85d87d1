/*
 * Coroutine body that reads the earliest and the latest Oc rows whose date falls inside the
 * inclusive range startTime..endTime, and returns them paired in a FlagEntry. invoke builds a
 * fresh instance through create with the caller's continuation, then runs invokeSuspend once with
 * Unit. The two queries run one after the other on the same DAO. Each query binds both bounds,
 * opens the connection, reads at most one row, and closes the cursor and releases the statement in
 * a finally block. A side of the pair stays null when no row matches.
 */
package app.launcher;

import android.database.Cursor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class NearestItemLookup extends SuspendLambda implements BinaryFunction {
    public final PhoneUsageReminder repository;
    /**
     * Lower bound, inclusive because the queries use BETWEEN.
     */
    public final long startTime;
    public final long endTime;

    public NearestItemLookup(PhoneUsageReminder repository, long startTime, long endTime, Continuation continuation)
    {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.repository = repository;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(obj);

        // Each of these stays null if its query returns no row, so an empty range yields a
        // FlagEntry of two nulls.
        UsageEntry usageOc = null;
        UsageEntry usageOc2 = null;

        // Earliest entry in the range
        UsageDao dao = repository.usageStore;
        // Throws NullPointerException here if usageStore is null, before any statement is
        // prepared.
        dao.getClass();
        // Two placeholders, sorted ascending with LIMIT 1, so only the earliest matching row comes
        // back.
        CursorHolder acquire = CursorHolder.prepare(2, "\n        SELECT * FROM Oc\n        WHERE date BETWEEN (?) AND (?)\n        ORDER BY date ASC\n        LIMIT 1\n        ");

        // Statement parameters are 1-based: index 1 is the lower bound and index 2 is the upper
        // bound.
        acquire.bindLong(1, startTime);
        acquire.bindLong(2, endTime);

        ContextHolder acquire2 = dao.connection;
        acquire2.open();

        Cursor musicCurrentPosition = CursorFactory.query(acquire2, acquire, false);
        try {
            // Columns are looked up by name, so the order of columns returned by SELECT * does not
            // matter.
            int columnIndexOrThrow = CursorUtils.columnIndex(musicCurrentPosition, "date");
            int columnIndexOrThrow2 = CursorUtils.columnIndex(musicCurrentPosition, "time_zone_offset");
            int columnIndexOrThrow3 = CursorUtils.columnIndex(musicCurrentPosition, "duration");
            int columnIndexOrThrow4 = CursorUtils.columnIndex(musicCurrentPosition, "flags");
            int columnIndexOrThrow5 = CursorUtils.columnIndex(musicCurrentPosition, "item_id");
            int columnIndexOrThrow6 = CursorUtils.columnIndex(musicCurrentPosition, "item_type");

            if (musicCurrentPosition.moveToFirst()) {

                // The constructor takes flags last, although it is the fourth column read; item_id
                // and item_type are folded into one ItemKey.
                usageOc = new UsageEntry(musicCurrentPosition.getLong(columnIndexOrThrow),
                        musicCurrentPosition.getInt(columnIndexOrThrow2),
                        musicCurrentPosition.getInt(columnIndexOrThrow3),
                        new ItemKey(musicCurrentPosition.getInt(columnIndexOrThrow5), musicCurrentPosition.getInt(columnIndexOrThrow6)),
                        musicCurrentPosition.getInt(columnIndexOrThrow4));
            }

        } finally {
            // The finally block frees the cursor and the statement even if reading a column
            // throws.
            musicCurrentPosition.close();
            acquire.release();
        }

        // Latest entry in the range
        UsageDao dao2 = repository.usageStore;
        dao2.getClass();
        // Same query with DESC, so its single row is the latest in the range; with only one match,
        // both entries hold equal values.
        CursorHolder acquire3 = CursorHolder.prepare(2, "\n        SELECT * FROM Oc\n        WHERE date BETWEEN (?) AND (?)\n        ORDER BY date DESC\n        LIMIT 1\n        ");

        acquire3.bindLong(1, startTime);
        acquire3.bindLong(2, endTime);

        ContextHolder acquire4 = dao2.connection;
        acquire4.open();

        Cursor queryResult = CursorFactory.query(acquire4, acquire3, false);

        try {
            int columnIndexOrThrow7 = CursorUtils.columnIndex(queryResult, "date");
            int columnIndexOrThrow8 = CursorUtils.columnIndex(queryResult, "time_zone_offset");
            int columnIndexOrThrow9 = CursorUtils.columnIndex(queryResult, "duration");
            int columnIndexOrThrow10 = CursorUtils.columnIndex(queryResult, "flags");
            int columnIndexOrThrow11 = CursorUtils.columnIndex(queryResult, "item_id");
            int columnIndexOrThrow12 = CursorUtils.columnIndex(queryResult, "item_type");

            if (queryResult.moveToFirst()) {
                usageOc2 = new UsageEntry(queryResult.getLong(columnIndexOrThrow7),
                        queryResult.getInt(columnIndexOrThrow8),
                        queryResult.getInt(columnIndexOrThrow9),
                        new ItemKey(queryResult.getInt(columnIndexOrThrow11), queryResult.getInt(columnIndexOrThrow12)),
                        queryResult.getInt(columnIndexOrThrow10));
            }
        } finally {
            queryResult.close();
            acquire3.release();
        }

        // With rows dated 100, 250 and 400 and a range of 150..500, first is the row at 250 and
        // second is the row at 400; a range of 0..50 gives two nulls.
        return new FlagEntry(usageOc, usageOc2);
    }

    @Override

    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance carrying the same repository and bounds.
        return new NearestItemLookup(repository, startTime, endTime, continuation);
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never read; the result is whatever invokeSuspend
        // returns.
        return ((NearestItemLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
