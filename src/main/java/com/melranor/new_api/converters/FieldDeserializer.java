/*
 * Builds immutable Field objects from JSON, since Field has only a constructor with arguments.
 * Missing name or title become null, an unknown or missing type falls back to text, and required
 * is false unless present and true, so {"name":"zip"} yields an optional text field.
 */
package com.melranor.new_api.converters;

import com.google.gson.*;
import com.melranor.config.Util;
import com.melranor.new_api.models.feedback.Field;

import java.lang.reflect.Type;

public class FieldDeserializer implements JsonDeserializer<Field> {
  private static final FieldDeserializer INSTANCE = new FieldDeserializer();

  public static FieldDeserializer getInstance() {
    return INSTANCE;
  }

  @Override
  public Field deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    JsonObject object = json.getAsJsonObject();
    return new Field(string(object, "name"), string(object, "title"),
        Util.findEnum(Field.Type.class, string(object, "type"), Field.Type.text),
        object.has("required") && object.get("required").getAsBoolean());
  }

  private static String string(JsonObject object, String name) {
    return object.has(name) ? object.get(name).getAsString() : null;
  }
}
