/*
 * Asks the user to confirm a region: it loads the region list, proposes the one nearest to the
 * last network location, or the first when none is known, and saves the choice before MainActivity
 * shows the main content. The buttons act on regions and proposed, which are set only when the
 * list arrives, and onRegions enables them then. The map view needs each lifecycle event forwarded
 * to it.
 */
package com.melranor.reference.fragments;

import static com.melranor.client.api.ShopApiExecutor.*;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.*;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.*;

import com.google.android.gms.maps.MapView;
import com.melranor.App;
import com.melranor.client.api.models.Region;
import com.melranor.reference.R;
import com.melranor.reference.utils.PersistenceState;

import java.util.List;

public class DeterminedRegionMapFragment extends BaseFragment {
  Button regionDetectYesBtn;
  TextView regionDetectTitle;
  MapView regionDetectMapView;
  Button regionDetectNoBtn;
  private List<Region> regions;
  private Region proposed;

  @Override
  protected int layout() {
    return R.layout.fragment_region;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    regionDetectMapView.onCreate(savedInstanceState);
    regionDetectTitle.setText(App.component(getContext()).configuration().getLeftMenu().getRegionLoading(getContext()));
    // The permission result is not awaited; location is checked again when regions arrive, so
    // granting before the response still counts.
    if (!locationGranted()) requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    api().request("regions", params(), listOf(Region.class), this::onRegions, this::toast);
    regionDetectYesBtn.setOnClickListener(v -> keep(proposed));
    // No opens a list of all regions; the tapped index picks the region to save.
    regionDetectNoBtn.setOnClickListener(v -> choose(regions, (dialog, which) -> keep(regions.get(which))));
  }

  private boolean locationGranted() {
    return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  private void onRegions(List<Region> regions) {
    // A null title view means there is no view to update; an empty list leaves nothing to propose.
    if (regionDetectTitle == null || regions.isEmpty()) return;
    this.regions = regions;
    proposed = regions.get(0);
    Location location = locationGranted() ? ((LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE))
        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
    if (location != null) {
      float[] distance = new float[1];
      // Starting at Float.MAX_VALUE lets the first region always win, then only a strictly closer
      // one replaces it, so ties keep the earlier region; distances are in meters.
      float best = Float.MAX_VALUE;
      for (Region region : regions) {
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), region.lat, region.lon, distance);
        if (distance[0] < best) {
          best = distance[0];
          proposed = region;
        }
      }
    }
    // The proposal is the nearest region, or the list's first when no location is available.
    regionDetectTitle.setText(getString(R.string.region_question, proposed.name));
    regionDetectYesBtn.setEnabled(true);
    regionDetectNoBtn.setEnabled(true);
  }

  private void keep(Region region) {
    // The choice is persisted before showMain, which reads it back to label the region row.
    new PersistenceState(getContext()).setRegion(region);
    main().showMain();
  }

  @Override
  public void onResume() {
    super.onResume();
    regionDetectMapView.onResume();
  }

  @Override
  public void onPause() {
    // The map is paused before the fragment and destroyed before super, the reverse of the resume
    // order.
    regionDetectMapView.onPause();
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    regionDetectMapView.onDestroy();
    super.onDestroyView();
  }
}
