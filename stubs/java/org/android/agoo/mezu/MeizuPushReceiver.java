/*
 * Stand-in for the Umeng push vendor channel (Meizu; com.umeng.umsdk:meizu-umengaccs), which no
 * registry serves: the receiver of Meizu push messages; none arrive here.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
