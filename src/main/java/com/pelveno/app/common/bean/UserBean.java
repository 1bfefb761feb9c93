/*
 * Holds a user's profile and session data. This covers identity, contact and display fields,
 * creator details, spending, coin and balance counters, the access and IM tokens, invite details,
 * and a nested customer-service connection config. Every String getter except getPlatformId turns
 * null into "". getPlatformId and getKefuConfig return their fields as stored and can yield null.
 * BannerData.getDetailUrl reads getAccessToken and getId from the user returned by
 * LoginUtil.getUser to add them to banner links.
 */
package com.pelveno.app.common.bean;

public class UserBean {

	private String id;
	private String userName;
	private String password;
	private String phone;
	private String trueName;
	private String nickName;
	private String avatar;
	private String createID;// 创建人ID
	private String createName;// 创建人
	private String createTime;// 创建时间
	private String studyAddress;// 学习地址
	/**
	 * Spending amount and order count are plain ints stored as given, with no link to the orders
	 * they count.
	 */
	private int costAmount;// 消费金额
	private int costOrderCount;// 消费订单数
	private int loginType;
	private String accessToken;// 令牌
	private String platformId;

	private String inviteAccountId;
	/**
	 * The invite remaining days and invite time are kept as strings, so getInviteRemainDay gives
	 * "" rather than 0 when unset.
	 */
	private String inviteRemainDay;
	private String inviteTime;
	private String imToken;
	/**
	 * No default config is created. The field stays null until setKefuConfig is called.
	 */
	private KeFuConfig kefuConfig;
	private int source;
	private int coinCount;
	private int balance;


	/**
	 * Returns "" when unset, so BannerData.getDetailUrl builds "token=&userid=..." rather than
	 * "token=null".
	 */
	public String getAccessToken() {
		if (accessToken == null) {
			return "";
		} else {
			return accessToken;
		}
	}

    /**
     * Nested config with public fields and no accessors. Callers read and write the fields
     * directly, and each one is null until assigned.
     */
    public static class KeFuConfig{
        public String token;//im接入token
        public String webSoketUrl;//websoket 连接地址
        public String apiUrl;//api地址
    }
	public String getAvatar() {
		if (avatar == null) {
			return "";
		} else {
			return avatar;
		}
	}

	/**
	 * Balance and coin count are ints that read 0 until set; this class does no arithmetic on
	 * them.
	 */
	public int getBalance() {
		return balance;

	}

	public int getCoinCount() {
		return coinCount;
	}

	public int getCostAmount() {
		return costAmount;
	}

	public int getCostOrderCount() {
		return costOrderCount;
	}

	public String getCreateID() {
		if (createID == null) {
			return "";
		} else {
			return createID;
		}
	}

	public String getCreateName() {
		if (createName == null) {
			return "";
		} else {
			return createName;
		}
	}

	public String getCreateTime() {
		if (createTime == null) {
			return "";
		} else {
			return createTime;
		}
	}

	public String getId() {
		if (id == null) {
			return "";
		} else {
			return id;
		}
	}

	public String getImToken() {
		if (imToken==null){
			return "";
		}else {
			return imToken;
		}
	}

	public String getInviteAccountId() {
		if (inviteAccountId==null){
			return "";
		}else {
			return inviteAccountId;
		}
	}

	public String getInviteRemainDay() {
		if (inviteRemainDay==null){
			return "";
		}else {
			return inviteRemainDay;
		}
	}

	public String getInviteTime() {
		if (inviteTime==null){
			return "";
		}else {
			return inviteTime;
		}
	}


	/**
	 * Returns null when no config was set, so callers must check it before reading token,
	 * webSoketUrl or apiUrl.
	 */
	public KeFuConfig getKefuConfig() {
		return kefuConfig;
	}

	public int getLoginType() {
		return loginType;
	}

	public String getNickName() {
		if (nickName == null) {
			return "";
		} else {
			return nickName;
		}
	}

	public String getPassword() {
		if (password == null) {
			return "";
		} else {
			return password;
		}
	}

	public String getPhone() {
		if (phone == null) {
			return "";
		} else {
			return phone;
		}
	}

	/**
	 * Unlike the other String getters here, this returns null when unset.
	 */
	public String getPlatformId() {
		return platformId;
	}

	public int getSource() {
		return source;
	}

	public String getStudyAddress() {
		if (studyAddress == null) {
			return "";
		} else {
			return studyAddress;
		}
	}

	public String getTrueName() {
		if (trueName == null) {
			return "";
		} else {
			return trueName;
		}
	}

	public String getUserName() {
		if (userName == null) {
			return "";
		} else {
			return userName;
		}
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setCoinCount(int coinCount) {
		this.coinCount = coinCount;
	}

	public void setCostAmount(int costAmount) {
		this.costAmount = costAmount;
	}

	public void setCostOrderCount(int costOrderCount) {
		this.costOrderCount = costOrderCount;
	}

	public void setCreateID(String createID) {
		this.createID = createID;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}


	public void setId(String id) {
		this.id = id;
	}

	public void setImToken(String imToken) {
		this.imToken = imToken;
	}

	public void setInviteAccountId(String inviteAccountId) {
		this.inviteAccountId = inviteAccountId;
	}

	public void setInviteRemainDay(String inviteRemainDay) {
		this.inviteRemainDay = inviteRemainDay;
	}

	public void setInviteTime(String inviteTime) {
		this.inviteTime = inviteTime;
	}

	/**
	 * Stores the reference itself, so later changes to the config's public fields show through
	 * getKefuConfig.
	 */
	public void setKefuConfig(KeFuConfig kefuConfig) {
		this.kefuConfig = kefuConfig;
	}


	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public void setStudyAddress(String studyAddress) {
		this.studyAddress = studyAddress;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	/**
	 * Stored as given; getUserName maps null back to "".
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}


}
