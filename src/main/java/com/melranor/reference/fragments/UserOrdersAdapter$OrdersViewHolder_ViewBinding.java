/*
 * Puts five views found under a source view into the fields of an OrdersViewHolder, and clears
 * them again in unbind. A binding is made, used and then unbound once.
 */
package com.melranor.reference.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class UserOrdersAdapter$OrdersViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, and that null is how a second unbind is detected.
   */
  private UserOrdersAdapter.OrdersViewHolder target;

  @UiThread
  public UserOrdersAdapter$OrdersViewHolder_ViewBinding(UserOrdersAdapter.OrdersViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.deliveryText = Utils.findRequiredViewAsType(source, R.id.cabinet_order_delivery, "field 'deliveryText'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cabinet_order_card, "field 'cardView'", CardView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.cabinet_order_status, "field 'statusText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.cabinet_order_id, "field 'idText'", TextView.class);
    target.costText = Utils.findRequiredViewAsType(source, R.id.cabinet_order_total_cost, "field 'costText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrdersAdapter.OrdersViewHolder target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of nulling an already
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryText = null;
    target.cardView = null;
    target.statusText = null;
    target.idText = null;
    target.costText = null;
  }
}
