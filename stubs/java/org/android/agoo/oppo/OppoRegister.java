/*
 * Stand-in for the Umeng push vendor channel (OPPO; com.umeng.umsdk:*-umengaccs), which no
 * registry serves: registering with the vendor does nothing here.
 */
package org.android.agoo.oppo;

public class OppoRegister {
    public static void register(android.content.Context context, String appKey, String appSecret) {
    }
}
