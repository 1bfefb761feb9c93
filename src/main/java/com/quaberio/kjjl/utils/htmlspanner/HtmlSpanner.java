package com.quaberio.kjjl.utils.htmlspanner;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Turns the html of a question or an option into styled text for a TextView.
 */
public class HtmlSpanner {
    private final Context context;

    public interface OnSpannableListener {
        void onSpannable(Spannable spannable);
    }

    public HtmlSpanner(Context context) {
        this.context = context;
    }

    /**
     * Hands the styled text to the listener.
     */
    public void fromHtml(String html, OnSpannableListener listener) {
        CharSequence text = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
        listener.onSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
    }
}
