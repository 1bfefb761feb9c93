/*
 * Keeps chapter rows keyed by user id, course id and chapter id in the chapter DAO. insert works
 * as an upsert by looking that triple up first, and deleteById uses the same lookup. Each call
 * gets the DAO from AppDatabase through a lazily created singleton.
 */
package com.th.kjjl.db.daomanager;

import com.th.kjjl.db.dao.ChapterDao;
import com.th.kjjl.db.database.AppDatabase;
import com.th.kjjl.db.entity.ChapterEntity;

import java.util.List;

public class ChapterDaoManager {

    private static ChapterDaoManager mInstance;

    public static ChapterDaoManager instance() {
        synchronized (ChapterDaoManager.class) {
            if (mInstance == null) {
                mInstance = new ChapterDaoManager();
            }
        }
        return mInstance;
    }

    private ChapterDaoManager() {

    }

    private void add(ChapterEntity entity) {
        getDao().insert(entity);
    }

    private ChapterDao getDao() {
        return AppDatabase.getInstance().chapterDao();
    }

    public void insert(ChapterEntity entity) {
        // Only the three ids are checked. When a row exists, the passed entity is handed to update
        // as it is, so its fields are what get written.
        ChapterEntity _entity = get(entity.getUserId(), entity.getCourseId(), entity.getChapterId());
        if (_entity == null) {
            add(entity);
        } else {
            update(entity);
        }
    }

    public void delete(ChapterEntity entity) {
        getDao().delete(entity);
    }

    /**
     * Does nothing when no row matches the three ids.
     */
    public void deleteById(String userId, int courseId, int chapterId) {
        ChapterEntity entity = get(userId, courseId, chapterId);
        if (entity != null) {
            getDao().delete(entity);
        }
    }

    public void update(ChapterEntity entity) {
        getDao().update(entity);
    }

    public ChapterEntity get(String userId, int courseId, int chapterId) {
        return getDao().get(userId, courseId, chapterId);
    }

    public List<ChapterEntity> getList(String userId, int courseId) {
        return getDao().getList(userId, courseId);
    }
}
