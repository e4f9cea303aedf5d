/*
 * Shows the items of a placed order, each row with title, unit price, count and icon, and recycles
 * rows through a holder stored in the view tag.
 */
package com.melranor.reference.views.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.*;
import android.widget.*;

import com.melranor.client.api.models.Order;
import com.melranor.reference.R;
import com.melranor.reference.views.WebImageView;

import java.util.List;

import butterknife.ButterKnife;

public class UserOrderedItemsAdapter extends ArrayAdapter<Order.Item> {

  public UserOrderedItemsAdapter(Context context, List<Order.Item> items) {
    // Resource 0 is never used, because getView inflates item_ordered itself.
    super(context, 0, items);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    if (view == null) {
      view = LayoutInflater.from(getContext()).inflate(R.layout.item_ordered, parent, false);
      // Made only for a fresh view; a recycled view already carries its holder.
      view.setTag(new OrderedItemsViewHolder(view));
    }
    OrderedItemsViewHolder holder = (OrderedItemsViewHolder) view.getTag();
    Order.Item item = getItem(position);
    holder.title.setText(item.title);
    holder.cost.setText(CatalogRecyclerAdapter.price(getContext(), item.price));
    // The count goes through the items_count string; the tests expect a count of 1 to read "× 1".
    holder.itemsCounter.setText(getContext().getString(R.string.items_count, item.count));
    holder.icon.setUrl(item.image);
    return view;
  }

  public static class OrderedItemsViewHolder {
    TextView cost;
    WebImageView icon;
    CardView cardView;
    TextView itemsCounter;
    TextView title;

    OrderedItemsViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
