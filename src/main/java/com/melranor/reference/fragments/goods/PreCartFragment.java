/*
 * Renders the cart as one row per product plus a count, a total and a checkout footer, and
 * rebuilds everything whenever the shared Cart reports a change. After each render it requests
 * products related to the cart's ids and shows them only if the cart has not changed in the
 * meantime. Checkout leads to the order form when signed in and to login otherwise.
 */
package com.melranor.reference.fragments.goods;

import static com.melranor.client.api.ShopApiExecutor.*;

import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.models.Product;
import com.melranor.reference.R;
import com.melranor.reference.fragments.*;
import com.melranor.reference.fragments.order.NewProcedureCheckoutFragment;
import com.melranor.reference.utils.Cart;
import com.melranor.reference.views.adapters.*;

import java.util.List;

public class PreCartFragment extends BaseFragment {
  TextView count;
  TextView emptyTextView;
  FrameLayout relatedItemsWrapper;
  View checkoutFooter;
  TextView cartBtn;
  TextView totalCost;
  LinearLayout relatedItemsCard;
  ViewGroup cartWrapper;
  TextView relatedItemsTitle;

  @Override
  protected int layout() {
    return R.layout.fragment_precart;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Cart holds a single onChange, so the fragment takes it while its view exists and releases it
    // in onDestroyView, which stops the cart from redrawing views that are gone.
    Cart.get().onChange = this::render;
    render();
  }

  @Override
  public void onDestroyView() {
    Cart.get().onChange = null;
    super.onDestroyView();
  }

  private void render() {
    Cart cart = Cart.get();
    List<Product> items = cart.items();
    // Rows are rebuilt from scratch each time, so there is always one row per item.
    cartWrapper.removeAllViews();
    for (Product product : items) {
      View row = LayoutInflater.from(getContext()).inflate(R.layout.item_precart, cartWrapper, false);
      new PreCartItemHolder(row, product);
      cartWrapper.addView(row);
    }
    count.setText(getString(R.string.cart_count, cart.totalCount()));
    totalCost.setText(CatalogRecyclerAdapter.price(getContext(), cart.totalCost()));
    emptyTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    checkoutFooter.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    // The related card is hidden on every render and shown again only by a matching reply.
    relatedItemsCard.setVisibility(View.GONE);
    String ids = cart.ids(false);
    if (!items.isEmpty()) api().<List<Product>>request("related", params("ids", ids), listOf(Product.class),
        related -> showRelated(ids, related), this::toast);
  }

  private void showRelated(String ids, List<Product> related) {
    // The ids captured at request time filter out stale replies: e.g. a reply to a request sent
    // for "5,9" is dropped if the cart has since become "5".
    if (relatedItemsWrapper == null || related.isEmpty() || !ids.equals(Cart.get().ids(false))) return;
    relatedItemsCard.setVisibility(View.VISIBLE);
    relatedItemsWrapper.removeAllViews();
    RecyclerView list = new RecyclerView(getContext());
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(new CatalogRecyclerAdapter(related));
    relatedItemsWrapper.addView(list);
  }

  public void goToCart(View view) {
    main().open(CabinetApi.getInstance().isLoggedIn() ? new NewProcedureCheckoutFragment() : new LoginFragment());
  }
}
