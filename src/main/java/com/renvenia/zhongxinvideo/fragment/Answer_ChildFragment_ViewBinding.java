/*
 * Binds the views of an answer screen's inflated layout into the public fields of
 * Answer_ChildFragment, and sends clicks on five of them to that fragment's single OnClick method.
 * The constructor does all lookups at once, and each required lookup throws if its id is missing
 * or the view has another type. unbind reverses the work: it nulls every field and then detaches
 * the five listeners. It may run only once, because a second call finds target already null and
 * throws IllegalStateException.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaberio.kjjl.R;

public class Answer_ChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value marks the binding as already cleared.
   */
  public Answer_ChildFragment target;

  /**
   * The clicked views are kept here as well as in the fragment, so unbind can still reach them to
   * remove their listeners after it has nulled the fragment's fields.
   */
  public View viewCommit;

  public View viewBtCommit;

  public View viewCollLayout;

  public View viewAnLayout;

  public View viewAnsLayout;

  public Answer_ChildFragment_ViewBinding(final Answer_ChildFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message that is thrown when the id is
    // missing or the view's class does not match.
    target.mylayout = Utils.findRequiredViewAsType(source, 2131297222, "field 'mylayout'", RelativeLayout.class);
    target.sc_short_answer = Utils.findRequiredViewAsType(source, 2131297715, "field 'sc_short_answer'", LinearLayout.class);
    target.qb_content = Utils.findRequiredViewAsType(source, 2131297352, "field 'qb_content'", TextView.class);
    target.tv_answer_name = Utils.findRequiredViewAsType(source, 2131297856, "field 'tv_answer_name'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, 2131296628, "field 'et_content'", EditText.class);
    target.ll_sin_more = Utils.findRequiredViewAsType(source, 2131297721, "field 'll_sin_more'", LinearLayout.class);
    target.tv_title_sing = Utils.findRequiredViewAsType(source, 2131297855, "field 'tv_title_sing'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, 2131296942, "field 'rv_list'", RecyclerView.class);
    target.ll_mater_analy = Utils.findRequiredViewAsType(source, 2131297150, "field 'll_mater_analy'", LinearLayout.class);
    target.ln_ananlaysis = Utils.findRequiredViewAsType(source, 2131296365, "field 'ln_ananlaysis'", LinearLayout.class);
    target.ln_ok = Utils.findRequiredViewAsType(source, 2131297250, "field 'ln_ok'", LinearLayout.class);
    target.tv_oktitle = Utils.findRequiredViewAsType(source, 2131297251, "field 'tv_oktitle'", TextView.class);
    target.tvmyok = Utils.findRequiredViewAsType(source, 2131298114, "field 'tvmyok'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'tv_title'", TextView.class);
    target.tv_allnum = Utils.findRequiredViewAsType(source, 2131297247, "field 'tv_allnum'", TextView.class);
    // The lookup and the cast are separate steps because the same view is both stored in a typed
    // field and given a click listener.
    view = Utils.findRequiredView(source, 2131296470, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, 2131296470, "field 'commit'", AppCompatButton.class);
    viewCommit = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before its reset runs
    // on the main thread, so a fast double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same OnClick, so the fragment has to tell them apart by the
        // View it receives.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'bt_commit' and method 'OnClick'");
    target.bt_commit = Utils.castView(view, R.id.btn_commit, "field 'bt_commit'", AppCompatButton.class);
    viewBtCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296534, "field 'coll_layout' and method 'OnClick'");
    target.coll_layout = Utils.castView(view, 2131296534, "field 'coll_layout'", RelativeLayout.class);
    viewCollLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The checkbox gets no listener of its own here; taps on the coll_layout view above are the
    // ones routed to OnClick.
    target.cx_collect = Utils.findRequiredViewAsType(source, 2131296564, "field 'cx_collect'", CheckBox.class);
    view = Utils.findRequiredView(source, 2131296364, "field 'an_layout' and method 'OnClick'");
    target.an_layout = Utils.castView(view, 2131296364, "field 'an_layout'", RelativeLayout.class);
    viewAnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296368, "field 'ans_layout' and method 'OnClick'");
    target.ans_layout = Utils.castView(view, 2131296368, "field 'ans_layout'", RelativeLayout.class);
    viewAnsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ti_layout = Utils.findRequiredViewAsType(source, 2131297844, "field 'ti_layout'", RelativeLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, 2131298169, "field 'tvtime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind hits the guard and throws instead of clearing twice.
    Answer_ChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mylayout = null;
    target.sc_short_answer = null;
    target.qb_content = null;
    target.tv_answer_name = null;
    target.et_content = null;
    target.ll_sin_more = null;
    target.tv_title_sing = null;
    target.rv_list = null;
    target.ll_mater_analy = null;
    target.ln_ananlaysis = null;
    target.ln_ok = null;
    target.tv_oktitle = null;
    target.tvmyok = null;
    target.tv_content = null;
    target.tv_title = null;
    target.tv_allnum = null;
    target.commit = null;
    target.bt_commit = null;
    target.coll_layout = null;
    target.cx_collect = null;
    target.an_layout = null;
    target.ans_layout = null;
    target.ti_layout = null;
    target.tvtime = null;

    // Listeners are removed through the binding's own references, because the matching fragment
    // fields have just been nulled.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
    viewCollLayout.setOnClickListener(null);
    viewCollLayout = null;
    viewAnLayout.setOnClickListener(null);
    viewAnLayout = null;
    viewAnsLayout.setOnClickListener(null);
    viewAnsLayout = null;
  }
}
