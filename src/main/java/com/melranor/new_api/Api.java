/*
 * Process-wide facade for checkout requests; init must run before any call, which App.onCreate
 * does, since a null executor makes calls throw. Each method names an endpoint path and result
 * type and leaves threading and error text to ShopApiExecutor.
 */
package com.melranor.new_api;

import com.annimon.stream.function.Consumer;
import com.melranor.client.api.ShopApiExecutor;
import com.melranor.client.api.models.Order;
import com.melranor.new_api.models.CheckoutInfo;

import java.util.*;

public class Api {
  private static final Api INSTANCE = new Api();
  private ShopApiExecutor executor;

  public static Api getInstance() {
    return INSTANCE;
  }

  public void init(ShopApiExecutor executor) {
    this.executor = executor;
  }

  public void checkoutInfo(Consumer<CheckoutInfo> onSuccess, Consumer<String> onError) {
    executor.request("checkout/info", ShopApiExecutor.params(), CheckoutInfo.class, onSuccess, onError);
  }

  public void createOrder(Map<String, String> params, Consumer<Order> onSuccess, Consumer<String> onError) {
    executor.request("checkout/order", params, Order.class, onSuccess, onError);
  }
}
