// Stand-in for Google Maps' MapView (its library needs AndroidX): a plain view with the lifecycle
// calls the region screen makes. It draws no map.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Empty here; Google's MapView creates its map in onCreate.
   */
  public void onCreate(Bundle savedInstanceState) {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onDestroy() {
  }
}
