package com.th.kjjl.db.dao;

import com.th.kjjl.db.entity.ResEntity;

import java.util.List;

/**
 * Reads and writes rows of the res table (downloaded class materials). ResDao_Impl holds the SQL.
 */
public interface ResDao {
    void insert(ResEntity entity);

    void delete(ResEntity entity);

    void update(ResEntity entity);

    /**
     * Returns null when the user has no row for this resource.
     */
    ResEntity get(String userId, int resId);

    List<ResEntity> getList(String userId);
}
