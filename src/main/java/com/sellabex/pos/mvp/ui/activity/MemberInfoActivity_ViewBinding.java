/*
 * Butter Knife view binding for MemberInfoActivity. The constructor finds each required view in
 * the given root by id, checks its type and stores it in the matching package-private field of the
 * activity. unbind clears those fields. No click listeners are bound here, so unbinding only
 * releases the view references.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class MemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind. The null value then marks the binding as
     * already cleared.
     */
    private MemberInfoActivity target;

    @UiThread
    public MemberInfoActivity_ViewBinding(MemberInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field description goes into that error message.
        target.titleMemberInfo = Utils.findRequiredViewAsType(source, R.id.title_member_info, "field 'titleMemberInfo'", CommonTitleBar.class);
        target.tvMemberCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_member_card_number, "field 'tvMemberCardNumber'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvMemberMobile = Utils.findRequiredViewAsType(source, R.id.tv_member_mobile, "field 'tvMemberMobile'", TextView.class);
        target.tvMemberPoint = Utils.findRequiredViewAsType(source, R.id.tv_member_point, "field 'tvMemberPoint'", TextView.class);
        target.btnChooseMember = Utils.findRequiredViewAsType(source, R.id.btn_choose_member, "field 'btnChooseMember'", Button.class);
        target.btnBindCard = Utils.findRequiredViewAsType(source, R.id.btn_bind_card, "field 'btnBindCard'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberInfoActivity target = this.target;
        if (target == null) {
            // A second call to unbind fails here instead of silently nulling fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so even a partial failure leaves
        // this binding unusable.
        this.target = null;

        target.titleMemberInfo = null;
        target.tvMemberCardNumber = null;
        target.tvMemberName = null;
        target.tvMemberMobile = null;
        target.tvMemberPoint = null;
        target.btnChooseMember = null;
        target.btnBindCard = null;
    }
}
