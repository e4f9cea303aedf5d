/*
 * Binds a loading view, a RecyclerView and an empty-state view from the fragment's layout into
 * UserOrdersFragment, and clears them in unbind. The spinner and empty text are bound as plain
 * View, so only the list is checked for a class.
 */
package com.melranor.reference.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class UserOrdersFragment_ViewBinding implements Unbinder {
  private UserOrdersFragment target;

  @UiThread
  public UserOrdersFragment_ViewBinding(UserOrdersFragment target, View source) {
    this.target = target;

    // Throws if the id is missing under source. Any view type is accepted here.
    target.loadSpinner = Utils.findRequiredView(source, R.id.cabinet_orders_spinner, "field 'loadSpinner'");
    target.ordersRecyclerView = Utils.findRequiredViewAsType(source, R.id.cabinet_orders_list, "field 'ordersRecyclerView'", RecyclerView.class);
    target.emptyOrdersText = Utils.findRequiredView(source, R.id.empty_orders_text, "field 'emptyOrdersText'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrdersFragment target = this.target;
    // Only the first unbind passes this check; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadSpinner = null;
    target.ordersRecyclerView = null;
    target.emptyOrdersText = null;
  }
}
