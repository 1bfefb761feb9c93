/*
 * Declares writes for SearchHistoryEntity plus lookup of one entry by content and a full listing.
 */
package com.th.kjjl.db.dao;

import com.th.kjjl.db.entity.SearchHistoryEntity;

import java.util.List;

public interface SearchHistoryDao {

    void insert(SearchHistoryEntity entity);

    void delete(SearchHistoryEntity entity);

    void update(SearchHistoryEntity entity);

    SearchHistoryEntity get(String content);

    List<SearchHistoryEntity> getList();
}
