/*
 * findEnum matches constant names exactly and case-sensitively; a null or unknown name returns
 * fallback, so "Email" gives fallback, not email.
 */
package com.melranor.config;

public class Util {

  public static <T extends Enum<T>> T findEnum(Class<T> cls, String name, T fallback) {
    for (T value : cls.getEnumConstants()) {
      if (value.name().equals(name)) return value;
    }
    return fallback;
  }
}
