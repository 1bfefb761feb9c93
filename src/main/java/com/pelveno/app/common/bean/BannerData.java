/*
 * Holds one banner entry as a bean whose only logic is in getDetailUrl, which builds the link to
 * open for the banner. The other getters return their fields unchanged, null included, unlike the
 * null-to-empty getters of the other beans in this package. getDetailUrl reads the login state and
 * the current user on every call, so its result can change between calls without any setter being
 * used.
 */
package com.pelveno.app.common.bean;

import android.net.Uri;

import com.zx.zxjy.http.ApiClient;

import downloadui.LoginUtils;

import app.account.LoginUtil;

public class BannerData {
	private int actionType;
	private String actionTypeStr;
	private String baseClassId;
	private String baseClassName;
	private String detailUrl;
	private String id;
	private String imgUrl;
	private int sort;
	private String title;
	private int type;

	public int getActionType() {
		return actionType;
	}

	public String getActionTypeStr() {
		return actionTypeStr;
	}

	public String getBaseClassId() {
		return baseClassId;
	}

	public String getBaseClassName() {
		return baseClassName;
	}

	public String getDetailUrl() {
		// logged-in users get their token and id appended as query parameters, only on links to the app's own back-end host
		if (LoginUtils.isLogin() && detailUrl != null && Uri.parse(ApiClient.baseUrl()).getHost().equalsIgnoreCase(Uri.parse(detailUrl).getHost())) {
			UserBean user = LoginUtil.getUser();
			String userInfo = "token=%s&userid=%s";

			userInfo = String.format(userInfo, Uri.encode(user.getAccessToken()), Uri.encode(user.getId()));
			if (detailUrl != null) {
				if (detailUrl.contains("?")) {
					return detailUrl + "&" + userInfo;
				} else {
					return detailUrl + "?" + userInfo;
				}
			} else {
				return "";
			}
		} else {

			return detailUrl==null?"":detailUrl;
		}
	}

	public String getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getSort() {
		return sort;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public void setActionTypeStr(String actionTypeStr) {
		this.actionTypeStr = actionTypeStr;
	}

	public void setBaseClassId(String baseClassId) {
		this.baseClassId = baseClassId;
	}

	public void setBaseClassName(String baseClassName) {
		this.baseClassName = baseClassName;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

}
