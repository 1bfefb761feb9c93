/*
 * Manages per-user video rows and links a finished download to its chapter and course.
 * downloadComplete sets the video's status to 1, flags the chapter as having downloads and adds
 * one to the course's video count. Status 1 and status 0 split the list queries into downloaded
 * videos and videos still downloading. insert matches rows by user, course, chapter and video id.
 * deleteById and downloadComplete look a video up by user and video id alone.
 */
package com.th.kjjl.db.daomanager;

import com.th.kjjl.db.dao.VideoDao;
import com.th.kjjl.db.database.AppDatabase;
import com.th.kjjl.db.entity.ChapterEntity;
import com.th.kjjl.db.entity.CourseEntity;
import com.th.kjjl.db.entity.VideoEntity;

import java.util.List;

public class VideoDaoManager {

    private static VideoDaoManager mInstance;

    public static VideoDaoManager instance() {
        synchronized (VideoDaoManager.class) {
            if (mInstance == null) {
                mInstance = new VideoDaoManager();
            }
        }
        return mInstance;
    }

    private VideoDaoManager() {

    }

    private void add(VideoEntity entity) {
        getDao().insert(entity);
    }

    private VideoDao getDao() {
        return AppDatabase.getInstance().videoDao();
    }

    public void insert(VideoEntity entity) {
        // Upserts on the four ids. When a row exists, it is updated with the passed entity as it
        // is.
        VideoEntity _entity = get(entity.getUserId(), entity.getCourseId(), entity.getChapterId(), entity.getVideoId());
        if (_entity == null) {
            add(entity);
        } else {
            update(entity);
        }
    }

    public void delete(VideoEntity entity) {
        getDao().delete(entity);
    }

    public void deleteById(String userId, int videoId) {
        VideoEntity entity = get(userId, videoId);
        if (entity != null) {
            getDao().delete(entity);
        }

    }

    public void update(VideoEntity entity) {
        getDao().update(entity);
    }

    public void downloadComplete(String userId, int videoId) {
        // Requires a stored video. A null result here would make setStatus throw.
        VideoEntity entity = get(userId, videoId);
        entity.setStatus(1);
        update(entity);

        int chapterId = entity.getChapterId();
        ChapterEntity _eneity = ChapterDaoManager.instance().get(userId, entity.getCourseId(), chapterId);
        if (_eneity != null) {
            _eneity.setHasDown(true);
            ChapterDaoManager.instance().update(_eneity);
        }

        CourseEntity courseEntity = CourseDaoManager.instance().get(userId, entity.getCourseId());
        if (courseEntity != null) {
            // Incremented on every call, so calling this twice for the same video counts it twice.
            courseEntity.setVideoCount(courseEntity.getVideoCount() + 1);
            CourseDaoManager.instance().update(courseEntity);
        }

    }

    public VideoEntity get(String userId, int courseId, int chapterId, int videoId) {
        return getDao().get(userId, courseId, chapterId, videoId);
    }

    public VideoEntity get(String userId, int videoId) {
        return getDao().get(userId, videoId);
    }

    /**
     * Passes status 1, the value that downloadComplete writes.
     */
    public List<VideoEntity> getDownLoaded(String userId, int courseId, int chapterId) {
        return getDao().getList(userId, courseId, chapterId, 1);
    }

    public List<VideoEntity> getDownLoaded(String userId) {
        return getDao().getList(userId, 1);
    }

    public List<VideoEntity> getDownLoading(String userId, int courseId) {
        // A course id of zero or below falls back to every still-downloading video of the user.
        if (courseId > 0) {
            return getDao().getListByCourse(userId, courseId);
        }
        return getDownLoading(userId);
    }

    public List<VideoEntity> getDownLoading(String userId) {
        return getDao().getList(userId, 0);
    }

    public List<VideoEntity> getList(String userId, int courseId, int chapterId) {
        return getDao().getList(userId, courseId, chapterId);
    }

}
