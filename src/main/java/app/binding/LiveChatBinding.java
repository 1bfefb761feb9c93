/*
 * Holds the chat layout's RecyclerView and InputPanel and inflates or binds that layout through
 * DataBindingUtil. The constructor only stores the views it is handed, and the static methods
 * return the library's binding for the layout, cast to this type.
 */
package app.binding;

import com.pelveno.app.common.view.InputPanel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_chat; the generated subclass maps them.
 */
public abstract class LiveChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final InputPanel inputPanel;

  public LiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChat,
      InputPanel inputPanel) {
    // The base class takes the root and the count of observable fields; the views are only stored
    // in the final fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChat = rvChat;
    this.inputPanel = inputPanel;
  }

  @NonNull
  public static LiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_chat, root, attachToRoot);
  }

  public static LiveChatBinding bind(@NonNull View view) {
    // The generic result is cast to LiveChatBinding on return, so the view should belong to the
    // layout inflated above.
    return DataBindingUtil.bind(view);
  }
}
