/*
 * Raw action bar settings as config strings: mode, gravity and icon name.
 */
package com.melranor.config.prototype_models;

public class NavigationBarModel {
  public String uiMode;
  public String uiGravity;
  public String uiIcon;
}
