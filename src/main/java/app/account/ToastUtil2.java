/*
 * Shows a short toast only when the message is non-empty; null or empty text shows nothing.
 */
package app.account;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil2 {
    public static void showToast(Context context,String msg){
        if(!TextUtils.isEmpty(msg)){
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
