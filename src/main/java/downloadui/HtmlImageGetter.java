package downloadui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the pictures of HTML text (questions, analyses, intros) into its TextView: each picture
 * gets an empty placeholder at once and is fetched with Glide; when it arrives the text is set
 * again so the picture shows. A picture wider than the view is scaled down to the view's width;
 * with fitWidth every picture is scaled to the full width.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final TextView textView;

    private final boolean fitWidth;

    public HtmlImageGetter(TextView textView) {
        this(textView, false);
    }

    public HtmlImageGetter(TextView textView, boolean fitWidth) {
        this.textView = textView;
        this.fitWidth = fitWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LoadingDrawable drawable = new LoadingDrawable();
        if (source == null || source.isEmpty()) {
            return drawable;
        }
        Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable picture = new BitmapDrawable(textView.getResources(), bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (available > 0 && width > 0 && (fitWidth || width > available)) {
                    height = height * available / width;
                    width = available;
                }
                picture.setBounds(0, 0, width, height);
                drawable.picture = picture;
                drawable.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }

    /**
     * Empty until its picture has loaded, then draws it.
     */
    static class LoadingDrawable extends BitmapDrawable {

        Drawable picture;

        @Override
        public void draw(Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }
    }
}
