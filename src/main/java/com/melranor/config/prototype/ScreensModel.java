/*
 * Gson target holding the main screen definition; the field name must match the JSON key.
 */
package com.melranor.config.prototype;

import com.melranor.config.screenmodels.ScreenModel;

public class ScreensModel {
  ScreenModel mainScreen;

  public ScreenModel getMainScreen() {
    return mainScreen;
  }
}
