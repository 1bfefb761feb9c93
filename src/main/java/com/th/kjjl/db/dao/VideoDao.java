/*
 * Declares the video storage operations: list a user's videos filtered by ckn1, extra4 and extra5
 * in growing combinations, fetch one video by videoId with either a type or three numeric keys,
 * and insert, update or delete a video entity.
 */
package com.th.kjjl.db.dao;

import com.th.kjjl.db.entity.VideoEntity;

import java.util.List;

public interface VideoDao {
    /**
     * 获取视频列表
     */
    List<VideoEntity> getList(String userId);

    /**
     * 获取视频列表
     */
    List<VideoEntity> getListByCourse(String userId, int ckn1);

    /**
     * 获取视频列表
     */
    List<VideoEntity> getList(String userId, int ckn1);

    /**
     * 获取视频列表
     */
    List<VideoEntity> getList(String userId, int ckn1, int extra4);

    /**
     * 获取视频列表
     */
    List<VideoEntity> getList(String userId, int ckn1, int extra4, int extra5);

    /**
     * 获取视频
     */
    VideoEntity get(String videoId, int type);

    /**
     * 获取视频
     */
    VideoEntity get(String videoId, int ckn1, int cnk2, int cnk3);

    /**
     * 写入视频
     */
    void insert(VideoEntity videoEntity);

    /**
     * 更新视频
     */
    void update(VideoEntity videoEntity);

    /**
     * 删除视频
     */
    void delete(VideoEntity videoEntity);
}
