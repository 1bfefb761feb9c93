package com.th.kjjl.db.daomanager;

import com.th.kjjl.db.dao.TaskDao;
import com.th.kjjl.db.database.AppDatabase;
import com.th.kjjl.db.entity.TaskEntity;

import java.util.List;

/**
 * Singleton wrapper around the download_task table, keyed by taskId: one row per task.
 */
public class TaskDaoManager {

    private static TaskDaoManager mInstance;

    public static TaskDaoManager instance() {
        synchronized (TaskDaoManager.class) {
            if (mInstance == null) {
                mInstance = new TaskDaoManager();
            }
        }
        return mInstance;
    }

    private TaskDaoManager() {

    }

    private TaskDao getDao() {
        return AppDatabase.getInstance().taskDao();
    }

    /**
     * Saves the task under its taskId: a stored row of that taskId is replaced, otherwise a row is
     * added. The row's id is written back to the entity, so that later updates of the same entity
     * (the running Task keeps it) reach the row.
     */
    public void insert(TaskEntity entity) {
        TaskEntity _entity = getById(entity.getTaskId());
        if (_entity != null) {
            entity.setId(_entity.getId());
        }
        getDao().insert(entity);
        if (_entity == null) {
            _entity = getById(entity.getTaskId());
            if (_entity != null) {
                entity.setId(_entity.getId());
            }
        }
    }

    public void update(TaskEntity entity) {
        getDao().update(entity);
    }

    /**
     * Does nothing when no task has this id.
     */
    public void deleteById(String taskId) {
        TaskEntity entity = getById(taskId);
        if (entity != null) {
            getDao().delete(entity);
        }
    }

    public TaskEntity getById(String taskId) {
        return getDao().getById(taskId);
    }

    public List<TaskEntity> getAll() {
        return getDao().getAll();
    }
}
