/*
 * Maps Folder entities to the FOLDER table, whose two columns are an autoincrement _id and
 * FOLDER_NAME. createTable, the bind indexes and the cursor offsets all follow that same column
 * order. Writes go through bindValues, and reads go through readKey and the two readEntity
 * methods. After an insert, updateKeyAfterInsert stores the new row id on the entity.
 */
package com.zallario.pdf.manager.editor.data.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FOLDER".
*/
public class FolderDao extends AbstractDao<Folder, Long> {

    public static final String TABLENAME = "FOLDER";

    /**
     * Properties of entity Folder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position after the cursor offset; the true flag marks id as
         * the primary key stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FolderName = new Property(1, String.class, "folderName", false, "FOLDER_NAME");
    }


    public FolderDao(DaoConfig config) {
        super(config);
    }
    
    public FolderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS "FOLDER" (...), so
        // running setup again on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOLDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FOLDER_NAME\" TEXT);"); // 1: folderName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Folder entity) {
        // The statement is reused and a null field skips its bind, so without this clear it would
        // keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so _id is 1 and FOLDER_NAME is 2. A null id leaves _id
            // unbound (NULL), and AUTOINCREMENT then picks the key.
            stmt.bindLong(1, id);
        }
 
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(2, folderName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Folder entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's Database wrapper; both must
        // keep the same column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(2, folderName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, for example 0 for a plain query;
        // a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Folder readEntity(Cursor cursor, int offset) {
        Folder entity = new Folder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // folderName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Folder entity, int offset) {
        // Overwrites both fields of the given instance from the row, setting a field to null where
        // its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFolderName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Folder entity, long rowId) {
        // rowId is the SQLite row id of the insert, which equals _id because _id is an INTEGER
        // PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Folder entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Folder entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
