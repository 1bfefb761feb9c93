package com.th.kjjl.utils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Number formatting and text helpers of the module.
 */
public class TextUtil {
    private static final Pattern HTML_TAG = Pattern.compile("<[^>]+>");
    private static final Pattern BR_AT_ENDS = Pattern.compile("^(\\s*<br\\s*/?>\\s*)+|(\\s*<br\\s*/?>\\s*)+$", Pattern.CASE_INSENSITIVE);
    private static final Pattern BR_RUN = Pattern.compile("(<br\\s*/?>\\s*){2,}", Pattern.CASE_INSENSITIVE);
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");

    /**
     * The number without trailing zeros: 12.50 gives "12.5", 3.0 gives "3".
     */
    public static String removeTrailingZeros(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * The same for a number given as text; text that is no number comes back as it is.
     */
    public static String removeTrailingZeros(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Rounded half up to two decimals.
     */
    public static double getSize(double value) {
        return round(value, 2);
    }

    /**
     * Rounded half up to one decimal.
     */
    public static double getSizeOne(double value) {
        return round(value, 1);
    }

    /**
     * Rounded half up to two decimals.
     */
    public static double getSizeTow(double value) {
        return round(value, 2);
    }

    /**
     * Rounded half up to one decimal.
     */
    public static double getOneDot(double value) {
        return round(value, 1);
    }

    /**
     * Rounded half up to a whole number.
     */
    public static int getNoDot(double value) {
        return (int) round(value, 0);
    }

    private static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Drops the line breaks (&lt;br&gt;) at the start and end of an html text; with merge, a run of
     * breaks inside it becomes one.
     */
    public static String filterTagBr(String html, boolean merge) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String s = BR_AT_ENDS.matcher(html).replaceAll("");
        if (merge) {
            s = BR_RUN.matcher(s).replaceAll("<br/>");
        }
        return s;
    }

    /**
     * The text of an html fragment, its tags removed.
     */
    public static String filterHtmlTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return HTML_TAG.matcher(html).replaceAll("").replace("&nbsp;", " ").trim();
    }

    public static boolean hasHtmlTag(String text) {
        return !TextUtils.isEmpty(text) && HTML_TAG.matcher(text).find();
    }

    /**
     * Strikes the text through (an old price).
     */
    public static void addDelLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * False when the message holds a mobile phone number, which chat messages must not carry.
     */
    public static boolean checkContentPass(String content) {
        return TextUtils.isEmpty(content) || !PHONE.matcher(content).find();
    }
}
