/*
 * Text span that applies a FontInfo's typeface to both the drawing and the measuring paint. When
 * bold or italic is on, it uses real typeface variants or synthetic bold and skew, depending on
 * what the FontInfo reports. fontInfo must be set before the span is used or printed, since both
 * paths read it.
 */
package com.renvenia.zhongxinvideo.htmltools.spans;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.renvenia.zhongxinvideo.htmltools.FontInfo;

public class FontFamilySpan extends TypefaceSpan {

    public FontInfo fontInfo;

    public boolean boldEnabled = false;

    public boolean italicEnabled = false;

    protected FontFamilySpan() {
        // The base class gets a null family name; the typeface comes from applyFont instead.
        super((String) null);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("  font-family: ");
        builder.append(fontInfo.getFontFamily());
        // describes the font family in use
        return builder.toString();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyFont(ds, fontInfo);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring with the same font as drawing keeps measured widths equal to drawn text.
        applyFont(paint, fontInfo);
    }

    /**
     * Later steps override earlier ones. For example, bold plus italic with a real bold face and
     * fake italic sets the bold typeface, then skews it by -0.25. A non-null bold-italic typeface
     * then replaces whatever typeface was set before.
     */
    public final void applyFont(Paint paint, FontInfo fontInfo) {
        paint.setAntiAlias(true);
        //设置字体
        paint.setTypeface(fontInfo.getTypeface());

        //伪 粗体
        if (boldEnabled) {
            if (fontInfo.useFakeBold()) {
                paint.setFakeBoldText(true);
            }else{
                paint.setTypeface(fontInfo.getBoldTypeface());
            }
        }

        //伪 斜体
        if (italicEnabled) {
             if (fontInfo.useFakeItalic()) {
                paint.setTextSkewX(-0.25f);
            }else{
                paint.setTypeface(fontInfo.getItalicTypeface());
            }
        }

        //Support for bold italic
        if (boldEnabled && italicEnabled && fontInfo.getBoldItalicTypeface() != null) {
            paint.setTypeface(fontInfo.getBoldItalicTypeface());
        }
    }
}
