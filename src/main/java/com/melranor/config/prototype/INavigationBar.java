/*
 * Action bar settings for a screen; Gravity maps config words to Android gravity constants, with
 * left and right as START and END so they follow layout direction.
 */
package com.melranor.config.prototype;

import android.content.Context;

public interface INavigationBar {

  enum Mode {text, icon_text, icon, custom}

  enum Gravity {
    left(android.view.Gravity.START), center(android.view.Gravity.CENTER_HORIZONTAL), right(android.view.Gravity.END);

    public final int value;

    Gravity(int value) {
      this.value = value;
    }
  }

  boolean uiCartEnabled();

  boolean uiFilterEnabled();

  Gravity getGravity();

  Mode getMode();

  int getColorBackground(Context context);

  int getColorText(Context context);

  Integer getIconRes(Context context);
}
