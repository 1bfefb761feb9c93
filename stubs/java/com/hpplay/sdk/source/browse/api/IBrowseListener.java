/*
 * Stand-in for the Lebo (乐播) screen-cast SDK (com.hpplay.sdk.source, vendor AAR, not served):
 * the device search listener.
 */
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;
    int BROWSE_STOP = 2;
    int BROWSE_TIMEOUT = 3;
    int BROWSE_ERROR_AUTH = -1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
