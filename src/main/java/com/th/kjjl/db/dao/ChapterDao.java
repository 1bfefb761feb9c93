/*
 * Declares chapter writes plus reads of one chapter or a course's chapter list for one user.
 */
package com.th.kjjl.db.dao;

import com.th.kjjl.db.entity.ChapterEntity;

import java.util.List;

public interface ChapterDao {
    void insert(ChapterEntity entity);

    void update(ChapterEntity entity);

    void delete(ChapterEntity entity);

    ChapterEntity get(String userId, int courseId, int chapterId);

    List<ChapterEntity> getList(String userId, int courseId);
}
