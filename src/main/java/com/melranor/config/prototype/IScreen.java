/*
 * One configured screen: its title, the blocks it shows and its action bar settings, each resolved
 * with a Context.
 */
package com.melranor.config.prototype;

import android.content.Context;

import com.melranor.config.block_models.BlockModel;

import java.util.List;

public interface IScreen {

  String title(Context context);

  List<BlockModel> blocks(Context context);

  INavigationBar navigationBar(Context context);
}
