/*
 * Stand-in for the Umeng push vendor channel (vivo; com.umeng.umsdk:*-umengaccs), which no
 * registry serves: registering with the vendor does nothing here.
 */
package org.android.agoo.vivo;

public class VivoRegister {
    public static void register(android.content.Context context) {
    }
}
