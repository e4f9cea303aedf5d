/*
 * Gives access to configured screens; only the main screen is exposed.
 */
package com.melranor.config.prototype;

public interface IScreens {

  IScreen getMainScreen();
}
