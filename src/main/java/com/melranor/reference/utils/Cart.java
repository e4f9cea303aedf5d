/*
 * A process-wide shopping cart: one instance maps product ids to products and counts, runs a
 * single onChange listener after each set, and derives totals and id strings from its maps.
 */
package com.melranor.reference.utils;

import com.melranor.client.api.models.Product;

import java.util.*;

public class Cart {
  private static final Cart INSTANCE = new Cart();
  /**
   * Both maps are keyed by product id and kept in step. LinkedHashMap keeps first-insertion order,
   * and changing a count leaves a product's place unchanged.
   */
  private final Map<Integer, Product> products = new LinkedHashMap<>();
  private final Map<Integer, Integer> counts = new LinkedHashMap<>();
  public Runnable onChange;

  public static Cart get() {
    return INSTANCE;
  }

  public int count(Product product) {
    Integer count = counts.get(product.id);
    return count == null ? 0 : count;
  }

  public void set(Product product, int count) {
    if (count <= 0) {
      products.remove(product.id);
      counts.remove(product.id);
    } else {
      products.put(product.id, product);
      counts.put(product.id, count);
    }
    if (onChange != null) onChange.run();
  }

  public List<Product> items() {
    return new ArrayList<>(products.values());
  }

  public int totalCount() {
    int total = 0;
    for (int count : counts.values()) total += count;
    return total;
  }

  public int totalCost() {
    int total = 0;
    // E.g. price 150 × 2 plus 300 × 1 gives 600.
    for (Product product : products.values()) total += product.price * count(product);
    return total;
  }

  public String ids(boolean withCounts) {
    StringBuilder ids = new StringBuilder();
    for (int id : counts.keySet()) {
      // E.g. counts {5:2, 9:1} give "5,9", or "5:2,9:1" when withCounts is true.
      ids.append(ids.length() == 0 ? "" : ",").append(id).append(withCounts ? ":" + counts.get(id) : "");
    }
    return ids.toString();
  }

  public void clear() {
    products.clear();
    counts.clear();
  }
}
