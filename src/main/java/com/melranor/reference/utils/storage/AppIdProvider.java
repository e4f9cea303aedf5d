/*
 * Looks up an optional string resource named "app_id"; getIdentifier returns 0 when it is absent,
 * which gives an empty Optional.
 */
package com.melranor.reference.utils.storage;

import android.content.Context;

import com.annimon.stream.Optional;

public class AppIdProvider {

  public static Optional<String> getAppId(Context context) {
    int id = context.getResources().getIdentifier("app_id", "string", context.getPackageName());
    return id == 0 ? Optional.empty() : Optional.of(context.getString(id));
  }
}
