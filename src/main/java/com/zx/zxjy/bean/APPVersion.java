package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * App version check answer: whether a newer build exists, its version name, its download URL
 * (the field name keeps the server's spelling) and whether the update is forced.
 */
public class APPVersion implements Serializable {

    private String version;
    private String versoinUrl;
    private boolean forceUpdate;
    private boolean hasNewVersion;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersoinUrl() {
        return versoinUrl;
    }

    public void setVersoinUrl(String versoinUrl) {
        this.versoinUrl = versoinUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }
}
