/*
 * Turns a background form call into typed callbacks: request passes path and parameters to
 * ApiExecutor, then on the main thread either parses the body with Gson into the given type or
 * picks an error text. Server errors show their own message when the body has one; transport
 * failures get the fixed network text.
 */
package com.melranor.client.api;

import com.annimon.stream.function.Consumer;
import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.melranor.client.api.networking.ApiExecutor;

import java.lang.reflect.Type;
import java.util.*;

public class ShopApiExecutor {
  private final String errorText;
  private final String networkErrorText;
  private final ApiExecutor executor;
  private final Gson gson;

  public ShopApiExecutor(String errorText, String networkErrorText, ApiExecutor executor, Gson gson) {
    this.errorText = errorText;
    this.networkErrorText = networkErrorText;
    this.executor = executor;
    this.gson = gson;
  }

  public <T> void request(String path, Map<String, String> params, Type type, Consumer<T> onSuccess,
      Consumer<String> onError) {
    executor.execute(path, params, (body, error) -> {
      if (error == null) onSuccess.accept(gson.fromJson(body, type));
      else onError.accept(error instanceof ShopApiInterface.HttpError ? message(error.getMessage()) : networkErrorText);
    });
  }

  /**
   * Reads the message field from an error body such as {"message":"Out of stock"}; a missing
   * field, null result or unparseable JSON falls back to errorText.
   */
  private String message(String body) {
    try {
      Message message = gson.fromJson(body, Message.class);
      if (message != null && message.message != null) return message.message;
    } catch (JsonParseException ignored) {
    }
    return errorText;
  }

  /**
   * Builds the List-of-type token Gson needs, since a class literal cannot carry the element type.
   */
  public static Type listOf(Class<?> type) {
    return TypeToken.getParameterized(List.class, type).getType();
  }

  public static Map<String, String> params(String... pairs) {
    Map<String, String> params = new HashMap<>();
    // Arguments alternate key and value: params("q", "tea") gives {q=tea}, a repeated key keeps
    // its last value, and an odd count throws on the missing value.
    for (int i = 0; i < pairs.length; i += 2) params.put(pairs[i], pairs[i + 1]);
    return params;
  }

  public static class Message {
    public String message;
  }
}
