/*
 * Lists a product's modifications in the chooser dialog. Each row shows a title, a price and an
 * icon, plus a radio button that is checked when Cart already holds any of that modification. Rows
 * are recycled through a holder kept in the view tag.
 */
package com.melranor.reference.views.adapters;

import android.content.Context;
import android.view.*;
import android.widget.*;

import com.melranor.client.api.models.Product;
import com.melranor.reference.R;
import com.melranor.reference.utils.Cart;
import com.melranor.reference.views.WebImageView;

import java.util.List;

import butterknife.ButterKnife;

public class ModificationsExtendedListAdapter extends ArrayAdapter<Product> {

  public ModificationsExtendedListAdapter(Context context, List<Product> modifications) {
    // Resource 0 is passed because getView inflates item_modification itself and never asks
    // ArrayAdapter for a view.
    super(context, 0, modifications);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    if (view == null) {
      view = LayoutInflater.from(getContext()).inflate(R.layout.item_modification, parent, false);
      // The holder is made only for a fresh view, so a recycled view keeps its tag and skips the
      // lookups.
      view.setTag(new ModificationsPriceListViewHolder(view));
    }
    ModificationsPriceListViewHolder holder = (ModificationsPriceListViewHolder) view.getTag();
    Product modification = getItem(position);
    holder.modificationTitle.setText(modification.title);
    holder.modificationPrice.setText(CatalogRecyclerAdapter.price(getContext(), modification.price));
    // Read when the row is drawn; a later cart change shows only once the row is drawn again.
    holder.modificationRadioButton.setChecked(Cart.get().count(modification) > 0);
    holder.modificationIcon.setUrl(modification.image);
    return view;
  }

  static class ModificationsPriceListViewHolder {
    TextView modificationPrice;
    RadioButton modificationRadioButton;
    TextView modificationTitle;
    WebImageView modificationIcon;

    ModificationsPriceListViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
