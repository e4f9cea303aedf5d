/*
 * Base of parsed menu rows; LeftMenuItemConverter chooses Cell or Header and sets type, and Cell
 * adds an action and an image name.
 */
package com.melranor.config.prototype_models;

public class LeftMenuItem {
  public enum Type {cell, header}

  public Type type;
  public String title;

  public static class Cell extends LeftMenuItem {
    public String actionType;
    public String actionData;
    public String image;
  }

  public static class Header extends LeftMenuItem {
  }
}
