/*
 * Holds the one SQL statement that empties the TranslateBean table, compiled once and reused
 * through Room's shared-statement acquire/release cycle.
 */
package com.gq.fyi.db.record;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM TranslateBean";
    }
}
