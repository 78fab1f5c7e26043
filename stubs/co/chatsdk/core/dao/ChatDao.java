// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// The greenDAO DAO shared by the entities of the local chat store: each row is _id followed by
// the columns of ChatEntity.columnValues().
package co.chatsdk.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Writes bind columnValues() from statement index 2, after the key: booleans as 0 or 1, numbers as
 * longs, other values as strings; a null stays unbound, so clearBindings leaves it SQL NULL.
 */
abstract class ChatDao<T extends ChatEntity> extends AbstractDao<T, Long> {

    ChatDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    abstract T newEntity();

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        T entity = newEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.readColumns(cursor, offset + 1);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        Object[] values = entity.columnValues();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value instanceof Boolean) {
                stmt.bindLong(i + 2, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Number) {
                stmt.bindLong(i + 2, ((Number) value).longValue());
            } else if (value != null) {
                stmt.bindString(i + 2, value.toString());
            }
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long updateKeyAfterInsert(T entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(T entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(T entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
