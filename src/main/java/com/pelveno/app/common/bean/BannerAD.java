/*
 * Holds one banner advertisement record as a plain mutable bean. It carries the targeting codes
 * and names (region, column, team, scene, platform, department, material, and the vg group, space,
 * series and plan), the creative (text, link, picture, video), its scheduling and ordering values,
 * and its show, click and conversion counters. Every String getter returns "" when its field is
 * null, so callers can concatenate or compare without null checks. Setters store whatever they are
 * given, null included. The int fields read 0 until set, and nothing here validates one field or
 * ties it to another.
 */
package com.pelveno.app.common.bean;

/**
 * Has no explicit constructor, so instances start with every String null (read back as "") and
 * every int 0, and are filled one setter at a time.
 */
public class BannerAD {

	/**
	 * Kept as a String; because getId maps null to "", callers cannot tell an id that was never
	 * set from one set to the empty string.
	 */
	private String id;// PK
	private String regionCode;// 地区编码
	private String region;// 区域
	private String columnCode;// 栏目编码
	private String columnName;// 栏目名称
	private String teamCode;// 推广组织编码
	private String teamName;// 组织名称
	private String sceneCode;// 场景编码
	private String sceneName;// 场景名称
	private String shopPlatform;
	private String content;// 内容描述
	private String link;// 链接地址
	private String linkTarget;// 链接目标
	/**
	 * Deletion flag kept as an int with no range check; it reads 0 until setIsDel is called.
	 */
	private int isDel;// 是否删除
	private String pic;// 图片
	private String video;// 视频
	/**
	 * Start, end and created dates are raw strings with no parsing, and nothing checks that
	 * startDate comes before endDate.
	 */
	private String startDate;// 开始日期
	private String endDate;// 截至日期
	private String createdDate;// 创建日期
	/**
	 * Stored only; this class never compares or sorts banners by weight itself.
	 */
	private int weight;// 权重(排序用)
	/**
	 * Any int is accepted; it reads 0 until setState is called.
	 */
	private int state;// 状态
	private String keyword;// 关键词
	private String platform;// 平台
	private String platformName;
	private String materialCode;// 素材编码
	private String materialName;// 素材名称
	private String depId;
	private String depName;
	private String vgCode;
	private String vgName;
	private String vgType;// 推广物组类型
	private String vgSpaceCode;
	private String vgSpaceName;
	// 投放物系列
	private String vgTarget;// 投放物系列
	private String vgTargetName;
	// 计划
	private String vgPlanCode;
	private String vgPlanName;
	/**
	 * Not derived from startDate and endDate. A banner whose dates are a week apart still reports
	 * whatever setPublishDays last stored, or 0.
	 */
	private int publishDays;// 发布天数

	/**
	 * The three counters are independent ints with no relation enforced between them. Setters
	 * accept negative values, and a value past Integer.MAX_VALUE would have wrapped before it
	 * reached here.
	 */
	private int showCount;// PV
	private int clickCount;// click
	private int converCount;// 转化数

	/**
	 * Prices are strings, so an unset price reads as "" rather than 0, and any arithmetic needs
	 * the caller to parse them first.
	 */
	private String price;// 价格
	private String disPrice;// 现价


	/**
	 * Int getters return the stored value directly; there is no null case, since primitives
	 * default to 0.
	 */
	public int getClickCount() {
		return clickCount;
	}

	/**
	 * Null maps to "" here, as in every String getter of this class, so an unset field and a field
	 * explicitly set to null read the same.
	 */
	public String getColumnCode() {
		if (columnCode == null) {
			return "";
		} else {
			return columnCode;
		}
	}

	public String getColumnName() {
		if (columnName == null) {
			return "";
		} else {
			return columnName;
		}
	}

	public String getContent() {
		if (content == null) {
			return "";
		} else {
			return content;
		}
	}

	public int getConverCount() {
		return converCount;
	}

	public String getCreatedDate() {
		if (createdDate == null) {
			return "";
		} else {
			return createdDate;
		}
	}

	public String getDepId() {
		if (depId == null) {
			return "";
		} else {
			return depId;
		}
	}

	public String getDepName() {
		if (depName == null) {
			return "";
		} else {
			return depName;
		}
	}

	public String getDisPrice() {
		if (disPrice == null) {
			return "";
		} else {
			return disPrice;
		}
	}

	public String getEndDate() {
		if (endDate == null) {
			return "";
		} else {
			return endDate;
		}
	}

	public String getId() {
		if (id == null) {
			return "";
		} else {
			return id;
		}
	}

	/**
	 * Returns the raw flag; this class gives no meaning to particular values.
	 */
	public int getIsDel() {
		return isDel;
	}

	public String getKeyword() {
		if (keyword == null) {
			return "";
		} else {
			return keyword;
		}
	}

	public String getLink() {
		if (link == null) {
			return "";
		} else {
			return link;
		}
	}

	public String getLinkTarget() {
		if (linkTarget == null) {
			return "";
		} else {
			return linkTarget;
		}
	}

	public String getMaterialCode() {
		if (materialCode == null) {
			return "";
		} else {
			return materialCode;
		}
	}

	public String getMaterialName() {
		if (materialName == null) {
			return "";
		} else {
			return materialName;
		}
	}

	public String getPic() {
		if (pic == null) {
			return "";
		} else {
			return pic;
		}
	}

	public String getPlatform() {
		if (platform == null) {
			return "";
		} else {
			return platform;
		}
	}

	public String getPlatformName() {
		if (platformName == null) {
			return "";
		} else {
			return platformName;
		}
	}

	public String getPrice() {
		if (price == null) {
			return "";
		} else {
			return price;
		}
	}

	public int getPublishDays() {
		return publishDays;
	}

	public String getRegion() {
		if (region == null) {
			return "";
		} else {
			return region;
		}
	}

	public String getRegionCode() {
		if (regionCode == null) {
			return "";
		} else {
			return regionCode;
		}
	}

	public String getSceneCode() {
		if (sceneCode == null) {
			return "";
		} else {
			return sceneCode;
		}
	}

	public String getSceneName() {
		if (sceneName == null) {
			return "";
		} else {
			return sceneName;
		}
	}

	public String getShopPlatform() {
		if (shopPlatform == null) {
			return "";
		} else {
			return shopPlatform;
		}
	}

	public int getShowCount() {
		return showCount;
	}

	public String getStartDate() {
		if (startDate == null) {
			return "";
		} else {
			return startDate;
		}
	}

	public int getState() {
		return state;
	}

	public String getTeamCode() {
		if (teamCode == null) {
			return "";
		} else {
			return teamCode;
		}
	}

	public String getTeamName() {
		if (teamName == null) {
			return "";
		} else {
			return teamName;
		}
	}

	public String getVgCode() {
		if (vgCode == null) {
			return "";
		} else {
			return vgCode;
		}
	}

	public String getVgName() {
		if (vgName == null) {
			return "";
		} else {
			return vgName;
		}
	}

	public String getVgPlanCode() {
		if (vgPlanCode == null) {
			return "";
		} else {
			return vgPlanCode;
		}
	}

	public String getVgPlanName() {
		if (vgPlanName == null) {
			return "";
		} else {
			return vgPlanName;
		}
	}

	public String getVgSpaceCode() {
		if (vgSpaceCode == null) {
			return "";
		} else {
			return vgSpaceCode;
		}
	}

	public String getVgSpaceName() {
		if (vgSpaceName == null) {
			return "";
		} else {
			return vgSpaceName;
		}
	}

	public String getVgTarget() {
		if (vgTarget == null) {
			return "";
		} else {
			return vgTarget;
		}
	}

	public String getVgTargetName() {
		if (vgTargetName == null) {
			return "";
		} else {
			return vgTargetName;
		}
	}

	public String getVgType() {
		if (vgType == null) {
			return "";
		} else {
			return vgType;
		}
	}

	public String getVideo() {
		if (video == null) {
			return "";
		} else {
			return video;
		}
	}

	public int getWeight() {
		return weight;
	}

	/**
	 * Setters assign without any check. Passing null to a String setter is allowed and is hidden
	 * again by the matching getter.
	 */
	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}

	public void setColumnCode(String columnCode) {
		this.columnCode = columnCode;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setConverCount(int converCount) {
		this.converCount = converCount;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setDepId(String depId) {
		this.depId = depId;
	}

	public void setDepName(String depName) {
		this.depName = depName;
	}

	public void setDisPrice(String disPrice) {
		this.disPrice = disPrice;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Stores the id as given; an empty string and null both read back as "".
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setIsDel(int isDel) {
		this.isDel = isDel;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkTarget(String linkTarget) {
		this.linkTarget = linkTarget;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Stored as given; it does not read or change startDate or endDate.
	 */
	public void setPublishDays(int publishDays) {
		this.publishDays = publishDays;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	public void setShopPlatform(String shopPlatform) {
		this.shopPlatform = shopPlatform;
	}

	public void setShowCount(int showCount) {
		this.showCount = showCount;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTeamCode(String teamCode) {
		this.teamCode = teamCode;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public void setVgCode(String vgCode) {
		this.vgCode = vgCode;
	}

	public void setVgName(String vgName) {
		this.vgName = vgName;
	}

	public void setVgPlanCode(String vgPlanCode) {
		this.vgPlanCode = vgPlanCode;
	}

	public void setVgPlanName(String vgPlanName) {
		this.vgPlanName = vgPlanName;
	}

	public void setVgSpaceCode(String vgSpaceCode) {
		this.vgSpaceCode = vgSpaceCode;
	}

	public void setVgSpaceName(String vgSpaceName) {
		this.vgSpaceName = vgSpaceName;
	}

	public void setVgTarget(String vgTarget) {
		this.vgTarget = vgTarget;
	}

	public void setVgTargetName(String vgTargetName) {
		this.vgTargetName = vgTargetName;
	}

	public void setVgType(String vgType) {
		this.vgType = vgType;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	/**
	 * Any int is accepted, negatives included.
	 */
	public void setWeight(int weight) {
		this.weight = weight;
	}

}
