/*
 * Records search terms so that insert keeps one row per distinct content string. That row's create
 * time is moved to the latest search. The order of getList is set by the DAO query.
 */
package com.th.kjjl.db.daomanager;

import com.th.kjjl.db.dao.SearchHistoryDao;
import com.th.kjjl.db.database.AppDatabase;
import com.th.kjjl.db.entity.SearchHistoryEntity;

import java.util.List;

public class SearchHistoryDaoManager {

    private static SearchHistoryDaoManager mInstance;

    public static SearchHistoryDaoManager instance() {
        synchronized (SearchHistoryDaoManager.class) {
            if (mInstance == null) {
                mInstance = new SearchHistoryDaoManager();
            }
        }
        return mInstance;
    }

    private SearchHistoryDaoManager() {

    }

    private void add(SearchHistoryEntity entity) {
        getDao().insert(entity);
    }

    private SearchHistoryDao getDao() {
        return AppDatabase.getInstance().searchHistoryDao();
    }

    /**
     * Looks the term up by its exact content. A new term gets a fresh entity stamped with the
     * current epoch milliseconds. A repeated term keeps its row, and only its timestamp is moved
     * to now.
     */
    public void insert(String content) {
        SearchHistoryEntity entity = getDao().get(content);
        if (entity == null) {
            entity = new SearchHistoryEntity();
            entity.setContent(content);
            entity.setCreateTime(System.currentTimeMillis());
            add(entity);
        } else {
            entity.setCreateTime(System.currentTimeMillis());
            update(entity);
        }
    }

    public void delete(SearchHistoryEntity entity) {
        getDao().delete(entity);
    }

    public void update(SearchHistoryEntity entity) {
        getDao().update(entity);
    }

    public List<SearchHistoryEntity> getList() {
        return getDao().getList();
    }
}
