/*
 * Fills one cart row with the product's title, unit price, current count and line total, and lets
 * its stepper write new counts into Cart.
 */
package com.melranor.reference.views.adapters;

import android.view.View;
import android.widget.TextView;

import com.melranor.client.api.models.Product;
import com.melranor.reference.utils.Cart;
import com.melranor.reference.views.Stepper;

import butterknife.ButterKnife;

public class PreCartItemHolder {
  TextView totalCost;
  TextView title;
  Stepper stepper;
  TextView cost;

  public PreCartItemHolder(View view, Product product) {
    ButterKnife.bind(this, view);
    title.setText(product.title);
    cost.setText(CatalogRecyclerAdapter.price(view.getContext(), product.price));
    stepper.setValue(Cart.get().count(product));
    // The line total is price times cart count; for example, 250 × 2 gives 500.
    totalCost.setText(CatalogRecyclerAdapter.price(view.getContext(), product.price * Cart.get().count(product)));
    // Attached after setValue, so setting the starting count can't call back into Cart.
    stepper.setOnChangeListener(count -> Cart.get().set(product, count));
  }
}
