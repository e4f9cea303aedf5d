/*
 * Read-only menu row; type tells callers which subinterface to cast to: cells carry an action and
 * optional icon, headers only a title.
 */
package com.melranor.config.prototype;

import com.melranor.config.prototype_models.LeftMenuItem;

public interface ILeftMenuItem {

  String title();

  LeftMenuItem.Type type();

  interface Cell extends ILeftMenuItem {
    String actionType();

    Integer getIconRes();

    String actionData();
  }

  interface Header extends ILeftMenuItem {
  }
}
