/*
 * Shows a placed order's number, date and sum, taken from the fragment arguments, and returns to
 * the main screen on back.
 */
package com.melranor.reference.fragments.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melranor.client.api.models.Order;
import com.melranor.reference.R;
import com.melranor.reference.fragments.BaseFragment;
import com.melranor.reference.views.adapters.CatalogRecyclerAdapter;

public class OrderSuccessFragment extends BaseFragment {
  TextView sumOfOrder;
  TextView dateOfOrder;
  TextView numberOfOrder;

  /**
   * Only number, date and sum are copied into the arguments, so they outlive a recreation of the
   * fragment without keeping the Order.
   */
  public static OrderSuccessFragment newInstance(Order order) {
    OrderSuccessFragment fragment = new OrderSuccessFragment();
    Bundle args = new Bundle();
    args.putString("number", order.number);
    args.putString("date", order.date);
    args.putInt("sum", order.sum);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int layout() {
    return R.layout.fragment_order_success;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    numberOfOrder.setText(getString(R.string.order_number, getArguments().getString("number")));
    dateOfOrder.setText(getArguments().getString("date"));
    // sum was stored as an int and is formatted with the same price helper the catalog uses.
    sumOfOrder.setText(CatalogRecyclerAdapter.price(getContext(), getArguments().getInt("sum")));
  }

  public void back() {
    main().showMain();
  }
}
