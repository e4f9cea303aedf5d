/*
 * Catalog product parsed from JSON, with nested modifications and a Page wrapper; onSale is true
 * only when oldPrice exceeds price, so zero oldPrice means no sale.
 */
package com.melranor.client.api.models;

import java.util.List;

public class Product {
  public int id;
  public String title;
  public int price;
  public int oldPrice;
  public String image;
  public List<Product> modifications;

  public static class Page {
    public List<Product> products;
    public List<Option> sortings;
  }

  public boolean onSale() {
    return oldPrice > price;
  }
}
