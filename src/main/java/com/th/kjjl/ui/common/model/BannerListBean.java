/*
 * Holds banner lists grouped by slot. Only banner and list have accessors, so the three recommend
 * lists are read and written through their public fields. Every list stays null until it is
 * assigned.
 */
package com.th.kjjl.ui.common.model;

import java.util.List;

public class BannerListBean {

    public List<BannerBean> banner;
    public List<BannerBean> list;
    public List<BannerBean> app_home_recommend_left;
    public List<BannerBean> app_home_recommend_right1;
    public List<BannerBean> app_home_recommend_right2;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<BannerBean> getList() {
        return list;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setList(List<BannerBean> list) {
        this.list = list;
    }
}
