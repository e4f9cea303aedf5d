/*
 * Application-wide config flag for showing the cart in the action bar.
 */
package com.melranor.config.prototype;

public interface IApplicationData {

  boolean isCartInActionBar();
}
