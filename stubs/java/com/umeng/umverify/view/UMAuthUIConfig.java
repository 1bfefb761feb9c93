/*
 * Stand-in for Umeng one-key login (com.umeng.umsdk:uverify), which no registry serves. There
 * is no carrier to ask here, so every check and token request answers failed:
 * the look of the login page (kept; no page is shown).
 */
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            return put("switchAccHidden", switchAccHidden);
        }

        public Builder setCheckboxHidden(boolean checkboxHidden) {
            return put("checkboxHidden", checkboxHidden);
        }

        public Builder setPrivacyState(boolean privacyState) {
            return put("privacyState", privacyState);
        }

        public Builder setLogBtnToastHidden(boolean logBtnToastHidden) {
            return put("logBtnToastHidden", logBtnToastHidden);
        }

        public Builder setLightColor(boolean lightColor) {
            return put("lightColor", lightColor);
        }

        public Builder setNumberSize(int numberSize) {
            return put("numberSize", numberSize);
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            return put("sloganTextSize", sloganTextSize);
        }

        public Builder setStatusBarUIFlag(int statusBarUIFlag) {
            return put("statusBarUIFlag", statusBarUIFlag);
        }

        public Builder setScreenOrientation(int screenOrientation) {
            return put("screenOrientation", screenOrientation);
        }

        public Builder setStatusBarColor(int statusBarColor) {
            return put("statusBarColor", statusBarColor);
        }

        public Builder setNavColor(int navColor) {
            return put("navColor", navColor);
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            return put("checkedImgPath", checkedImgPath);
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            return put("uncheckedImgPath", uncheckedImgPath);
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            return put("navReturnImgPath", navReturnImgPath);
        }

        public Builder setNavText(String navText) {
            return put("navText", navText);
        }

        public Builder setLogBtnBackgroundPath(String logBtnBackgroundPath) {
            return put("logBtnBackgroundPath", logBtnBackgroundPath);
        }

        public Builder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            return put("vendorPrivacyPrefix", vendorPrivacyPrefix);
        }

        public Builder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            return put("vendorPrivacySuffix", vendorPrivacySuffix);
        }

        public Builder setLogoImgPath(String logoImgPath) {
            return put("logoImgPath", logoImgPath);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new String[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return put("appPrivacyColor", new int[]{baseColor, protocolColor});
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new HashMap<>(values));
        }
    }
}
