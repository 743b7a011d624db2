/*
 * Exposes an Android SQLiteStatement as a SqlStatement. Binding goes through SqlProgramWrapper,
 * and updates and inserts run on the same statement object.
 */
package app;

import android.database.sqlite.SQLiteStatement;

class SqlStatementWrapper extends SqlProgramWrapper implements SqlStatement {
    private final SQLiteStatement statement;

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    SqlStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }
}
