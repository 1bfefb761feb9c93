/*
 * A member avatar item for a group buy, inflated through ViewTeamBuyMemberBinding and exposed to
 * callers as the public binding v. setTeamBuyMember loads the account's avatar image, and
 * setMaster shows the master badge.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.databinding.ViewTeamBuyMemberBinding;
import com.quaberio.kjjl.ui.order.model.TeamBuyJoinBean;
import com.th.kjjl.utils.image.ImageUtils;

public class TeamBuyMemberView extends FrameLayout {
    /**
     * A field initializer runs right after the super constructor, so the layout is inflated before
     * initAttributeSet and getContext() is already set.
     */
    public ViewTeamBuyMemberBinding v = ViewTeamBuyMemberBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public TeamBuyMemberView(@NonNull Context context) {
        super(context);
        initAttributeSet(null);
    }

    public TeamBuyMemberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
    }

    public TeamBuyMemberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
    }

    private void init() {
    }

    public void initAttributeSet(AttributeSet attr){
        init();
    }

    /**
     * Only shows the badge; nothing here hides it again.
     */
    public void setMaster(){
        v.ivMaster.setVisibility(VISIBLE);
    }

    public void setTeamBuyMember(TeamBuyJoinBean.JoinAccount account){
        ImageUtils.showImage(getContext(), account.getAccountAvatar(), v.ivViewAvatar);
    }
}
