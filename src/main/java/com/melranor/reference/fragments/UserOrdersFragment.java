/*
 * Fetches the user's orders into a list, shows an empty-state text when there are none, and opens
 * a dialog listing an order's items when its card is tapped.
 */
package com.melranor.reference.fragments;

import static com.melranor.client.api.ShopApiExecutor.*;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.*;
import android.view.View;

import com.melranor.client.api.models.Order;
import com.melranor.reference.R;
import com.melranor.reference.views.adapters.UserOrderedItemsAdapter;

import java.util.List;

public class UserOrdersFragment extends BaseFragment {
  View loadSpinner;
  RecyclerView ordersRecyclerView;
  View emptyOrdersText;

  @Override
  protected int layout() {
    return R.layout.fragment_user_orders;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The layout manager is set before the request, so the list can lay out as soon as show
    // attaches an adapter.
    ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    api().request("orders", params(), listOf(Order.class), this::show, error -> fail(loadSpinner, error));
  }

  private void show(List<Order> orders) {
    if (!answered(loadSpinner)) return;
    emptyOrdersText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    ordersRecyclerView.setAdapter(new UserOrdersAdapter(orders, this::showItems));
  }

  private void showItems(Order order) {
    // The dialog's adapter gets no click listener; it only lists the order's items under a title
    // carrying the order number.
    new AlertDialog.Builder(getContext()).setTitle(getString(R.string.order_number, order.number))
        .setAdapter(new UserOrderedItemsAdapter(getContext(), order.items), null).show();
  }
}
