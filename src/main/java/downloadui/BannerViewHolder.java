package downloadui;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a banner page that shows one picture.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerViewHolder(ImageView view) {
        super(view);
        this.imageView = view;
    }
}
