/*
 * Forwards AdEntity writes and a URL check to AdDao through a lazily created singleton, fetching
 * the DAO from AppDatabase on every call instead of holding it in a field.
 */
package com.th.kjjl.db.daomanager;

import android.text.TextUtils;

import com.th.kjjl.db.dao.AdDao;
import com.th.kjjl.db.database.AppDatabase;
import com.th.kjjl.db.entity.AdEntity;

public class AdDaoManager {

    private static AdDaoManager mInstance;

    /**
     * Locks on the class object so concurrent first calls build only one instance.
     */
    public static AdDaoManager instance() {
        synchronized (AdDaoManager.class) {
            if (mInstance == null) {
                mInstance = new AdDaoManager();
            }
        }
        return mInstance;
    }

    private AdDaoManager() {

    }

    private void add(AdEntity entity) {
        getDao().insert(entity);
    }

    private AdDao getDao() {
        return AppDatabase.getInstance().adDao();
    }

    public void insert(AdEntity entity) {
        add(entity);
    }

    public void delete(AdEntity entity) {
        getDao().delete(entity);
    }

    public void update(AdEntity entity) {
        getDao().update(entity);
    }

    /**
     * TextUtils.isEmpty treats both a null and a zero-length result from getUrl as not found.
     */
    public boolean isExist(String url) {
        return !TextUtils.isEmpty(getDao().getUrl(url));
    }
}
