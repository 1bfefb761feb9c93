/*
 * Turns HTML strings into styled text on a TextView and loads any img images into that text
 * afterwards. Both parse methods skip null or empty input, and they attach MyImageGetter only when
 * the markup contains "<img". MyImageGetter gives Html an empty placeholder for each image, fills
 * it from ImageUtils.getBitmap's callback, scales it to fit and then re-sets the text.
 */
package com.th.kjjl.ui.qb.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quaberio.kjjl.ui.common.ImagePreviewActivity;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

/**
 * 富文本解析
 */
public class ParseHtmlUtils {

    /**
     * 图片获取
     */
    public static class MyImageGetter implements Html.ImageGetter {

        TextView textView;
        /**
         * Widest an image may be drawn, in pixels: screen width minus 30dp, worked out once when
         * the getter is created.
         */
        int screenW = 0;

        public MyImageGetter(TextView textView) {
            this.textView = textView;
            screenW = SysUtils.getScreenWidth(textView.getContext()) - SysUtils.Dp2Px(textView.getContext(), 30);
        }

        @Override
        public Drawable getDrawable(String source) {
            try {
                //创建一个LevelListDrawabl：用来作为当前load到的bitmap的容器
                LevelListDrawable drawable = new LevelListDrawable();
                // The placeholder is returned at once. Until the callback adds a bitmap at level 1
                // and switches to it, the drawable has nothing for its current level and draws
                // nothing.
                ImageUtils.getBitmap(textView.getContext(), source, bitmap -> {
                    drawable.addLevel(1, 1, new BitmapDrawable(bitmap));
                    //动态计算显示宽度和高度
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    // Images are only scaled down, keeping their aspect ratio. Multiplying before
                    // dividing keeps integer precision: with screenW 990, a 1980x1000 bitmap gives
                    // h = 1000*990/1980 = 500 and w = 990.
                    if (w > screenW) {
                        h = h * screenW / w;
                        w = screenW;
                    }
                    drawable.setBounds(0, 0, w, h);
                    //img【level=1】
                    drawable.setLevel(1);
                    //顺便刷新当前的TextView用来显示图片
                    textView.invalidate();
                    // Setting the same text again makes the TextView lay out again, so the image's
                    // line takes the bounds just set.
                    textView.setText(textView.getText());
                    RxView.clicks(textView, view -> {
                        Intent intent = new Intent(textView.getContext(), ImagePreviewActivity.class);
                        intent.putExtra("url", source);
                        textView.getContext().startActivity(intent);
                    });
                });
                return drawable;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 解析 不过滤p
     */
    public static void parseHtml(TextView text, String html) {
        // Null or empty input leaves the TextView's current text as it was. The "<img" test is a
        // case-sensitive substring check.
        if (!TextUtils.isEmpty(html)) {
            if (html.contains("<img")) {
                text.setText(Html.fromHtml(html, new MyImageGetter(text), null));
            } else {
                text.setText(Html.fromHtml(html));
            }
        }
    }

    /**
     * 解析 过滤p
     */
    public static void parseHtmlAndFilterPTag(TextView t, String htmlStr) {
        if (!TextUtils.isEmpty(htmlStr)) {
            // The "<img" check below runs on the string returned by TextUtil.filterTagBr, not on
            // the raw input.
            htmlStr = TextUtil.filterTagBr(htmlStr, true);
            if (htmlStr.contains("<img")) {
                t.setText(Html.fromHtml(htmlStr, new MyImageGetter(t), null));
            } else {
                t.setText(Html.fromHtml(htmlStr));
            }
        }
    }

}
