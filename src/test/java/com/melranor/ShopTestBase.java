/*
 * Shared setup and helpers for the UI tests. Each test gets a running ShopServer, a logged-out
 * user and an empty Cart, and drives the app with helpers that run the main looper between steps.
 * texts and withText walk the same visible views in the same order, so the index of a text picks
 * out its view.
 */
package com.melranor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.TextView;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.models.Region;
import com.melranor.reference.*;
import com.melranor.reference.utils.*;
import com.melranor.stub.ShopServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.net.URI;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
  protected App app;

  @Before
  public void startServer() {
    app = (App) RuntimeEnvironment.getApplication();
    // Listens on the port of the app's configured API URL. start ignores a server that is already
    // bound, so one server serves every test in the JVM.
    ShopServer.start(URI.create(App.component(app).configuration().getStaticData().melranorApiUrl()).getPort());
    // Cart and login are singletons that outlive a test, so they are reset here.
    CabinetApi.getInstance().logOut();
    Cart.get().clear();
  }

  protected MainActivity launch(int regionId, String region) {
    Region kept = new Region();
    kept.id = regionId;
    kept.name = region;
    // A null name stores nothing, which leaves the region to the app.
    if (region != null) new PersistenceState(app).setRegion(kept);
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /**
   * Checks the condition before each wait, then parks 20 ms and runs the main looper so replies
   * posted from other threads get handled; fails after about 10 s.
   */
  protected static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out");
      LockSupport.parkNanos(20_000_000);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  protected static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static View screen(MainActivity activity, Class<? extends Fragment> type) {
    Fragment[] shown = new Fragment[1];
    // The one-element array lets the lambda keep the fragment it found. The view must exist too,
    // since a fragment can be attached before its view is created.
    waitFor(() -> type.isInstance(shown[0] = activity.getSupportFragmentManager().findFragmentById(R.id.container))
        && shown[0].getView() != null);
    return shown[0].getView();
  }

  protected static TextInputLayout input(View screen, Object tagOrId, String text) {
    // A String is taken as a view tag and anything else as an int id; null text only looks the
    // field up.
    TextInputLayout input = tagOrId instanceof String ? screen.findViewWithTag(tagOrId) : screen.findViewById((int) tagOrId);
    if (text != null) input.getEditText().setText(text);
    return input;
  }

  protected static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    for (TextView view : shown(root, new ArrayList<>())) texts.add(view.getText().toString());
    return texts;
  }

  protected static View withText(View root, String text) {
    // A missing text gives index -1, and get then throws.
    return shown(root, new ArrayList<>()).get(texts(root).indexOf(text));
  }

  private static List<TextView> shown(View view, List<TextView> found) {
    // Invisible and GONE views are skipped together with their whole subtree. Empty TextViews are
    // skipped too, buttons and edit fields included.
    if (view.getVisibility() != View.VISIBLE) return found;
    if (view instanceof TextView && ((TextView) view).length() > 0) found.add((TextView) view);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      shown(((ViewGroup) view).getChildAt(i), found);
    }
    return found;
  }
}
