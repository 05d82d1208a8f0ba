/*
 * greenDAO mapping between ConvertedFile and seven columns in a fixed order: id, outputFileName,
 * outputFormat, outputFilePath, status, lastModified, outputFileSize. The bindValues overloads
 * write an entity into a statement at positions 1 to 7, and readKey and both readEntity methods
 * read the same columns back from a cursor at offset to offset+6. All of these orders must stay in
 * step. AbstractDao calls these methods for insert, update, load and key handling.
 */
package com.zallario.pdf.manager.editor.data.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONVERTED_FILE".
*/
public class ConvertedFileDao extends AbstractDao<ConvertedFile, Long> {

    public ConvertedFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConvertedFile entity) {
        // Null fields are skipped below, so clearing first makes their parameters NULL rather than
        // whatever an earlier bind left there.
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
        // status and outputFileSize are primitives, so they are bound every time with no null
        // check.
        stmt.bindLong(5, entity.getStatus());
 
        java.util.Date lastModified = entity.getLastModified();
        if (lastModified != null) {
            // Dates go in as epoch milliseconds; readEntity rebuilds them with new Date(long).
            stmt.bindLong(6, lastModified.getTime());
        }
        stmt.bindLong(7, entity.getOutputFileSize());
    }

    /**
     * Same bindings as the SQLiteStatement overload, for greenDAO's own statement type; a change
     * to one must be made to the other.
     */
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
        // The key is column offset+0, and a NULL there reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from columns offset to offset+6; nullable columns go through isNull and
     * come back as null.
     */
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
     
    /**
     * Refills an existing entity in place, in the same column order as the constructor form above.
     */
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
        // Copies the SQLite row id into the entity after insert, so hasKey is true from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ConvertedFile entity) {
        // A null entity gives a null key here; hasKey, by contrast, calls getId directly and needs
        // a non-null entity.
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
