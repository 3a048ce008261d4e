/*
 * Maps User objects to rows of the USER table for greenDAO. createTable creates four columns in
 * the order of Properties. bindValues writes an entity into a statement at the matching 1-based
 * indexes, and readEntity reads it back from a cursor starting at an offset. Each list field goes
 * to a TEXT column as JSON through a JsonListConverter, one per element type. The _id column is
 * the key, and it is copied into the entity from the row id after insert.
 */
package com.zaltavia.module_db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltavia.module_db.entity.Collection;
import com.zaltavia.module_db.entity.Search;
import com.zaltavia.module_db.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.converter.PropertyConverter;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Type;
import java.util.List;

/**
 * DAO for table "USER" (greenDAO, written in the generator's form).
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position, used as the cursor offset in readEntity;
         * the bind index in bindValues is ordinal plus one.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property SearchList = new Property(2, String.class, "searchList", false, "SEARCH_LIST");
        public final static Property CollectionList = new Property(3, String.class, "collectionList", false, "COLLECTION_LIST");
    }

    /** List column <-> JSON text. */
    public static class JsonListConverter<T> implements PropertyConverter<List<T>, String> {
        private final Gson gson = new Gson();
        private final Type type;

        public JsonListConverter(Class<T> itemClass) {
            // The parameterized type lets Gson build elements of itemClass rather than generic
            // maps; new JsonListConverter<>(Search.class) decodes to List<Search>.
            type = TypeToken.getParameterized(List.class, itemClass).getType();
        }

        @Override
        public List<T> convertToEntityProperty(String databaseValue) {
            // A null column stays a null list; an empty list round-trips as "[]", so null and
            // empty stay distinct.
            return databaseValue == null ? null : gson.<List<T>>fromJson(databaseValue, type);
        }

        @Override
        public String convertToDatabaseValue(List<T> entityProperty) {
            return entityProperty == null ? null : gson.toJson(entityProperty);
        }
    }

    private final JsonListConverter<Search> searchListConverter = new JsonListConverter<>(Search.class);
    private final JsonListConverter<Collection> collectionListConverter = new JsonListConverter<>(Collection.class);

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is not an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"SEARCH_LIST\" TEXT," + // 2: searchList
                "\"COLLECTION_LIST\" TEXT);"); // 3: collectionList
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first keeps values from a previously bound entity out of this row; fields
        // skipped below stay unbound, which SQLite treats as NULL.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // A null _id leaves the key NULL so AUTOINCREMENT assigns one on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
        List<Search> searchList = entity.getSearchList();
        if (searchList != null) {
            // Stored as JSON text, for example an empty list as "[]".
            stmt.bindString(3, searchListConverter.convertToDatabaseValue(searchList));
        }
        List<Collection> collectionList = entity.getCollectionList();
        if (collectionList != null) {
            stmt.bindString(4, collectionListConverter.convertToDatabaseValue(collectionList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; _id is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NULL gives a null list; otherwise the JSON is parsed into Search objects.
        entity.setSearchList(cursor.isNull(offset + 2) ? null : searchListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setCollectionList(cursor.isNull(offset + 3) ? null : collectionListConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Copies the new row id into the entity so later updates and deletes find the row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key, while hasKey expects a non-null entity.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update existing rows of this table.
        return true;
    }
}
