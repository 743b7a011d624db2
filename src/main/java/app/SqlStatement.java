/*
 * Adds update/delete and insert execution to a bindable SQLite program.
 */
package app;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement extends SupportSQLiteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
