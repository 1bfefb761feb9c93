/*
 * Serializable banner record carrying an image, a title and an action target. getImgUrl falls back
 * from pic to imgUrl to an empty string. getDetailUrl adds the logged-in user's token and id as
 * query parameters when the link has the same host as URLConstant.BASE_URL. Both getters return an
 * empty string in place of null.
 */
package com.th.kjjl.ui.common.model;

import android.net.Uri;

import com.th.kjjl.api.URLConstant;
import com.pelveno.app.common.bean.UserBean;

import app.account.LoginUtil;
import downloadui.LoginUtils;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private int id;
    private int actionType;
    private String pic;
    private String actionTypeStr;
    private String sceneCode;
    private String link;
    private String materialCode;
    private String title;
    private String detailUrl;
    private String imgUrl;
    private int sort;

    public int getActionType() {
        return actionType;
    }

    public String getActionTypeStr() {
        return actionTypeStr;
    }

    public String getDetailUrl() {
        // the token and user id go only to the app's own back-end host
        if (LoginUtils.isLogin() && detailUrl != null && Uri.parse(URLConstant.BASE_URL).getHost().equalsIgnoreCase(Uri.parse(detailUrl).getHost())) {
            UserBean user = LoginUtil.getUser();
            // Both values are URL-encoded, so characters such as & or = inside them cannot break
            // the query string.
            String extra = String.format("token=%s&userid=%s", Uri.encode(user.getAccessToken()), Uri.encode(user.getId()));

            String detailUrl_ = "";
            if (detailUrl != null) {
                // If the link already has a query, the pair is joined with &; otherwise ? starts
                // one. For example, /page?a=1 becomes /page?a=1&token=...&userid=...
                if (detailUrl.contains("?")) {
                    detailUrl_ = detailUrl + "&" + extra;
                } else {
                    detailUrl_ = detailUrl + "?" + extra;
                }
            }

            return detailUrl_;
        } else {
            return detailUrl != null ? detailUrl : "";
        }

    }

    ;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return pic != null ? pic : (imgUrl != null ? imgUrl : "");
    }

    ;

    public String getLink() {
        return link;
    }

    ;


    public String getMaterialCode() {
        return materialCode;
    }

    ;

    public String getPic() {
        return pic;
    }

    ;


    public String getSceneCode() {
        return sceneCode;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    /**
     * getUrl and setUrl use the same imgUrl field as setImgUrl, but getUrl skips the pic fallback
     * and can return null.
     */
    public String getUrl() {
        return imgUrl;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActionTypeStr(String actionTypeStr) {
        this.actionTypeStr = actionTypeStr;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
