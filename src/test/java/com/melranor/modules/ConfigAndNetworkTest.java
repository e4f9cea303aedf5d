/*
 * Checks two app modules without the UI. The first is how a parsed configuration turns navigation
 * bar, block and left menu entries into the app's models. The second is which message
 * ShopApiExecutor reports when a request fails at the server or can't connect.
 */
package com.melranor.modules;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.melranor.*;
import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.*;
import com.melranor.client.api.networking.ApiExecutor;
import com.melranor.config.prototype.*;
import com.squareup.okhttp.OkHttpClient;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.*;

public class ConfigAndNetworkTest extends ShopTestBase {
  private final Gson gson = new NetModule().provideGson();

  private IConfiguration config(String navigationBar) {
    // Gson's fromJson reads leniently, so unquoted names and single quotes parse. The main screen
    // carries a video block and a catalog block, and the menu a cell and an unknown type.
    return gson.fromJson("{screens: {mainScreen: {title: 'main_title', navigationBarModel: " + navigationBar
        + ", blockModels: [{type: 'video'}, {type: 'catalog', query: 'tea'}]}},"
        + " leftMenu: {menuItems: [{type: 'cell'}, {type: 'odd'}]}}",
        JsonConfiguration.class);
  }

  private INavigationBar bar(String mode, String gravity) {
    return config("{uiMode: '" + mode + "', uiGravity: '" + gravity + "'}").getScreens().getMainScreen().navigationBar(app);
  }

  @Test
  public void configRules() {
    // As asserted, center gravity is kept in custom mode but becomes left in icon mode, and the
    // unknown mode wide becomes text.
    assertEquals(INavigationBar.Gravity.center, bar("custom", "center").getGravity());
    assertEquals(INavigationBar.Gravity.left, bar("icon", "center").getGravity());
    assertEquals(INavigationBar.Mode.text, bar("wide", "right").getMode());
    IScreen screen = config("{}").getScreens().getMainScreen();
    assertEquals("tea", screen.blocks(app).get(0).query);
    // Only the catalog block is expected to remain, keeping its query; the odd menu type is
    // expected to become a Header.
    assertEquals(1, screen.blocks(app).size());
    assertTrue(config("{}").getLeftMenu().getItems(app).get(1) instanceof ILeftMenuItem.Header);
  }

  private String error(String apiUrl) {
    List<String> errors = new ArrayList<>();
    // Both callbacks feed the same list, so the first reply of either kind is returned.
    new ShopApiExecutor("error", "network error", new ApiExecutor(new ShopApiInterface(false, apiUrl, null, "1",
        "8385", "android", null, new OkHttpClient(), CabinetApi.getInstance())), gson)
        .<String>request("login", ShopApiExecutor.params("email", "user@example.com"), String.class, errors::add, errors::add);
    waitFor(() -> !errors.isEmpty());
    return errors.get(0);
  }

  @Test
  public void failuresGiveServerMessageElseNetworkError() throws Exception {
    // Login with no password makes the running server answer 401, and its message is passed on.
    assertEquals("Wrong e-mail or password", error(App.component(app).configuration().getStaticData().melranorApiUrl()));
    try (ServerSocket socket = new ServerSocket(0)) {
      // Closing the socket frees a port that was just unused, so connecting there is refused and
      // the executor falls back to its network error text.
      socket.close();
      assertEquals("network error", error("http://127.0.0.1:" + socket.getLocalPort() + "/"));
    }
  }
}
