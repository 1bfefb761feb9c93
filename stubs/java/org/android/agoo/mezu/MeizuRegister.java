/*
 * Stand-in for the Umeng push vendor channel (Meizu; com.umeng.umsdk:*-umengaccs), which no
 * registry serves: registering with the vendor does nothing here.
 */
package org.android.agoo.mezu;

public class MeizuRegister {
    public static void register(android.content.Context context, String appId, String appKey) {
    }
}
