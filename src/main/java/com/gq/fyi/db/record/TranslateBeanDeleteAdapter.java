/*
 * Deletes a TranslateBean row by its id alone: the query has one placeholder, and bind fills it
 * from the bean, writing SQL NULL when the id is null, which matches no row.
 */
package com.gq.fyi.db.record;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gq.fyi.bean.TranslateBean;

public final class TranslateBeanDeleteAdapter extends EntityDeletionOrUpdateAdapter<TranslateBean> {
    public TranslateBeanDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM `TranslateBean` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull TranslateBean value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }
}
