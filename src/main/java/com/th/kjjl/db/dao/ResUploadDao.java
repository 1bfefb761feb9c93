/*
 * Declares insert, delete, update and lookup-by-resId operations for ResUploadEntity records.
 */
package com.th.kjjl.db.dao;

import com.th.kjjl.db.entity.ResUploadEntity;

public interface ResUploadDao {
    void insert(ResUploadEntity entity);

    void delete(ResUploadEntity entity);

    void update(ResUploadEntity entity);

    ResUploadEntity get(int resId);
}
