// Stand-in for datatransport's SQLiteEventStore (not served here): only the members TaskDispatcher reads, and its lambdas as nested classes.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Map;

public final class SQLiteEventStore {
    /** A datatransport Clock. */
    public Object clock;
    public final EventStoreConfig config = new EventStoreConfig();
    /** The open database, if any. */
    public SQLiteDatabase database;

    public static final class EventStoreConfig {
        /** The event clean-up age in ms. */
        public long eventCleanUpAge;
    }

    public interface Function {
        Object apply(Object input);
    }

    /** Only the type this app names. */
    public interface Producer {
    }

    /**
     * Returns the field as set, so with null inTransaction throws NullPointerException; the
     * library opens the database itself.
     */
    public SQLiteDatabase getDb() {
        return database;
    }

    public Object inTransaction(Function function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The cursor is always closed. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The clean-up lambda: deletes the events older than cutoff. */
    public static final class CleanUpFunction implements Function {
        public final SQLiteEventStore store;
        public final long cutoff;

        public CleanUpFunction(SQLiteEventStore store, long cutoff) {
            this.store = store;
            this.cutoff = cutoff;
        }

        @Override
        public Object apply(Object input) {
            // Deletes nothing and reports 0; the library deletes events older than cutoff.
            return 0;
        }
    }

    /** A transaction lambda on the store, picked by kind. */
    public static final class StoreFunction implements Function {
        public final SQLiteEventStore store;
        public final int kind;

        public StoreFunction(SQLiteEventStore store, int kind) {
            this.store = store;
            this.kind = kind;
        }

        @Override
        public Object apply(Object input) {
            return null;
        }
    }

    /** A query lambda picked by kind; here it finds no rows. */
    public static final class QueryFunction implements Function {
        public final int kind;

        public QueryFunction(int kind) {
            this.kind = kind;
        }

        @Override
        public Object apply(Object input) {
            return new ArrayList();
        }
    }

    /** A cursor lambda picked by kind, reading rows into map and builder. */
    public static final class CursorFunction implements Function {
        public final Object store;
        public final int kind;
        public final Map map;
        public final Object builder;

        public CursorFunction(Object store, int kind, Map map, Object builder) {
            this.store = store;
            this.kind = kind;
            this.map = map;
            this.builder = builder;
        }

        @Override
        public Object apply(Object input) {
            return null;
        }
    }

    /** A lambda that holds a store, such as a method reference on it. */
    public static final class StoreReference {
        public Object store;
    }
}
