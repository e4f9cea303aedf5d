/*
 * Fills a catalog product row's ProductViewHolder fields from the row's source view, and nulls all
 * nine in unbind. Most lookups are required and typed, so a missing id or the wrong view class
 * throws at construction with the field name in the message. The add-to-favorite text and the
 * share button are exceptions: either can be left null when the layout lacks it. unbind may run
 * only once.
 */
package com.melranor.reference.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melranor.reference.R;
import com.melranor.reference.views.BuyButtonWithStepper;
import com.melranor.reference.views.WebImageView;

public class CatalogRecyclerAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private CatalogRecyclerAdapter.ProductViewHolder target;

  @UiThread
  public CatalogRecyclerAdapter$ProductViewHolder_ViewBinding(CatalogRecyclerAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.button_buy_with_stepper, "field 'buyButton'", BuyButtonWithStepper.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", WebImageView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.oldCost = Utils.findRequiredViewAsType(source, R.id.oldCost, "field 'oldCost'", TextView.class);
    // This is an optional lookup, so a layout without addToFavoriteText sets the field to null
    // instead of failing. Code that uses addToFavoriteButton must handle null.
    target.addToFavoriteButton = Utils.findOptionalViewAsType(source, R.id.addToFavoriteText, "field 'addToFavoriteButton'", TextView.class);
    target.saleLabel = Utils.findRequiredViewAsType(source, R.id.sale_label, "field 'saleLabel'", TextView.class);
    // The view is required but has no type cast, so it is assigned as a plain View whatever class
    // the layout uses.
    target.doFavoriteButton = Utils.findRequiredView(source, R.id.favourite_btn, "field 'doFavoriteButton'");
    // A plain findViewById skips the required check, so a row layout without share_btn leaves
    // shareButton null.
    target.shareButton = source.findViewById(R.id.share_btn);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogRecyclerAdapter.ProductViewHolder target = this.target;
    // This guard makes a second unbind throw IllegalStateException, because the first call set
    // this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.buyButton = null;
    target.icon = null;
    target.cost = null;
    target.oldCost = null;
    target.addToFavoriteButton = null;
    target.saleLabel = null;
    target.doFavoriteButton = null;
    target.shareButton = null;
  }
}
