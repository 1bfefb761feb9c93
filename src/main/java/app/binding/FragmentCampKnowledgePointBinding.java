/*
 * Declares typed references to the knowledge point views and the static inflate and bind paths
 * through DataBindingUtil. The constructor just stores the four views a subclass passes in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_knowledge_point; the generated subclass maps them.
 */
public abstract class FragmentCampKnowledgePointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvGraspCount;

  /**
   * Taking the views through the constructor keeps the fields final, so a subclass must supply all
   * four in this order.
   */
  public FragmentCampKnowledgePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      RecyclerView recyclerView,
      TextView tvTotalCount,
      TextView tvGraspCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.tvTotalCount = tvTotalCount;
    this.tvGraspCount = tvGraspCount;
  }

  @NonNull
  public static FragmentCampKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_knowledge_point, root, attachToRoot);
  }

  public static FragmentCampKnowledgePointBinding bind(@NonNull View view) {
    // Reuses the binding already set on view if one exists.
    return DataBindingUtil.bind(view);
  }
}
