/*
 * Stand-in for the Umeng push vendor channel (Xiaomi; com.umeng.umsdk:*-umengaccs), which no
 * registry serves: registering with the vendor does nothing here.
 */
package org.android.agoo.xiaomi;

public class MiPushRegistar {
    public static void register(android.content.Context context, String appId, String appKey) {
    }
}
