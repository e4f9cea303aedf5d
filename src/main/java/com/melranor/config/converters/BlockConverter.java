/*
 * Gson deserializer that keeps only blocks whose type is catalog; anything else, e.g.
 * {"type":"banner"}, becomes null, and query stays null when absent.
 */
package com.melranor.config.converters;

import com.google.gson.*;
import com.melranor.config.block_models.BlockModel;

import java.lang.reflect.Type;

public class BlockConverter implements JsonDeserializer<BlockModel> {

  @Override
  public BlockModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    JsonObject object = json.getAsJsonObject();
    if (!object.has("type") || !"catalog".equals(object.get("type").getAsString())) return null;
    return new BlockModel("catalog", object.has("query") ? object.get("query").getAsString() : null);
  }
}
