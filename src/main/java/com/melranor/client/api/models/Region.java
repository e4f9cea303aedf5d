/*
 * Selectable region with map coordinates; toString returns the name so choice lists display it.
 */
package com.melranor.client.api.models;

public class Region {
  public int id;
  public String name;
  public double lat;
  public double lon;

  @Override
  public String toString() {
    return name;
  }
}
