/*
 * Picks the concrete menu item class from the JSON type field: cell gives a Cell, while any other
 * value or a missing field gives a Header.
 */
package com.melranor.config.converters;

import com.google.gson.*;
import com.melranor.config.prototype_models.LeftMenuItem;

import java.lang.reflect.Type;

public class LeftMenuItemConverter implements JsonDeserializer<LeftMenuItem> {

  @Override
  public LeftMenuItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    JsonElement type = json.getAsJsonObject().get("type");
    boolean cell = type != null && "cell".equals(type.getAsString());
    LeftMenuItem item = context.deserialize(json, cell ? LeftMenuItem.Cell.class : LeftMenuItem.Header.class);
    // type is set after deserializing so it always matches the chosen class, even for unknown JSON
    // values.
    item.type = cell ? LeftMenuItem.Type.cell : LeftMenuItem.Type.header;
    return item;
  }
}
