/*
 * Binds WalletActivity's two CardView fields and the tv_jin_e amount text, and routes clicks on
 * card_bank, card_person, tv_tixian and card_yinpiao to onClickView(View). tv_tixian and
 * card_yinpiao are click-only, so the activity has no fields for them. All four clickable views
 * are held here for listener removal. The base title binding is set up first and released last.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class WalletActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind; a further unbind then throws.
   */
  private WalletActivity target;

  private View cardBankView;

  /**
   * Mirrors target.cardPerson, so unbind can still reach the view after the activity's field is
   * cleared.
   */
  private View cardPersonView;

  private View tvTixianView;

  private View cardYinpiaoView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Looks up ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if card_bank is missing, and castView
    // throws if it is not a CardView.
    view = Utils.findRequiredView(source, R.id.card_bank, "field 'cardBank' and method 'onClickView'");
    target.cardBank = Utils.castView(view, R.id.card_bank, "field 'cardBank'", CardView.class);
    cardBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_person, "field 'cardPerson' and method 'onClickView'");
    target.cardPerson = Utils.castView(view, R.id.card_person, "field 'cardPerson'", CardView.class);
    cardPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The amount text is display-only, with no listener.
    target.tvJineView = Utils.findRequiredViewAsType(source, R.id.tv_jin_e, "field 'tvJineView'", TextView.class);
    // No field is named in the description, so tv_tixian is kept only here.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onClickView'");
    tvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_yinpiao, "method 'onClickView'");
    cardYinpiaoView = view;
    // Like the other three listeners, this one passes the view to onClickView, which must branch
    // on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Reading target before nulling it makes the second call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBank = null;
    target.cardPerson = null;
    target.tvJineView = null;

    // Listeners are removed from the locally held views, because the activity's fields were nulled
    // above.
    cardBankView.setOnClickListener(null);
    cardBankView = null;
    cardPersonView.setOnClickListener(null);
    cardPersonView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
    cardYinpiaoView.setOnClickListener(null);
    cardYinpiaoView = null;

    super.unbind();
  }
}
