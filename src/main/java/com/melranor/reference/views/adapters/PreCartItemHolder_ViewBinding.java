/*
 * Fills a pre-cart item holder's total cost, title, stepper and unit cost fields from the item's
 * source view, and nulls them in unbind. All four lookups are required, so a missing id or a
 * mismatched view class throws during construction. unbind clears the stored target before the
 * fields and can run only once.
 */
package com.melranor.reference.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melranor.reference.R;
import com.melranor.reference.views.Stepper;

public class PreCartItemHolder_ViewBinding implements Unbinder {
  private PreCartItemHolder target;

  @UiThread
  public PreCartItemHolder_ViewBinding(PreCartItemHolder target, View source) {
    this.target = target;

    target.totalCost = Utils.findRequiredViewAsType(source, R.id.fragment_precart_item_total_cost, "field 'totalCost'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_precart_item_title, "field 'title'", TextView.class);
    // The stepper_precart id must resolve to the app's Stepper view or a subclass; otherwise the
    // typed lookup fails.
    target.stepper = Utils.findRequiredViewAsType(source, R.id.stepper_precart, "field 'stepper'", Stepper.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.fragment_precart_item_cost, "field 'cost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreCartItemHolder target = this.target;
    // A repeated unbind reaches this with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalCost = null;
    target.title = null;
    target.stepper = null;
    target.cost = null;
  }
}
