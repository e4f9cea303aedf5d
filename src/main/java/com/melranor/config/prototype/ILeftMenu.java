/*
 * Left drawer settings resolved against a Context, so colors, drawables and strings come from
 * resources. Integer results are null when no drawable is set; getItems supplies cell and header
 * rows, which MainActivity adds in list order after the region row.
 */
package com.melranor.config.prototype;

import android.content.Context;

import java.util.List;

public interface ILeftMenu {

  int getBackgroundColor(Context context);

  Integer getBackgroundImageRes(Context context);

  String getLeftMenuBackgroundName(Context context);

  int getTextPrimaryColor(Context context);

  int getTextSecondaryColor(Context context);

  Integer getRegionIconRes(Context context);

  String getRegionEmpty(Context context);

  String getRegionLoading(Context context);

  String getRegionDialogTitle(Context context);

  String getRegionDialogMessage(Context context);

  String getRegionDialogOk(Context context);

  String getRegionDialogCancel(Context context);

  String searchHintText(Context context);

  List<ILeftMenuItem> getItems(Context context);
}
