/*
 * Binds fragment_exam_home to typed fields. The layout has a LinearLayout root, a FrameLayout
 * named ll_title, left and right image views, a title text, a plain View named v_line, a
 * MagicIndicator and a CustomViewPager. inflate builds the layout and passes it to bind, which
 * looks up all seven children in declaration order and throws on the first missing id. A finished
 * binding therefore holds every child non-null, and callers reach the root through getRoot.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExamHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final FrameLayout llTitle;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so the lookup succeeds whatever view class carries the v_line id.
     */
    @NonNull
    public final View vLine;

    /**
     * Declared as CustomViewPager, so the view under the viewPager id is assigned to that type
     * when found.
     */
    @NonNull
    public final CustomViewPager viewPager;

    private FragmentExamHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
                                    @NonNull ImageView ivRight, @NonNull FrameLayout llTitle,
                                    @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTitle, @NonNull View vLine,
                                    @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llTitle = llTitle;
        this.magicIndicator = magicIndicator;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExamHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExamHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The explicit addView below attaches the view, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_exam_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExamHomeBinding bind(@NonNull View rootView) {
        int id;
        // id changes before each of the seven checks. For example, if the lookups succeed up to
        // magicIndicator but tvTitle is missing, id equals R.id.tvTitle when the block is left,
        // and only that view is reported.
        missingId: {
            id = R.id.ivLeft;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_title;
            FrameLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The cast assumes the root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new FragmentExamHomeBinding((LinearLayout) rootView, ivLeft, ivRight, llTitle,
                    magicIndicator, tvTitle, vLine, viewPager);
        }
        // Converts the id that failed into its resource name, so the exception says which of the
        // seven views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
