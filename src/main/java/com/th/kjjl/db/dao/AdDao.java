/*
 * Declares insert, update and delete of ad rows plus a lookup by image link.
 */
package com.th.kjjl.db.dao;

import com.th.kjjl.db.entity.AdEntity;

public interface AdDao {

    void insert(AdEntity entity);

    void update(AdEntity entity);

    void delete(AdEntity entity);

    /**
     * 获取广告图片链接地址
     */
    String getUrl(String imgUrl);

}
