package app;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Binds arguments to an SQLiteProgram; SqlStatementWrapper adds the statement calls.
 */
class SqlProgramWrapper implements SupportSQLiteProgram {
    /**
     * Every call goes straight to this program. Bind indexes start at 1, as in SQLite.
     */
    private final SQLiteProgram delegate;

    SqlProgramWrapper(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    /**
     * Drops all bound values; the statement can then be bound again.
     */
    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    /**
     * Closes the wrapped program as well; do not bind to it afterwards.
     */
    @Override
    public void close() {
        delegate.close();
    }
}
