/*
 * Binds nine views of PreCartFragment's layout into its fields and sends clicks on the purchase
 * view to goToCart. The constructor finds each view by id and throws on a missing or mis-typed
 * one. The view stored in cartBtn is the same one that gets the listener. Unbind nulls the fields,
 * detaches that listener and works only once.
 */
package com.melranor.reference.fragments.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class PreCartFragment_ViewBinding implements Unbinder {
  private PreCartFragment target;

  /**
   * Kept apart from target.cartBtn because unbind nulls that field but still needs the view to
   * remove its listener.
   */
  private View cartBtnView;

  @UiThread
  public PreCartFragment_ViewBinding(final PreCartFragment target, View source) {
    this.target = target;

    View view;
    target.count = Utils.findRequiredViewAsType(source, R.id.fragment_cart_count, "field 'count'", TextView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_cart, "field 'emptyTextView'", TextView.class);
    target.relatedItemsWrapper = Utils.findRequiredViewAsType(source, R.id.relatedItemsFrame, "field 'relatedItemsWrapper'", FrameLayout.class);
    target.checkoutFooter = Utils.findRequiredView(source, R.id.checkoutFooter, "field 'checkoutFooter'");
    // Found as a plain View first so one object can be cast into cartBtn and also get the
    // listener. The text names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.fragment_cart_purchase, "field 'cartBtn' and method 'goToCart'");
    target.cartBtn = Utils.castView(view, R.id.fragment_cart_purchase, "field 'cartBtn'", TextView.class);
    cartBtnView = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap does not run goToCart
    // twice. It captures the final target parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCart(p0);
      }
    });
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.fragment_cart_total_cost, "field 'totalCost'", TextView.class);
    target.relatedItemsCard = Utils.findRequiredViewAsType(source, R.id.relatedItemsCard, "field 'relatedItemsCard'", LinearLayout.class);
    target.cartWrapper = Utils.findRequiredViewAsType(source, R.id.cart_wrapper, "field 'cartWrapper'", ViewGroup.class);
    target.relatedItemsTitle = Utils.findRequiredViewAsType(source, R.id.relatedItemsTitle, "field 'relatedItemsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.emptyTextView = null;
    target.relatedItemsWrapper = null;
    target.checkoutFooter = null;
    target.cartBtn = null;
    target.totalCost = null;
    target.relatedItemsCard = null;
    target.cartWrapper = null;
    target.relatedItemsTitle = null;

    // Removing the listener drops the view's hold on the fragment through the anonymous class.
    // Nulling the fields alone would leave that reference in place.
    cartBtnView.setOnClickListener(null);
    cartBtnView = null;
  }
}
