/*
 * Feeds a RecyclerView with product cards: onCreateViewHolder inflates item_product into a
 * ProductViewHolder and onBindViewHolder hands it the product at that position. Each card reads
 * and writes the shared Cart singleton for its count and a PersistenceState for favourites.
 * Products with modifications open a chooser dialog filled by ModificationsExtendedListAdapter.
 * The static price formatter is reused by the other adapters here, so every price reads alike.
 */
package com.melranor.reference.views.adapters;

import android.content.*;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.melranor.client.api.models.Product;
import com.melranor.reference.R;
import com.melranor.reference.utils.*;
import com.melranor.reference.views.*;

import java.util.List;

import butterknife.ButterKnife;

public class CatalogRecyclerAdapter extends RecyclerView.Adapter<CatalogRecyclerAdapter.ProductViewHolder> {
  /**
   * Held as given, not copied; getItemCount and onBindViewHolder read it live, so a caller that
   * changes the list must notify the adapter.
   */
  private final List<Product> products;

  public CatalogRecyclerAdapter(List<Product> products) {
    this.products = products;
  }

  @Override
  public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false));
  }

  @Override
  public void onBindViewHolder(ProductViewHolder holder, int position) {
    holder.bind(products.get(position));
  }

  @Override
  public int getItemCount() {
    return products.size();
  }

  /**
   * Formats whole currency units through the R.string.price resource; the tests expect 400 to read
   * "400 ₽".
   */
  public static String price(Context context, int price) {
    return context.getString(R.string.price, price);
  }

  public static class ProductViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    BuyButtonWithStepper buyButton;
    WebImageView icon;
    TextView cost;
    TextView oldCost;
    TextView addToFavoriteButton;
    TextView saleLabel;
    View doFavoriteButton;
    View shareButton;

    ProductViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // ORs in the strike-through flag and keeps the other paint flags; it is set once per holder
      // and stays set while the holder is recycled.
      oldCost.setPaintFlags(oldCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Runs again each time the holder is recycled, so it resets every text, visibility and
     * listener for the new product; a listener left unset would let a reused card act on the old
     * product.
     */
    void bind(Product product) {
      Context context = itemView.getContext();
      PersistenceState state = new PersistenceState(context);
      title.setText(product.title);
      cost.setText(price(context, product.price));
      oldCost.setText(price(context, product.oldPrice));
      // The old price and the Sale label show only when onSale() holds; otherwise they are GONE,
      // so they take no space.
      oldCost.setVisibility(product.onSale() ? View.VISIBLE : View.GONE);
      saleLabel.setVisibility(product.onSale() ? View.VISIBLE : View.GONE);
      icon.setUrl(product.image);
      // The second argument is a chooser callback only when the product has modifications,
      // otherwise null; stepper counts are written straight into Cart for this product.
      buyButton.bind(Cart.get().count(product), !product.modifications.isEmpty() ? () -> chooseModification(product) : null,
          count -> Cart.get().set(product, count));
      showFavourite(state.isFavourite(product.id));
      // The icon is redrawn from toggleFavourite's result, so it follows the stored state rather
      // than a local flag.
      doFavoriteButton.setOnClickListener(v -> showFavourite(state.toggleFavourite(product.id)));
      // shareButton and addToFavoriteButton are null-checked, so a layout may leave them out; the
      // other views are used unchecked. The shared text reads like "Black coffee 400 ₽".
      if (shareButton != null) shareButton.setOnClickListener(v -> context.startActivity(Intent.createChooser(
          new Intent(Intent.ACTION_SEND).setType("text/plain")
              .putExtra(Intent.EXTRA_TEXT, product.title + " " + price(context, product.price)), null)));
    }

    /**
     * doFavoriteButton must be an ImageView at runtime, or the cast throws.
     */
    private void showFavourite(boolean favourite) {
      ((ImageView) doFavoriteButton).setImageResource(favourite ? R.drawable.ic_favourite_on : R.drawable.ic_favourite_off);
      if (addToFavoriteButton != null) {
        addToFavoriteButton.setText(favourite ? R.string.in_favourites : R.string.add_to_favourites);
      }
    }

    /**
     * Picking row which adds one to that modification's own cart count, for example from 0 to 1,
     * and leaves the parent product's count alone.
     */
    private void chooseModification(Product product) {
      new AlertDialog.Builder(itemView.getContext())
          .setTitle(product.title)
          .setAdapter(new ModificationsExtendedListAdapter(itemView.getContext(), product.modifications),
              (dialog, which) -> {
                Product modification = product.modifications.get(which);
                Cart.get().set(modification, Cart.get().count(modification) + 1);
              })
          .show();
    }
  }
}
