/*
 * Maps Event objects to rows of the EVENT table for greenDAO. Writing binds id, title and date as
 * columns 1 to 3, and reading takes them from three cursor columns starting at an offset. The
 * Properties list, the CREATE TABLE text and these bindings must all keep the same column order.
 */
package com.alvavik.turismo_culturaaltagracia.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class EventDao extends AbstractDao<Event, Long> {

    public static final String TABLENAME = "EVENT";

    public static class Properties {
        /**
         * Ordinals 0 to 2 match bind indexes 1 to 3 and the cursor offsets; the id column is _id,
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
    }

    public EventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT\" (\"_id\" INTEGER PRIMARY KEY ,\"TITLE\" TEXT,\"DATE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Event entity) {
        // Bindings are cleared first because statements are reused; a null field is then left
        // unbound and so stored as NULL.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getTitle() != null) stmt.bindString(2, entity.getTitle());
        if (entity.getDate() != null) stmt.bindString(3, entity.getDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Event entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key, not 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Event readEntity(Cursor cursor, int offset) {
        return new Event(readKey(cursor, offset), cursor.getString(offset + 1), cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Event entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setDate(cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(Event entity, long rowId) {
        // After an insert, the row id SQLite chose becomes the entity's id, so a later update or
        // delete finds the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Event entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Event entity) {
        // hasKey expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
