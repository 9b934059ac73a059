/*
 * Rewrites every column of the row whose id matches the bean, using UPDATE OR ABORT, so a
 * constraint violation stops the statement with an error. bind fills placeholders 1 to 11 in the
 * same order as the SET list, then binds the id a second time at 12 for the WHERE clause.
 */
package com.gq.fyi.db.record;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gq.fyi.bean.TranslateBean;

public final class TranslateBeanUpdateAdapter extends EntityDeletionOrUpdateAdapter<TranslateBean> {
    public TranslateBeanUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // id appears both in SET and in WHERE, so an id of "a" is bound at 9 and 12, and the row
        // keeps its key.
        return "UPDATE OR ABORT `TranslateBean` SET `fromText` = ?,`toText` = ?,`type` = ?,`fromLanguage` = ?,`toLanguage` = ?,`showIcon` = ?,`showSpeech` = ?,`timestamp` = ?,`id` = ?,`speechLanguage` = ?,`isCustom` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull TranslateBean value) {
        // Indexes 1 to 11 must follow the SET list order exactly; a shift would write one field's
        // value into another column without any error.
        if (value.getFromText() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getFromText());
        }

        if (value.getToText() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getToText());
        }

        stmt.bindLong(3, value.getType());

        if (value.getFromLanguage() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getFromLanguage());
        }

        if (value.getToLanguage() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getToLanguage());
        }

        // Booleans become 1 or 0 and the long timestamp is bound unchanged, mirroring how the read
        // path turns non-zero back into true.
        stmt.bindLong(6, value.getShowIcon() ? 1L : 0L);
        stmt.bindLong(7, value.getShowSpeech() ? 1L : 0L);
        stmt.bindLong(8, value.getTimestamp());

        if (value.getId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getId());
        }

        if (value.getSpeechLanguage() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getSpeechLanguage());
        }

        stmt.bindLong(11, value.isCustom() ? 1L : 0L);
        // WHERE clause parameter
        if (value.getId() == null) {
            // A null id binds NULL here, and id = NULL matches no row, so such a bean is skipped
            // and counts as 0 updated rows.
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getId());
        }
    }
}
