/*
 * Adapts an EventStore and a QueryContext into an EventStore.Function. Given a SQLiteDatabase,
 * apply passes all three to EventStore.access$2800 and returns its result.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class TransactionCallback implements EventStore.Function {
    private final EventStore time;
    private final QueryContext select;

    private TransactionCallback(EventStore time, QueryContext select) {
        this.time = time;
        this.select = select;
    }

    public static EventStore.Function create(EventStore time, QueryContext select) {
        return new TransactionCallback(time, select);
    }

    @Override
    public Object apply(Object database) {
        // The cast throws ClassCastException if apply receives anything other than a
        // SQLiteDatabase.
        return EventStore.access$2800(this.time, this.select, (SQLiteDatabase) database);
    }
}
