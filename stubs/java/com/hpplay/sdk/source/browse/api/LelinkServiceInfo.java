/*
 * Stand-in for the Lebo (乐播) screen-cast SDK (com.hpplay.sdk.source, vendor AAR, not served):
 * a cast receiver found on the network, passed between screens as a Parcelable.
 */
package com.hpplay.sdk.source.browse.api;

import android.os.Parcel;
import android.os.Parcelable;

public class LelinkServiceInfo implements Parcelable {
    private String uid;
    private String name;
    private String ip;
    private boolean onLine;
    private boolean connect;

    public LelinkServiceInfo() {
    }

    public LelinkServiceInfo(String uid, String name, String ip) {
        this.uid = uid;
        this.name = name;
        this.ip = ip;
    }

    protected LelinkServiceInfo(Parcel in) {
        uid = in.readString();
        name = in.readString();
        ip = in.readString();
        onLine = in.readByte() != 0;
        connect = in.readByte() != 0;
    }

    public static final Creator<LelinkServiceInfo> CREATOR = new Creator<LelinkServiceInfo>() {
        @Override
        public LelinkServiceInfo createFromParcel(Parcel in) {
            return new LelinkServiceInfo(in);
        }

        @Override
        public LelinkServiceInfo[] newArray(int size) {
            return new LelinkServiceInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This stub has no setter for onLine and reads it only from a Parcel, so an info built with a
     * constructor reports false.
     */
    public boolean isOnLine() {
        return onLine;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(ip);
        dest.writeByte((byte) (onLine ? 1 : 0));
        dest.writeByte((byte) (connect ? 1 : 0));
    }
}
