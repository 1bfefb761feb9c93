package app.dialog;

import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog bound to the activity that opens it; the setters return the dialog itself (B) so that
 * subclasses chain them.
 */
public class BaseDialog<B extends BaseDialog<B>> extends AppCompatDialog {

    private final FragmentActivity activity;

    public BaseDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    @SuppressWarnings("unchecked")
    public B setAnimStyle(int styleId) {
        getWindow().setWindowAnimations(styleId);
        return (B) this;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public void showDialog() {
        show();
    }
}
