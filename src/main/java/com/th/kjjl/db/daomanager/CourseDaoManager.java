/*
 * Stores per-user course rows whose all-video count grows by one each time insert is called for
 * the same user and course id, and exposes lookups over a user's courses. VideoDaoManager also
 * reads and updates these rows when a download finishes.
 */
package com.th.kjjl.db.daomanager;

import com.th.kjjl.db.dao.CourseDao;
import com.th.kjjl.db.database.AppDatabase;
import com.th.kjjl.db.entity.CourseEntity;
import com.th.kjjl.utils.LogUtil;

import java.util.List;

public class CourseDaoManager {

    private static CourseDaoManager mInstance;

    public static CourseDaoManager instance() {
        synchronized (CourseDaoManager.class) {
            if (mInstance == null) {
                mInstance = new CourseDaoManager();
            }
        }
        return mInstance;
    }

    private CourseDaoManager() {

    }

    private void add(CourseEntity entity) {
        getDao().insert(entity);
    }

    private CourseDao getDao() {
        return AppDatabase.getInstance().courseDao();
    }

    /**
     * Counts calls rather than storing data. The first call for a user and course saves the passed
     * entity with the count set to 1. Later calls ignore the passed entity and only add one to the
     * stored count, so three inserts of one course leave it at 3.
     */
    public void insert(CourseEntity entity) {
        CourseEntity _entity = get(entity.getUserId(), entity.getCourseId());
        if (_entity == null) {
            entity.setAllVideoCount(1);
            add(entity);
        } else {
            _entity.setAllVideoCount(_entity.getAllVideoCount() + 1);
            LogUtil.e("_entity.getAllVideoCount()>>" + _entity.getAllVideoCount());
            update(_entity);
        }
    }

    public void delete(CourseEntity entity) {
        getDao().delete(entity);
    }

    public void update(CourseEntity entity) {
        getDao().update(entity);
    }

    public CourseEntity get(String userId, int courseId) {
        return getDao().get(userId, courseId);
    }

    public List<CourseEntity> getList(String userId) {
        return getDao().getList(userId);
    }

    public List<CourseEntity> getDownLoadedList(String userId) {
        return getDao().getDownLoadedList(userId);
    }
}
