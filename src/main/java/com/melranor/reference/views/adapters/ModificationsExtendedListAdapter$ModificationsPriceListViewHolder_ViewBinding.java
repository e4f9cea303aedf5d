/*
 * Fills the four view fields of a modification price row holder (price, radio button, title, icon)
 * from the row's source view, and clears them in unbind. Every lookup is required and typed. If
 * the layout lacks any of these ids, or holds a different view class under one, construction
 * throws with the field name in the message. unbind nulls the stored target first and then each
 * field, and it works only once.
 */
package com.melranor.reference.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melranor.reference.R;
import com.melranor.reference.views.WebImageView;

public class ModificationsExtendedListAdapter$ModificationsPriceListViewHolder_ViewBinding implements Unbinder {
  private ModificationsExtendedListAdapter.ModificationsPriceListViewHolder target;

  @UiThread
  public ModificationsExtendedListAdapter$ModificationsPriceListViewHolder_ViewBinding(ModificationsExtendedListAdapter.ModificationsPriceListViewHolder target,
      View source) {
    // The holder is kept here so that unbind can later clear the same object's fields.
    this.target = target;

    target.modificationPrice = Utils.findRequiredViewAsType(source, R.id.modificationPrice, "field 'modificationPrice'", TextView.class);
    // The view must be a RadioButton or a subclass of it; any other class under this id fails the
    // typed lookup.
    target.modificationRadioButton = Utils.findRequiredViewAsType(source, R.id.modificationRadioButton, "field 'modificationRadioButton'", RadioButton.class);
    target.modificationTitle = Utils.findRequiredViewAsType(source, R.id.modificationTitle, "field 'modificationTitle'", TextView.class);
    target.modificationIcon = Utils.findRequiredViewAsType(source, R.id.modificationIcon, "field 'modificationIcon'", WebImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModificationsExtendedListAdapter.ModificationsPriceListViewHolder target = this.target;
    // After a first unbind, target is null, so calling it again throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modificationPrice = null;
    target.modificationRadioButton = null;
    target.modificationTitle = null;
    target.modificationIcon = null;
  }
}
