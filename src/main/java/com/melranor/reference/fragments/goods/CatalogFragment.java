/*
 * Shows a product list driven by a search query and a sort choice. A search, a sort pick or the
 * first view creation each call load, which requests the "products" page; show then keeps the
 * page's sort options and replaces the list adapter. A button switches between a two-column grid
 * and a single-column list.
 */
package com.melranor.reference.fragments.goods;

import static com.melranor.client.api.ShopApiExecutor.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.melranor.App;
import com.melranor.client.api.models.*;
import com.melranor.config.prototype.IConfiguration;
import com.melranor.reference.R;
import com.melranor.reference.fragments.BaseFragment;
import com.melranor.reference.views.AdvancedSearchView;
import com.melranor.reference.views.adapters.CatalogRecyclerAdapter;

import java.util.List;

public class CatalogFragment extends BaseFragment {
  RecyclerView catalogItemsList;
  ImageButton gridModeButton;
  ViewGroup catalogActionsBar;
  ImageButton filtersButton;
  AdvancedSearchView searchBar;
  TextView sortingsButton;
  View progressBar;
  /**
   * query, sort, grid and sortings are fields of the fragment rather than the view, so they
   * survive a rebuild of the same instance's view.
   */
  private String query;
  private String sort;
  private boolean grid;
  private List<Option> sortings;

  public static CatalogFragment newInstance(String query) {
    CatalogFragment fragment = new CatalogFragment();
    Bundle args = new Bundle();
    args.putString("query", query);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int layout() {
    return R.layout.fragment_catalog;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    IConfiguration configuration = App.component(getContext()).configuration();
    // The argument is read only while query is still null, so a search made earlier is kept when
    // the view is recreated.
    if (query == null) query = getArguments().getString("query");
    searchBar.attach(this, configuration.getLeftMenu().searchHintText(getContext()), text -> {
      query = text;
      load();
    });
    filtersButton.setVisibility(configuration.getScreens().getMainScreen().navigationBar(getContext())
        .uiFilterEnabled() ? View.VISIBLE : View.GONE);
    gridModeButton.setOnClickListener(v -> {
      grid = !grid;
      showMode();
    });
    sortingsButton.setOnClickListener(v -> {
      // Until the first page arrives sortings is null, and the button does nothing.
      if (sortings == null) return;
      choose(sortings, (dialog, which) -> {
        // E.g. choosing the second option sets sort to that option's id, shows its title and
        // reloads with the current query.
        sort = sortings.get(which).id;
        sortingsButton.setText(sortings.get(which).title);
        load();
      });
    });
    showMode();
    load();
  }

  private void showMode() {
    gridModeButton.setImageResource(grid ? R.drawable.ic_list : R.drawable.ic_grid);
    // grid true gives two columns and false a single column; the adapter is kept and only the
    // layout changes.
    catalogItemsList.setLayoutManager(grid ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
  }

  private void load() {
    progressBar.setVisibility(View.VISIBLE);
    api().request("products", params("query", query, "sort", sort), Product.Page.class, this::show,
        error -> fail(progressBar, error));
  }

  private void show(Product.Page page) {
    if (!answered(progressBar)) return;
    sortings = page.sortings;
    catalogItemsList.setAdapter(new CatalogRecyclerAdapter(page.products));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only successful results that carry data reach the search bar, which then tells the request
    // codes apart itself.
    if (resultCode == Activity.RESULT_OK && data != null) searchBar.onActivityResult(requestCode, data);
  }
}
