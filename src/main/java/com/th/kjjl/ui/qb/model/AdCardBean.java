package com.th.kjjl.ui.qb.model;

/**
 * 广告相关信息
 */
public class AdCardBean {
}
