/*
 * Binds the views of a region-detection map fragment into four of its fields and clears them again
 * on unbind. The constructor fills the fields from the given root view. unbind nulls them and
 * drops the target, so it can run only once.
 */
package com.melranor.reference.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.melranor.reference.R;

public class DeterminedRegionMapFragment_ViewBinding implements Unbinder {
  private DeterminedRegionMapFragment target;

  @UiThread
  public DeterminedRegionMapFragment_ViewBinding(DeterminedRegionMapFragment target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent under source or the view has another class; the
    // quoted text names the field in that failure.
    target.regionDetectYesBtn = Utils.findRequiredViewAsType(source, R.id.regionDetectYesBtn, "field 'regionDetectYesBtn'", Button.class);
    target.regionDetectTitle = Utils.findRequiredViewAsType(source, R.id.regionDetectTitle, "field 'regionDetectTitle'", TextView.class);
    target.regionDetectMapView = Utils.findRequiredViewAsType(source, R.id.regionDetectMapView, "field 'regionDetectMapView'", MapView.class);
    target.regionDetectNoBtn = Utils.findRequiredViewAsType(source, R.id.regionDetectNoBtn, "field 'regionDetectNoBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeterminedRegionMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above and throw.
    this.target = null;

    target.regionDetectYesBtn = null;
    target.regionDetectTitle = null;
    target.regionDetectMapView = null;
    target.regionDetectNoBtn = null;
  }
}
