/*
 * Gson target for an account: token, contact details and an integer bonus balance.
 */
package com.melranor.client.api.models;

public class User {
  public String token;
  public String name;
  public String email;
  public String phone;
  public int bonuses;
}
