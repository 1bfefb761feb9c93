/*
 * Stand-in for the Umeng push vendor channel (Huawei; com.umeng.umsdk:*-umengaccs), which no
 * registry serves: registering with the vendor does nothing here.
 */
package org.android.agoo.huawei;

public class HuaWeiRegister {
    public static void register(android.app.Application application) {
    }
}
