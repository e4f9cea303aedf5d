/*
 * Wraps a private SharedPreferences file named "state" that holds an installation id, the chosen
 * region and the favourite product ids, and also reads the system ANDROID_ID.
 */
package com.melranor.reference.utils;

import android.content.*;
import android.provider.Settings;

import com.melranor.client.api.models.Region;

import java.util.*;

public class PersistenceState {
  private final Context context;
  private final SharedPreferences prefs;

  public PersistenceState(Context context) {
    this.context = context;
    prefs = context.getSharedPreferences("state", Context.MODE_PRIVATE);
  }

  public String getInstallationId() {
    String id = prefs.getString("installation_id", null);
    // Generated on the first call and saved with apply, which updates memory at once, so later
    // calls return the same id.
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString("installation_id", id).apply();
    }
    return id;
  }

  public String getDeviceId() {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  public int getRegionId() {
    // Returns 0 when no region has been set.
    return prefs.getInt("region_id", 0);
  }

  public String getRegionName() {
    return prefs.getString("region_name", null);
  }

  public void setRegion(Region region) {
    prefs.edit().putInt("region_id", region.id).putString("region_name", region.name).apply();
  }

  public boolean isFavourite(int productId) {
    return prefs.getStringSet("favourites", new HashSet<>()).contains(String.valueOf(productId));
  }

  public boolean toggleFavourite(int productId) {
    // The set returned by getStringSet must not be modified, so it is copied before editing.
    Set<String> favourites = new HashSet<>(prefs.getStringSet("favourites", new HashSet<>()));
    // add returns true for a new id; otherwise the id is removed and false is returned. E.g.
    // toggling 42 twice first adds it, then removes it.
    boolean added = favourites.add(String.valueOf(productId)) || !favourites.remove(String.valueOf(productId));
    prefs.edit().putStringSet("favourites", favourites).apply();
    return added;
  }
}
