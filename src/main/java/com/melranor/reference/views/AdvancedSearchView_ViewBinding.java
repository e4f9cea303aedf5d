/*
 * Fills an AdvancedSearchView's scan icon, search field and microphone icon fields from its
 * layout, and nulls them again in unbind. The one-argument constructor passes the view itself as
 * the lookup root. unbind may run only once; a second call throws.
 */
package com.melranor.reference.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class AdvancedSearchView_ViewBinding implements Unbinder {
  private AdvancedSearchView target;

  @UiThread
  public AdvancedSearchView_ViewBinding(AdvancedSearchView target) {
    // The target is also the source, so each id is looked up inside the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public AdvancedSearchView_ViewBinding(AdvancedSearchView target, View source) {
    this.target = target;

    target.scanIcon = Utils.findRequiredViewAsType(source, R.id.scanImage, "field 'scanIcon'", ImageView.class);
    target.viewSearchField = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'viewSearchField'", EditText.class);
    target.microphoneIcon = Utils.findRequiredViewAsType(source, R.id.microphoneIcon, "field 'microphoneIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedSearchView target = this.target;
    // this.target is cleared before the fields are nulled, so the next unbind call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanIcon = null;
    target.viewSearchField = null;
    target.microphoneIcon = null;
  }
}
