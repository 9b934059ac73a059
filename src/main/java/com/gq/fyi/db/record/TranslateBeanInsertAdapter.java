/*
 * Writes a whole TranslateBean as one row, replacing any row that conflicts on a unique constraint
 * because of INSERT OR REPLACE. createQuery lists the eleven columns in a fixed order, and bind
 * fills placeholders 1 to 11 in that same order. Changing the column list without changing the
 * bind indexes would put values in the wrong columns.
 */
package com.gq.fyi.db.record;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gq.fyi.bean.TranslateBean;

public final class TranslateBeanInsertAdapter extends EntityInsertionAdapter<TranslateBean> {

    public TranslateBeanInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TranslateBean` (" +
                "`fromText`,`toText`,`type`,`fromLanguage`,`toLanguage`,`showIcon`" +
                ",`showSpeech`,`timestamp`,`id`,`speechLanguage`,`isCustom`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull TranslateBean value) {
        // Each nullable text field binds NULL explicitly, since binding a null string directly is
        // not accepted.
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

        // The integer type widens to a long; SQLite stores every integer value this way.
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

        // Booleans are stored as 1 or 0; a bean with showIcon true and showSpeech false binds 1 at
        // index 6 and 0 at index 7.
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
    }
}
