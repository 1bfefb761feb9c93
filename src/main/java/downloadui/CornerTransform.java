/*
 * Glide calls transform to round a picture's corners, which TransformationUtils.roundedCorners
 * does using a bitmap from the pool. Glide caches the result under the radius through equals,
 * hashCode and updateDiskCacheKey, so all three must stay in step.
 */
package downloadui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the corners of a picture by the given radius in pixels.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * The ID starts both the hash and the disk key, so changing it makes earlier cached pictures
     * miss.
     */
    private static final String ID = "downloadui.CornerTransform";

    private final int radius;

    public CornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the bitmap keeps its own size; radius 8 on a
        // 200x100 picture gives 8-pixel corners.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // For radius 8 this is ID.hashCode() * 31 + 8.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the ID followed by the decimal radius, so transforms with equal radius share
        // disk entries.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
