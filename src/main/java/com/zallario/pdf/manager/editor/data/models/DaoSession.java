/*
 * Builds one greenDAO session over a database. For each of the three entity DAOs, it clones the
 * matching configuration from the given map and gives the clone its own identity scope of the
 * requested type. It then builds the DAO bound to this session and registers it under its entity
 * class. Callers reach the DAOs through the getters, and clear() empties all three identity
 * scopes.
 */
package com.zallario.pdf.manager.editor.data.models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig convertedFileDaoConfig;
    private final DaoConfig folderDaoConfig;
    private final DaoConfig joinConvertedFileToFolderDaoConfig;

    private final ConvertedFileDao convertedFileDao;
    private final FolderDao folderDao;
    private final JoinConvertedFileToFolderDao joinConvertedFileToFolderDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same map. If the map lacks one of the three DAO classes, get returns null and the clone
        // call throws NullPointerException.
        convertedFileDaoConfig = daoConfigMap.get(ConvertedFileDao.class).clone();
        convertedFileDaoConfig.initIdentityScope(type);

        folderDaoConfig = daoConfigMap.get(FolderDao.class).clone();
        folderDaoConfig.initIdentityScope(type);

        joinConvertedFileToFolderDaoConfig = daoConfigMap.get(JoinConvertedFileToFolderDao.class).clone();
        joinConvertedFileToFolderDaoConfig.initIdentityScope(type);

        convertedFileDao = new ConvertedFileDao(convertedFileDaoConfig, this);
        folderDao = new FolderDao(folderDaoConfig, this);
        joinConvertedFileToFolderDao = new JoinConvertedFileToFolderDao(joinConvertedFileToFolderDaoConfig, this);

        // Registering ties each entity class to its DAO, so the base session's entity-taking
        // calls, such as insert, find the matching DAO.
        registerDao(ConvertedFile.class, convertedFileDao);
        registerDao(Folder.class, folderDao);
        registerDao(JoinConvertedFileToFolder.class, joinConvertedFileToFolderDao);
    }
    
    /**
     * Entities cached by the three DAOs are dropped, so later loads build fresh objects from
     * database rows.
     */
    public void clear() {
        convertedFileDaoConfig.clearIdentityScope();
        folderDaoConfig.clearIdentityScope();
        joinConvertedFileToFolderDaoConfig.clearIdentityScope();
    }

    public ConvertedFileDao getConvertedFileDao() {
        return convertedFileDao;
    }

    public FolderDao getFolderDao() {
        return folderDao;
    }

    public JoinConvertedFileToFolderDao getJoinConvertedFileToFolderDao() {
        return joinConvertedFileToFolderDao;
    }

}
