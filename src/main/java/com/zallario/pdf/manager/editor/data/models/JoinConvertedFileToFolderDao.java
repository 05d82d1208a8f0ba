/*
 * Maps JoinConvertedFileToFolder entities to the JOIN_CONVERTED_FILE_TO_FOLDER table, where each
 * row pairs a converted file id with a folder id. The column order _id, CONVERTED_FILE_ID,
 * FOLDER_ID is shared by the Properties ordinals, createTable, the 1-based bind indexes and the
 * 0-based cursor offsets. bindValues turns an entity into statement parameters, readKey and
 * readEntity rebuild entities from rows, and updateKeyAfterInsert writes the new row id back.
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
 * DAO for table "JOIN_CONVERTED_FILE_TO_FOLDER".
*/
public class JoinConvertedFileToFolderDao extends AbstractDao<JoinConvertedFileToFolder, Long> {

    public static final String TABLENAME = "JOIN_CONVERTED_FILE_TO_FOLDER";

    /**
     * Properties of entity JoinConvertedFileToFolder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 give each column's position after the cursor offset; FolderId.eq(x) in a
         * query selects the links of one folder.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConvertedFileId = new Property(1, Long.class, "convertedFileId", false, "CONVERTED_FILE_ID");
        public final static Property FolderId = new Property(2, Long.class, "folderId", false, "FOLDER_ID");
    }


    public JoinConvertedFileToFolderDao(DaoConfig config) {
        super(config);
    }
    
    public JoinConvertedFileToFolderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the id of a
        // deleted last row. The two id columns have no foreign key or uniqueness constraint, so
        // the same pair can be stored twice.
        db.execSQL("CREATE TABLE " + constraint + "\"JOIN_CONVERTED_FILE_TO_FOLDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONVERTED_FILE_ID\" INTEGER," + // 1: convertedFileId
                "\"FOLDER_ID\" INTEGER);"); // 2: folderId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOIN_CONVERTED_FILE_TO_FOLDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JoinConvertedFileToFolder entity) {
        // Clearing makes each null field bind as NULL rather than keep the previous entity's value
        // on the reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index is the column position plus one: 1 for _id, 2 for CONVERTED_FILE_ID and 3
            // for FOLDER_ID.
            stmt.bindLong(1, id);
        }
 
        Long convertedFileId = entity.getConvertedFileId();
        if (convertedFileId != null) {
            stmt.bindLong(2, convertedFileId);
        }
 
        Long folderId = entity.getFolderId();
        if (folderId != null) {
            stmt.bindLong(3, folderId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JoinConvertedFileToFolder entity) {
        // Mirrors the SQLiteStatement overload for the Database wrapper; keep both in step when
        // columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long convertedFileId = entity.getConvertedFileId();
        if (convertedFileId != null) {
            stmt.bindLong(2, convertedFileId);
        }
 
        Long folderId = entity.getFolderId();
        if (folderId != null) {
            stmt.bindLong(3, folderId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public JoinConvertedFileToFolder readEntity(Cursor cursor, int offset) {
        // With offset 3, for example, id is read from column 3, convertedFileId from column 4 and
        // folderId from column 5.
        JoinConvertedFileToFolder entity = new JoinConvertedFileToFolder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // convertedFileId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // folderId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JoinConvertedFileToFolder entity, int offset) {
        // Fills an existing object instead of creating one, overwriting all three fields, with
        // null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConvertedFileId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFolderId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(JoinConvertedFileToFolder entity, long rowId) {
        // After inserting an entity whose id was null, getId returns the new row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JoinConvertedFileToFolder entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JoinConvertedFileToFolder entity) {
        // entity must not be null here, since getId is called on it directly.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
