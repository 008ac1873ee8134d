/*
 * Wires MessageFragment to its layout. It finds the three badge TextViews and stores them in the
 * fragment, and gives each of the three message rows a click listener that forwards the tapped
 * view to onViewClicked. The rows are kept in fields so that unbind can remove their listeners and
 * drop every reference. After unbind the binding cannot be used again.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept only so that unbind can detach the listener set on this row.
   */
  private View rlWaybillMessageView;

  private View rlBiddingMessageView;

  private View rlApprovingMessageView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvBiddingNum = Utils.findRequiredViewAsType(source, R.id.tv_bidding_num, "field 'tvBiddingNum'", TextView.class);
    target.tvApprovingNum = Utils.findRequiredViewAsType(source, R.id.tv_approving_num, "field 'tvApprovingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_waybill_message, "method 'onViewClicked'");
    rlWaybillMessageView = view;
    // The debouncing listener drops clicks that land before its posted re-enable has run. This
    // keeps a fast double tap from opening two MessageActivity screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bidding_message, "method 'onViewClicked'");
    rlBiddingMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_approving_message, "method 'onViewClicked'");
    rlApprovingMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target already null and throws here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaybillNum = null;
    target.tvBiddingNum = null;
    target.tvApprovingNum = null;

    rlWaybillMessageView.setOnClickListener(null);
    rlWaybillMessageView = null;
    rlBiddingMessageView.setOnClickListener(null);
    rlBiddingMessageView = null;
    rlApprovingMessageView.setOnClickListener(null);
    rlApprovingMessageView = null;
  }
}
