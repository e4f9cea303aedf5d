/*
 * Gson target for a placed order: header fields plus line items, each with unit price, count and
 * image.
 */
package com.melranor.client.api.models;

import java.util.List;

public class Order {
  public String number;
  public String date;
  public String status;
  public String delivery;
  public int sum;
  public List<Item> items;

  public static class Item {
    public String title;
    public int price;
    public int count;
    public String image;
  }
}
