/*
 * Tracks per-user resource rows keyed by user id and resource id. insert works as an upsert, and
 * downloadComplete sets a row's status to 1. Lookups return null at once for an empty user id,
 * which makes insert add a new row and deleteById do nothing.
 */
package com.th.kjjl.db.daomanager;

import android.text.TextUtils;

import com.th.kjjl.db.dao.ResDao;
import com.th.kjjl.db.database.AppDatabase;
import com.th.kjjl.db.entity.ResEntity;

import java.util.List;

public class ResDaoManager {

    private static ResDaoManager mInstance;

    public static ResDaoManager instance() {
        synchronized (ResDaoManager.class) {
            if (mInstance == null) {
                mInstance = new ResDaoManager();
            }
        }
        return mInstance;
    }

    private ResDaoManager() {

    }

    private void add(ResEntity entity) {
        getDao().insert(entity);
    }

    private ResDao getDao() {
        return AppDatabase.getInstance().resDao();
    }

    public void insert(ResEntity entity) {
        ResEntity _entity = get(entity.getUserId(), entity.getResId());
        if (_entity == null) {
            add(entity);
        } else {
            update(entity);
        }
    }

    public void delete(ResEntity entity) {
        getDao().delete(entity);
    }

    public void deleteById(String userId, int resId) {
        ResEntity entity = get(userId, resId);
        if (entity != null) {
            getDao().delete(entity);
        }
    }

    public void update(ResEntity entity) {
        getDao().update(entity);
    }

    /**
     * Requires a stored row for this pair. If there is none, get returns null and setStatus throws
     * a NullPointerException.
     */
    public void downloadComplete(String userId, int resId) {
        ResEntity entity = get(userId, resId);
        entity.setStatus(1);
        update(entity);
    }

    public ResEntity get(String userId, int resId) {
        // TextUtils.isEmpty covers both null and zero-length ids, so the DAO is not queried for
        // them.
        if (TextUtils.isEmpty(userId)) return null;
        return getDao().get(userId, resId);
    }

    public List<ResEntity> getList(String userId) {
        return getDao().getList(userId);
    }

}
