/*
 * Declares the data-binding holder for the live consult layout. Its final fields hold the layout's
 * message list, input panel, course views and send button, each set once by the constructor. The
 * static methods inflate or bind the layout through DataBindingUtil, which supplies the concrete
 * subclass that looks the views up.
 */
package viewbinding;

import com.pelveno.app.common.view.InputPanel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_live_consult; the generated subclass maps them.
 */
public abstract class LiveConsultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvMessage;

  @NonNull
  public final InputPanel inputPanel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final Button btnSendCourse;

  @NonNull
  public final LinearLayout layoutCourse;

  /**
   * Called by the concrete binding with views already found under the root. Each is stored as
   * final, so a binding only ever refers to the views of the inflation it came from.
   */
  public LiveConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvMessage,
      InputPanel inputPanel,
      ImageView ivCover,
      TextView tvName,
      TextView tvPrice,
      Button btnSendCourse,
      LinearLayout layoutCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMessage = rcvMessage;
    this.inputPanel = inputPanel;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.btnSendCourse = btnSendCourse;
    this.layoutCourse = layoutCourse;
  }

  @NonNull
  public static LiveConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached to a container nor
    // given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding class registered for this layout id. The generic return
    // type carries the result as LiveConsultBinding without an explicit cast.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_live_consult, root, attachToRoot);
  }

  public static LiveConsultBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example one found inside a larger
    // hierarchy.
    return DataBindingUtil.bind(view);
  }
}
