package com.zallario.pdf.manager.editor.data.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONVERTED_FILE".
*/
public class ConvertedFileDao extends AbstractDao<ConvertedFile, Long> {

    public static final String TABLENAME = "CONVERTED_FILE";

    /**
     * Properties of entity ConvertedFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OutputFileName = new Property(1, String.class, "outputFileName", false, "OUTPUT_FILE_NAME");
        public final static Property OutputFormat = new Property(2, String.class, "outputFormat", false, "OUTPUT_FORMAT");
        public final static Property OutputFilePath = new Property(3, String.class, "outputFilePath", false, "OUTPUT_FILE_PATH");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property LastModified = new Property(5, java.util.Date.class, "lastModified", false, "LAST_MODIFIED");
        public final static Property OutputFileSize = new Property(6, long.class, "outputFileSize", false, "OUTPUT_FILE_SIZE");
    }


    public ConvertedFileDao(DaoConfig config) {
        super(config);
    }
    
    public ConvertedFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERTED_FILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OUTPUT_FILE_NAME\" TEXT," + // 1: outputFileName
                "\"OUTPUT_FORMAT\" TEXT," + // 2: outputFormat
                "\"OUTPUT_FILE_PATH\" TEXT," + // 3: outputFilePath
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"LAST_MODIFIED\" INTEGER," + // 5: lastModified
                "\"OUTPUT_FILE_SIZE\" INTEGER NOT NULL );"); // 6: outputFileSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERTED_FILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConvertedFile entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String outputFileName = entity.getOutputFileName();
        if (outputFileName != null) {
            stmt.bindString(2, outputFileName);
        }
 
        String outputFormat = entity.getOutputFormat();
        if (outputFormat != null) {
            stmt.bindString(3, outputFormat);
        }
 
        String outputFilePath = entity.getOutputFilePath();
        if (outputFilePath != null) {
            stmt.bindString(4, outputFilePath);
        }
        stmt.bindLong(5, entity.getStatus());
 
        java.util.Date lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindLong(6, lastModified.getTime());
        }
        stmt.bindLong(7, entity.getOutputFileSize());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConvertedFile entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String outputFileName = entity.getOutputFileName();
        if (outputFileName != null) {
            stmt.bindString(2, outputFileName);
        }
 
        String outputFormat = entity.getOutputFormat();
        if (outputFormat != null) {
            stmt.bindString(3, outputFormat);
        }
 
        String outputFilePath = entity.getOutputFilePath();
        if (outputFilePath != null) {
            stmt.bindString(4, outputFilePath);
        }
        stmt.bindLong(5, entity.getStatus());
 
        java.util.Date lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindLong(6, lastModified.getTime());
        }
        stmt.bindLong(7, entity.getOutputFileSize());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ConvertedFile readEntity(Cursor cursor, int offset) {
        ConvertedFile entity = new ConvertedFile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // outputFileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // outputFormat
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // outputFilePath
            cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // lastModified
            cursor.getLong(offset + 6) // outputFileSize
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConvertedFile entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOutputFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOutputFormat(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOutputFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setLastModified(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setOutputFileSize(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ConvertedFile entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ConvertedFile entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConvertedFile entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
