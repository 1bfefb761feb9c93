/*
 * Holds endpoint URLs; BASE_URL and both analysis URLs read system properties once, when the class
 * loads, falling back to built-in hosts.
 */
package com.th.kjjl.api;

public class URLConstant {
	private static final String BASE_URL_DEBUG = "https://api.service.example/api/";//测试的ip
	public static final String BASE_URL = System.getProperty("kjjl.api.url", "https://api.service.example/api/");//正式服ip; -Dkjjl.api.url points it at the back-end replacement
	
	public static final String URL_MINI_QRCODE = "https://img.media.example/miniapp/images/qrcode.jpg";//小程序二维码

    /**
     * Both analysis URLs append their path to the same property value, so one setting moves both.
     */
    public static final String URL_AD_SERVER = System.getProperty("analysis.url", "https://analysis.service.example") + "/Analysis/AppQuerydg";
    public static final String URL_AD_CLICK = System.getProperty("analysis.url", "https://analysis.service.example") + "/Analysis/AppNavigation";

}
