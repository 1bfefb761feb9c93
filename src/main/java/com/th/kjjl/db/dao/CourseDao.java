/*
 * Declares insert, update and delete of course entities and three user-keyed reads: one course by
 * id and two lists.
 */
package com.th.kjjl.db.dao;

import com.th.kjjl.db.entity.CourseEntity;

import java.util.List;

public interface CourseDao {

    void insert(CourseEntity entity);

    void update(CourseEntity entity);

    void delete(CourseEntity entity);

    CourseEntity get(String userId, int courseId);

    List<CourseEntity> getList(String userId);

    List<CourseEntity> getDownLoadedList(String userId);
}
