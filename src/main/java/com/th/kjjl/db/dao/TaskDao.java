/*
 * Declares the download-task storage operations: read all tasks, look one up by its string task
 * id, and insert, update or delete a task entity.
 */
package com.th.kjjl.db.dao;

import com.th.kjjl.db.entity.TaskEntity;

import java.util.List;

public interface TaskDao {
    /**
     * 获取全部任务
     */
    List<TaskEntity> getAll();

    /**
     * 任务id获取任务
     */
    TaskEntity getById(String taskId);

    /**
     * 插入任务
     */
    void insert(TaskEntity taskEntity);

    /**
     * 更新任务
     */
    void update(TaskEntity taskEntity);

    /**
     * 删除任务
     */
    void delete(TaskEntity taskEntity);
}
