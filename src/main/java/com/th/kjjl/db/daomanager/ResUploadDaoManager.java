/*
 * Passes ResUploadEntity inserts, deletes, updates and id lookups straight to the upload DAO,
 * which is obtained from AppDatabase through a lazily created singleton.
 */
package com.th.kjjl.db.daomanager;

import com.th.kjjl.db.dao.ResUploadDao;
import com.th.kjjl.db.database.AppDatabase;
import com.th.kjjl.db.entity.ResUploadEntity;

public class ResUploadDaoManager {

    private static ResUploadDaoManager mInstance;

    /**
     * The class-level lock keeps concurrent first calls from building two instances.
     */
    public static ResUploadDaoManager instance() {
        synchronized (ResUploadDaoManager.class) {
            if (mInstance == null) {
                mInstance = new ResUploadDaoManager();
            }
        }
        return mInstance;
    }

    private ResUploadDaoManager() {

    }

    private void add(ResUploadEntity entity) {
        getDao().insert(entity);
    }

    private ResUploadDao getDao() {
        return AppDatabase.getInstance().resUploadDao();
    }

    /**
     * Unlike the upserting managers, this insert makes no existence check, so a duplicate is
     * handled however the DAO's insert handles it.
     */
    public void insert(ResUploadEntity entity) {
        add(entity);
    }

    public void delete(ResUploadEntity entity) {
        getDao().delete(entity);
    }

    public void update(ResUploadEntity entity) {
        getDao().update(entity);
    }

    public ResUploadEntity get(int resUploadId) {
        return getDao().get(resUploadId);
    }
}
