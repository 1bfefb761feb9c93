package com.th.kjjl.api;

public class URLConstant {
	private static final String BASE_URL_DEBUG = "https://api.service.example/api/";//测试的ip
	/**
	 * BASE_URL ends with a slash, which Retrofit requires for a base URL that has a path.
	 */
	public static final String BASE_URL = "https://api.service.example/api/";//正式服ip
	
	public static final String URL_MINI_QRCODE = "https://img.media.example/miniapp/images/qrcode.jpg";//小程序二维码

    public static final String URL_AD_SERVER = "https://analysis.service.example/Analysis/AppQuerydg";
    public static final String URL_AD_CLICK = "https://analysis.service.example/Analysis/AppNavigation";

}
