/*
 * Raw left menu section of the config: region row texts and icon name, search hint and the item
 * list, all kept as strings.
 */
package com.melranor.config.prototype_models;

import java.util.List;

public class LeftMenuModel {
  public String changeRegionIcon;
  public String changeRegionEmpty;
  public String changeRegionTitleLoading;
  public String changeRegionDialogTitle;
  public String changeRegionDialogMessage;
  public String changeRegionDialogOk;
  public String changeRegionDialogCancel;
  public String searchHintText;
  public List<LeftMenuItem> menuItems;
}
