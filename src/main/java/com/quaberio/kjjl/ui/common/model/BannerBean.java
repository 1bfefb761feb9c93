/*
 * Serializable data for one banner: images, title, ordering and action fields, plus a detail link.
 * When that link points at the app's own back-end host, getDetailUrl appends the logged-in user's
 * credentials. Every field is set through a setter and read back unchanged, except the detail
 * link, whose result getDetailUrl builds on each call. getUrl and setUrl are a second name for
 * imgUrl.
 */
package com.quaberio.kjjl.ui.common.model;

import android.net.Uri;

import com.th.kjjl.api.URLConstant;
import com.pelveno.app.common.bean.LoginData;

import shared.user.account.login.session.UserManager;
import downloadui.LoginUtils;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private int actionType;

    private String actionTypeStr;

    private String detailUrl;

    private int id;

    private String imgUrl;

    private String link;

    /**
     * 素材编号
     */
    private String materialCode;

    private String pic;

    /**
     * 场景编号
     */
    private String sceneCode;

    private int sort;

    private String title;

    public int getActionType() {
        return actionType;
    }

    public String getActionTypeStr() {
        return actionTypeStr;
    }

    public String getDetailUrl() {
        // Starts empty, so a null detailUrl yields an empty string rather than null in both
        // branches.
        String url="";
        // the token and user id go only to the app's own back-end host
        if (LoginUtils.isLogin() && detailUrl != null && Uri.parse(URLConstant.BASE_URL).getHost().equalsIgnoreCase(Uri.parse(detailUrl).getHost())) {
            // The host match ignores case. A detailUrl with no host fails the match and skips this
            // branch.
            LoginData loginData= UserManager.getLoginData();
            // Both values are URI-encoded. For token T and id 42, a link ending in page?a=1
            // becomes page?a=1&token=T&userid=42, and a link with no query becomes
            // page?token=T&userid=42.
            String param= String.format("token=%s&userid=%s",Uri.encode(loginData.getAccessToken()),Uri.encode(String.valueOf(loginData.getId())));
            if (detailUrl!=null) {
                if (detailUrl.contains("?")) {
                    url=detailUrl+"&"+param;
                }else{
                    url=detailUrl+"?"+param;
                }
            }
            return url;
        }else{
            // This branch covers a logged-out user, a foreign host or a null link. The stored link
            // is returned unchanged, or an empty string when it is null.
            if (detailUrl!=null) {
                return detailUrl;
            }
            return url;
        }
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getPic() {
        return pic;
    }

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
     * Reads imgUrl, the same value getImgUrl returns; setUrl writes that same field.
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
