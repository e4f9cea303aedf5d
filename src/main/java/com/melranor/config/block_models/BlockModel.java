/*
 * Immutable block description from config: its type and an optional catalog query.
 */
package com.melranor.config.block_models;

public class BlockModel {
  public final String type;
  public final String query;

  public BlockModel(String type, String query) {
    this.type = type;
    this.query = query;
  }
}
