package core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The book detail's introduction tab: the book's introduction (HTML, argument "key_data") in a
 * page as wide as the screen, images scaled to fit.
 */
public class BookIntroFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        String introduction = getArguments() == null ? null : getArguments().getString("key_data");
        if (introduction != null) {
            webView.loadDataWithBaseURL(null, introduction.replace("<img", "<img width='100%' "), "text/html", "utf-8", null);
        }
        return webView;
    }
}
