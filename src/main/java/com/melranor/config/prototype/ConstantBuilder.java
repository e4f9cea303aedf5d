/*
 * Resolves config names against app resources: a string name that is no resource is returned as
 * literal text, and drawables give null or a fallback when unknown.
 */
package com.melranor.config.prototype;

import android.content.Context;

public class ConstantBuilder {

  public String getString(String name, Context context) {
    int id = identifier(name, "string", context);
    return id == 0 ? name : context.getString(id);
  }

  public Integer getNullableDrawableRes(String name, Context context) {
    int id = identifier(name, "drawable", context);
    return id == 0 ? null : id;
  }

  public Integer getDrawableRes(String name, Context context, int fallback) {
    Integer id = getNullableDrawableRes(name, context);
    return id == null ? fallback : id;
  }

  /**
   * getIdentifier returns 0 when nothing matches, so 0 is the shared not-found value; null or
   * empty names skip the lookup.
   */
  private static int identifier(String name, String type, Context context) {
    return name == null || name.isEmpty() ? 0
        : context.getResources().getIdentifier(name, type, context.getPackageName());
  }
}
