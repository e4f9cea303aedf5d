/*
 * Binds three order-summary text views of OrderSuccessFragment and calls its back method when the
 * back button is tapped. Unbind clears the fields and the listener and may run only once; a second
 * call throws.
 */
package com.melranor.reference.fragments.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class OrderSuccessFragment_ViewBinding implements Unbinder {
  private OrderSuccessFragment target;

  /**
   * The back button has no field on the fragment, so this is the only reference to it kept here.
   * Unbind needs it to remove the listener.
   */
  private View backButtonView;

  @UiThread
  public OrderSuccessFragment_ViewBinding(final OrderSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.sumOfOrder = Utils.findRequiredViewAsType(source, R.id.sum_of_order, "field 'sumOfOrder'", TextView.class);
    target.dateOfOrder = Utils.findRequiredViewAsType(source, R.id.date_of_order_text_view, "field 'dateOfOrder'", TextView.class);
    target.numberOfOrder = Utils.findRequiredViewAsType(source, R.id.number_of_order_text_view, "field 'numberOfOrder'", TextView.class);
    // Only a method is bound to this id, so the error text names 'back' and no cast follows.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
    backButtonView = view;
    // The debouncing listener ignores quick repeat taps, so back is not called twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sumOfOrder = null;
    target.dateOfOrder = null;
    target.numberOfOrder = null;

    // Detaching the listener drops the fragment reference captured by the anonymous class.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
