/*
 * Binds UserInfoActivity's profile views: name, gender, phone, ID number, the ID image, and the
 * circular head image. Clicks on the head image and on the rl_touxiang row both go to
 * onViewClicked(View). Both clickable views are also kept here, so unbind can remove their
 * listeners after nulling the activity's seven fields. The base title binding is bound before
 * these and released after them.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class UserInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private UserInfoActivity target;

  /**
   * Mirrors target.ivHeadImg, so listener removal still works after that field is nulled.
   */
  private View ivHeadImgView;

  private View rlTouxiangView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    // Binds the base title views before this class's views.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if iv_headImg is missing.
    view = Utils.findRequiredView(source, R.id.iv_headImg, "field 'ivHeadImg' and method 'onViewClicked'");
    // castView throws unless the view is a CircleImageView.
    target.ivHeadImg = Utils.castView(view, R.id.iv_headImg, "field 'ivHeadImg'", CircleImageView.class);
    ivHeadImgView = view;
    // Both listeners pass the clicked view to the same onViewClicked, which has to tell the head
    // image from the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_idnumber, "field 'tvIdnumber'", TextView.class);
    // iv_idpic is bound only as a plain ImageView and has no click handler.
    target.ivIdpic = Utils.findRequiredViewAsType(source, R.id.iv_idpic, "field 'ivIdpic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_touxiang, "field 'rlTouxiang' and method 'onViewClicked'");
    target.rlTouxiang = Utils.castView(view, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
    rlTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Throws on a second unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvUsername = null;
    target.tvGender = null;
    target.tvPhone = null;
    target.tvIdnumber = null;
    target.ivIdpic = null;
    target.rlTouxiang = null;

    // Detaching the listeners drops the anonymous classes that refer to the activity.
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    rlTouxiangView.setOnClickListener(null);
    rlTouxiangView = null;

    super.unbind();
  }
}
