/*
 * Groups app-wide helpers: deleting cache directories, clearing Glide's image caches, lazily
 * holding a shared API client and the current user parsed from preferences, and blocking
 * punctuation input in an EditText. The user and client live in public static fields. After the
 * first successful getter call, later calls return that same value until something reassigns the
 * field.
 */
package app.common;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import android.content.Context;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.UserBean;
import com.zx.zxjy.http.ApiClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;

public class AppCleaner {

    public static UserBean currentUser;

    public static ApiClient httpClient;

    public static void clearCache(Context context) {
        FileUtils.delete(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtils.delete(context.getExternalCacheDir());
        }
    }

    public static void clearGlideCache(Context context) {
        // Glide requires clearDiskCache off the main thread and clearMemory on it. The disk part
        // therefore runs on a new thread, while memory is cleared on the caller's thread, which
        // must be the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        });
        thread.start();

        Glide.get(context).clearMemory();
    }

    public static ApiClient getHttpClient() {
        if (httpClient == null) {
            httpClient = ApiClient.getInstance();
        }
        return httpClient;
    }

    public static UserBean getUser() {
        if (currentUser == null) {
            // The preference key comes from the R.string.Sp_Name resource, read through the top
            // activity. An empty stored value returns null and leaves currentUser unset, so the
            // next call reads preferences again.
            String userJson = SPStaticUtils.getString(ActivityUtils.getTopActivity().getString(R.string.Sp_Name));
            if (StringUtils.isEmpty(userJson)) {
                return null;
            }
            currentUser = GsonUtils.fromJson(userJson, UserBean.class);
        }
        return currentUser;
    }

    public static void addSymbolFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any character of the inserted chunk matches, the whole chunk is dropped:
                // pasting "ab!c" inserts nothing, while typing "a" is kept because null is
                // returned. setFilters replaces any filters already on the EditText.
                Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher m = p.matcher(source.toString());
                if (m.find()) {
                    return "";//match对编辑框的内容进行筛选
                }
                return null;
            }
        }});
    }

}
