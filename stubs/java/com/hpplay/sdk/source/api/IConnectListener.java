/*
 * Stand-in for the Lebo (乐播) screen-cast SDK (com.hpplay.sdk.source, vendor AAR, not served):
 * the device connection listener.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    int CONNECT_ERROR_FAILED = 212000;
    int CONNECT_ERROR_IO = 212010;

    void onConnect(LelinkServiceInfo serviceInfo, int extra);

    void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra);
}
