/*
 * Choice entry with a cost and extra input fields; toString returns the title so list adapters
 * show it.
 */
package com.melranor.client.api.models;

import com.melranor.new_api.models.feedback.Field;

import java.util.List;

public class Option {
  public String id;
  public String title;
  public int cost;
  public List<Field> fields;

  @Override
  public String toString() {
    return title;
  }
}
