/*
 * Keeps the session token in one process-wide instance; a non-null token means logged in, and
 * ShopApiInterface sends it with every request while set.
 */
package com.melranor.cabinet_api;

public class CabinetApi {
  private static final CabinetApi INSTANCE = new CabinetApi();
  private String token;

  public static CabinetApi getInstance() {
    return INSTANCE;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public boolean isLoggedIn() {
    return token != null;
  }

  public void logOut() {
    token = null;
  }
}
