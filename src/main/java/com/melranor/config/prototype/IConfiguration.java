/*
 * Entry point to parsed configuration: static endpoints, the left menu and screen definitions.
 */
package com.melranor.config.prototype;

public interface IConfiguration {

  IStaticData getStaticData();

  ILeftMenu getLeftMenu();

  IScreens getScreens();
}
