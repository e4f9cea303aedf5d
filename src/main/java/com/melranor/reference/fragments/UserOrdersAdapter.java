/*
 * Turns a list of orders into cards showing number, status, delivery and price, and passes the
 * tapped order to the callback given at construction.
 */
package com.melranor.reference.fragments;

import android.support.v7.widget.*;
import android.view.*;
import android.widget.TextView;

import com.annimon.stream.function.Consumer;
import com.melranor.client.api.models.Order;
import com.melranor.reference.R;
import com.melranor.reference.views.adapters.CatalogRecyclerAdapter;

import java.util.List;

import butterknife.ButterKnife;

public class UserOrdersAdapter extends RecyclerView.Adapter<UserOrdersAdapter.OrdersViewHolder> {
  /**
   * The caller's list is kept as given, not copied, so it must not change without the adapter
   * being notified.
   */
  private final List<Order> orders;
  private final Consumer<Order> onClick;

  public UserOrdersAdapter(List<Order> orders, Consumer<Order> onClick) {
    this.orders = orders;
    this.onClick = onClick;
  }

  @Override
  public OrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; the parent is still passed
    // so the row's layout params come from it.
    return new OrdersViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
  }

  @Override
  public void onBindViewHolder(OrdersViewHolder holder, int position) {
    Order order = orders.get(position);
    holder.idText.setText(holder.itemView.getContext().getString(R.string.order_number, order.number));
    holder.statusText.setText(order.status);
    holder.deliveryText.setText(order.delivery);
    holder.costText.setText(CatalogRecyclerAdapter.price(holder.itemView.getContext(), order.sum));
    // The listener is set again on every bind, so a recycled card always reports the order it
    // currently shows.
    holder.cardView.setOnClickListener(v -> onClick.accept(order));
  }

  @Override
  public int getItemCount() {
    return orders.size();
  }

  static class OrdersViewHolder extends RecyclerView.ViewHolder {
    TextView deliveryText;
    CardView cardView;
    TextView statusText;
    TextView idText;
    TextView costText;

    OrdersViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
