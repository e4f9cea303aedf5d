/*
 * Connects CatalogFragment's view fields to views looked up by id in a given view tree, and
 * unbind() later sets those fields back to null.
 */
package com.melranor.reference.fragments.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melranor.reference.R;
import com.melranor.reference.views.AdvancedSearchView;

/**
 * Binds the catalog list, action bar and search views. No listeners are attached, so unbind() only
 * clears fields.
 */
public final class CatalogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null here is what marks the bindings as cleared.
   */
  private CatalogFragment target;

  /**
   * Fields are assigned one at a time, so if a later lookup throws, the earlier fields are already
   * set on target.
   */
  @UiThread
  public CatalogFragment_ViewBinding(CatalogFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent from source or has a different type, so the layout
    // must hold all seven ids. searchBar must be an AdvancedSearchView.
    target.catalogItemsList = Utils.findRequiredViewAsType(source, R.id.list_catalog_items, "field 'catalogItemsList'", RecyclerView.class);
    target.gridModeButton = Utils.findRequiredViewAsType(source, R.id.btn_grid_mode, "field 'gridModeButton'", ImageButton.class);
    target.catalogActionsBar = Utils.findRequiredViewAsType(source, R.id.bar_catalog_actions, "field 'catalogActionsBar'", ViewGroup.class);
    target.filtersButton = Utils.findRequiredViewAsType(source, R.id.btn_filters, "field 'filtersButton'", ImageButton.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", AdvancedSearchView.class);
    target.sortingsButton = Utils.findRequiredViewAsType(source, R.id.btn_sortings, "field 'sortingsButton'", TextView.class);
    // progressBar only has to exist; its type is not checked.
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable while this.target is cleared ahead of the
    // fields.
    CatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call throws instead of clearing again.
    this.target = null;

    // From here on all of the fragment's view fields are null, so fragment code that uses them
    // must not run after unbind.
    target.catalogItemsList = null;
    target.gridModeButton = null;
    target.catalogActionsBar = null;
    target.filtersButton = null;
    target.searchBar = null;
    target.sortingsButton = null;
    target.progressBar = null;
  }
}
