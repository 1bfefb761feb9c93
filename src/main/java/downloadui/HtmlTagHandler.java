/*
 * Html calls handleTag for each tag it does not handle itself, passing the text built so far. A
 * strike tag is tracked by a zero-width Mark span set where the tag opens, which becomes a
 * StrikethroughSpan when it closes. At the closing html tag, all pictures are in place and get
 * click targets that open them with a view intent.
 */
package downloadui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import org.xml.sax.XMLReader;

/**
 * The tags of the app's HTML text that Html does not handle itself: struck-out text (del, s,
 * strike), and, once the whole text is read, its pictures made tappable to open them full size.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private final Context context;

    public HtmlTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Lower-casing lets DEL, Del and del match alike.
        String name = tag.toLowerCase();
        if (name.equals("del") || name.equals("s") || name.equals("strike")) {
            if (opening) {
                // A zero-length MARK_MARK span stays at the opening offset while text is appended
                // after it.
                output.setSpan(new Mark(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else {
                Mark[] marks = output.getSpans(0, output.length(), Mark.class);
                if (marks.length > 0) {
                    Mark mark = marks[marks.length - 1];
                    int start = output.getSpanStart(mark);
                    output.removeSpan(mark);
                    // An empty pair such as <s></s> leaves start equal to the length, so no span
                    // is added.
                    if (start < output.length()) {
                        output.setSpan(new StrikethroughSpan(), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } else if (name.equals("html") && !opening) {
            // A ClickableSpan covers the same range as its ImageSpan. Taps only reach it if the
            // TextView has a movement method such as LinkMovementMethod.
            for (ImageSpan image : output.getSpans(0, output.length(), ImageSpan.class)) {
                final String source = image.getSource();
                if (source == null || source.isEmpty()) {
                    continue;
                }
                output.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        openPicture(source);
                    }
                }, output.getSpanStart(image), output.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    void openPicture(String source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source));
        // A context that is not an activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can show the picture: it stays in the text
        }
    }

    /**
     * Having its own private type means getSpans finds only this handler's marks.
     */
    private static class Mark {
    }
}
