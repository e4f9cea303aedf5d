/*
 * Drives the whole app under Robolectric against the in-memory ShopServer that ShopTestBase
 * starts. Each test launches MainActivity, waits for the fragment it expects in the container,
 * clicks through it and checks the visible texts. Dialogs are reached through the latest shown
 * AlertDialog and toasts through the latest toast, so each helper reads only what the last step
 * produced. Expected names, prices and messages come from the server's fixed data, and Cart is a
 * singleton that tests both fill directly and read back.
 */
package com.melranor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.*;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.models.Product;
import com.melranor.reference.*;
import com.melranor.reference.fragments.*;
import com.melranor.reference.fragments.goods.*;
import com.melranor.reference.fragments.order.*;
import com.melranor.reference.utils.Cart;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

import java.util.List;

public class ShopJobsTest extends ShopTestBase {

  /**
   * Returns only the most recent dialog, so call it right after the step that opens one.
   */
  private static AlertDialog dialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /**
   * Opens a list dialog with the given button, then clicks the item at position in that dialog's
   * list.
   */
  private static void choose(View screen, int button, int position) {
    click(screen.findViewById(button));
    shadowOf(dialog().getListView()).performItemClick(position);
  }

  private static void toastSays(String text) {
    // Waits because server replies arrive on other threads, and the toast follows later on the
    // main looper.
    waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  /**
   * Returns the login screen so the caller can read its field errors.
   */
  private static View logIn(MainActivity activity, String password) {
    View login = screen(activity, LoginFragment.class);
    input(login, "email", "user@example.com");
    input(login, "password", password);
    click(login.findViewById(R.id.log_in_button));
    return login;
  }

  private MainActivity openFromMenu(String cell) {
    // Stores region 3, Kazan, before launch, so the app starts with a region already chosen.
    MainActivity activity = launch(3, "Kazan");
    click(withText(activity.findViewById(R.id.left_menu), cell));
    return activity;
  }

  @Test
  public void startAsksNearestRegionThenMenuFollowsConfig() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    // The fake last-known network location lies near Kazan, the closest of the server's regions,
    // which the region screen is expected to offer.
    Location kazan = new Location(LocationManager.NETWORK_PROVIDER);
    kazan.setLatitude(55.8);
    kazan.setLongitude(49.1);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, kazan);
    // No region is stored, so the app is expected to open the region screen.
    MainActivity activity = launch(0, null);
    assertEquals("Shop", ((TextView) activity.getSupportActionBar().getCustomView()).getText().toString());
    View menu = activity.findViewById(R.id.left_menu);
    assertEquals(List.of("Choose your region", "Shop", "Catalog", "Cart", "Account", "Profile", "My orders"),
        texts(menu));
    View region = screen(activity, DeterminedRegionMapFragment.class);
    waitFor(() -> region.findViewById(R.id.regionDetectYesBtn).isEnabled());
    assertEquals("Is your region Kazan?", texts(region).get(0));
    click(region.findViewById(R.id.regionDetectYesBtn));
    screen(activity, CatalogFragment.class);

    // The menu now shows the chosen region's name; clicking it and confirming leads back to the
    // region screen.
    click(withText(menu, "Kazan"));
    dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    View again = screen(activity, DeterminedRegionMapFragment.class);
    waitFor(() -> again.findViewById(R.id.regionDetectNoBtn).isEnabled());
    // Position 1 of the region list is picked, which the final assertion expects to be Saint
    // Petersburg.
    choose(again, R.id.regionDetectNoBtn, 1);
    screen(activity, CatalogFragment.class);
    assertTrue(texts(menu).contains("Saint Petersburg"));
  }

  @Test
  public void catalogSearchSortBuyAndModifications() {
    View catalog = screen(launch(1, "Moscow"), CatalogFragment.class);
    ViewGroup list = catalog.findViewById(R.id.list_catalog_items);
    waitFor(() -> list.getChildCount() > 0);
    // With no sort chosen, the server orders by id, so row 0 is Green tea and row 1 is Black
    // coffee. Black coffee is the only one with an old price (500), shown beside its price of 400
    // with the Sale label.
    View coffee = list.getChildAt(1);
    assertEquals(List.of("Black coffee", "400 ₽", "500 ₽", "Sale", "Add to favourites", "Buy"), texts(coffee));
    assertFalse(texts(list.getChildAt(0)).contains("Sale"));
    click(coffee.findViewById(R.id.favourite_btn));
    assertTrue(texts(coffee).contains("In favourites"));
    // Buy puts one in the cart and + raises it to 2. Two presses of − then take it to zero, which
    // must drop it from Cart.items().
    click(withText(coffee, "Buy"));
    click(withText(coffee, "+"));
    assertEquals(2, Cart.get().totalCount());
    click(withText(coffee, "−"));
    click(withText(coffee, "−"));
    assertTrue(Cart.get().items().isEmpty());

    // Sorting option 1 is the server's price_desc, so the 900 T-shirt leads; its S and M variants
    // have a parent and are never top-level rows.
    choose(catalog, R.id.btn_sortings, 1);
    waitFor(() -> texts(list.getChildAt(0)).contains("T-shirt"));
    click(withText(list.getChildAt(0), "Buy"));
    // Buy on a product with modifications opens the chooser instead. Item 1 is T-shirt M, so
    // picking it puts that modification in the cart, not the T-shirt.
    ListView modifications = dialog().getListView();
    waitFor(() -> modifications.getChildCount() == 2);
    assertEquals(List.of("T-shirt M", "950 ₽"), texts(modifications.getChildAt(1)));
    shadowOf(modifications).performItemClick(1);
    assertEquals("T-shirt M", Cart.get().items().get(0).title);

    EditText search = catalog.findViewById(R.id.searchField);
    // The server lowercases both the query and the titles, so TEA still finds Green tea and
    // nothing else.
    search.setText("TEA");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    waitFor(() -> list.getChildCount() == 1 && texts(list.getChildAt(0)).contains("Green tea"));
  }

  @Test
  public void loginChecksInputsAndServerThenProfileLogsOutAndRecoveryAnswers() {
    MainActivity activity = openFromMenu("Profile");
    // An empty password must be refused on the device with a field error and no toast, before any
    // request is made.
    View login = logIn(activity, "");
    assertEquals("Required", input(login, "password", null).getError());
    assertNull(ShadowToast.getTextOfLatestToast());
    // "wrong" reaches the server, whose 401 message appears as a toast.
    logIn(activity, "wrong");
    toastSays("Wrong e-mail or password");
    logIn(activity, "secret");
    View profile = screen(activity, ProfileFragment.class);
    waitFor(() -> texts(profile).contains("Test User"));
    // Only the first seven texts are compared; whatever follows Bonuses is left unchecked.
    assertEquals(List.of("Name", "Test User", "E-mail", "user@example.com", "Phone", "+70000000000", "Bonuses"),
        texts(profile).subList(0, 7));
    // Logging out must land on the login screen, from which the recovery screen opens.
    click(profile.findViewById(R.id.cabinet_log_out_btn));
    click(screen(activity, LoginFragment.class).findViewById(R.id.forgot_password_button));
    assertFalse(CabinetApi.getInstance().isLoggedIn());

    View recovery = screen(activity, PasswordRecoveryFragment.class);
    input(recovery, "email", "nobody@example.com");
    click(recovery.findViewById(R.id.send_button));
    toastSays("No user with this e-mail");
    input(recovery, "email", "user@example.com");
    click(recovery.findViewById(R.id.send_button));
    toastSays("A new password has been sent to user@example.com");
  }

  @Test
  public void registrationRefusesTakenEmailThenSignsInWithNoOrders() {
    MainActivity activity = openFromMenu("My orders");
    click(screen(activity, LoginFragment.class).findViewById(R.id.go_to_registration_button));
    View form = screen(activity, RegistrationFragment.class);
    assertTrue(texts(form).contains("By signing up you agree to the processing of your personal data."));
    input(form, "name", "Ann");
    input(form, "email", "user@example.com");
    input(form, "phone", "+71111111111");
    input(form, "password", "pass");
    click(form.findViewById(R.id.sing_up_button));
    toastSays("This e-mail is already registered");
    // nanoTime makes the address unique, because ShopServer keeps registered users in a static map
    // for the whole JVM.
    input(form, "email", "ann" + System.nanoTime() + "@example.com");
    click(form.findViewById(R.id.sing_up_button));
    View profile = screen(activity, ProfileFragment.class);
    waitFor(() -> texts(profile).contains("Ann"));
    click(profile.findViewById(R.id.cabinet_show_orders_btn));
    View orders = screen(activity, UserOrdersFragment.class);
    waitFor(() -> texts(orders).contains("You have no orders yet"));
  }

  /**
   * Fills the cart before launch with bare Product objects: Green tea twice and Honey cookies
   * once, 3 items for 250 × 2 + 180 = 680. The second id 1 object must count as the same item as
   * the first, which the row showing 2 confirms.
   */
  private MainActivity openCart() {
    for (int id : new int[]{1, 1, 4}) {
      Product product = new Product();
      product.id = id;
      product.title = id == 1 ? "Green tea" : "Honey cookies";
      product.price = id == 1 ? 250 : 180;
      Cart.get().set(product, Cart.get().count(product) + 1);
    }
    MainActivity activity = launch(3, "Kazan");
    // Opens the cart through the toolbar action, as a press on that menu item would.
    activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_cart));
    return activity;
  }

  @Test
  public void cartRowsStepperTotalsAndEmptyState() {
    View cart = screen(openCart(), PreCartFragment.class);
    ViewGroup rows = cart.findViewById(R.id.cart_wrapper);
    assertEquals(List.of("Green tea", "250 ₽", "−", "2", "+", "500 ₽"), texts(rows.getChildAt(0)));
    assertEquals(List.of("Items: 3", "680 ₽", "Checkout"), texts(cart.findViewById(R.id.checkoutFooter)));
    // The related card should list what the server relates to tea and cookies, minus those two:
    // here Milk chocolate and Black coffee.
    waitFor(() -> texts(cart.findViewById(R.id.relatedItemsCard)).contains("Milk chocolate"));
    // Removing the single cookie leaves 2 items worth 500. Two more presses on tea empty the cart,
    // and then only the empty message remains.
    click(withText(rows.getChildAt(1), "−"));
    assertEquals(List.of("Items: 2", "500 ₽", "Checkout"), texts(cart.findViewById(R.id.checkoutFooter)));
    click(withText(rows.getChildAt(0), "−"));
    click(withText(rows.getChildAt(0), "−"));
    assertEquals(List.of("Your cart is empty"), texts(cart));
  }

  @Test
  public void checkoutRefusesWhatIsMissingThenPlacesOrderThatShowsInOrders() {
    MainActivity activity = openCart();
    // Checkout while logged out must lead to the login screen; after signing in, the test goes
    // back through the cart.
    click(screen(activity, PreCartFragment.class).findViewById(R.id.fragment_cart_purchase));
    logIn(activity, "secret");
    screen(activity, ProfileFragment.class);
    activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_cart));
    click(screen(activity, PreCartFragment.class).findViewById(R.id.fragment_cart_purchase));
    View form = screen(activity, NewProcedureCheckoutFragment.class);
    waitFor(() -> form.findViewById(R.id.progress_view).getVisibility() == View.GONE);
    // The summary is the first visible text: one line per cart item, then the goods total.
    assertEquals("Green tea × 2\nHoney cookies × 1\n680 ₽", texts(form).get(0));
    // The city is expected to default to the stored region.
    assertEquals("Kazan", ((Spinner) form.findViewById(R.id.city_spinner)).getSelectedItem().toString());
    View placeOrder = form.findViewById(R.id.checkout_button);
    input(form, "f_name", "Test User");
    input(form, "f_phone", "+70000000000");
    // The delivery check must run on the device: the toast is read at once, with no waitFor.
    click(placeOrder);
    assertEquals("Choose a delivery method", ShadowToast.getTextOfLatestToast());
    choose(form, R.id.delivery_methods_button, 0);
    assertTrue(texts(form).contains("Courier, 300 ₽"));
    choose(form, R.id.payment_type_button, 1);
    click(placeOrder);
    // Courier needs an address, so its empty field is refused; the address is typed in the same
    // step that reads the error.
    assertEquals("Required", input(form, "f_address", "Main street 1").getError());
    // 100000 bonuses is far above the user's 500 and must be refused with a "You have ..." error;
    // 12 is then typed for the final order.
    input(form, R.id.bonus_text_input_layout, "100000");
    click(placeOrder);
    assertTrue(input(form, R.id.bonus_text_input_layout, "12").getError().toString().startsWith("You have "));
    // An unknown code passes the device checks and is refused by the server.
    input(form, R.id.code_text_input_layout, "NOPE");
    click(placeOrder);
    toastSays("Unknown promo code");
    choose(form, R.id.saved_cards_button, 0);
    input(form, R.id.code_text_input_layout, "SALE10");
    // Worked total: 680 of goods less 10% for SALE10 is 612, less 12 bonuses is 600, plus 300 for
    // courier is 900. Placing the order must also empty the cart.
    click(placeOrder);

    View success = screen(activity, OrderSuccessFragment.class);
    assertEquals("900 ₽", texts(success).get(3));
    assertTrue(Cart.get().items().isEmpty());
    // The order number is the second text on the success screen and must head the My orders list;
    // card payment gives the status Awaiting payment.
    String number = texts(success).get(1);
    click(success.findViewById(R.id.back_button));
    screen(activity, CatalogFragment.class);
    click(withText(activity.findViewById(R.id.left_menu), "My orders"));
    ViewGroup orders = screen(activity, UserOrdersFragment.class).findViewById(R.id.cabinet_orders_list);
    waitFor(() -> orders.getChildCount() > 0);
    assertEquals(List.of(number, "Awaiting payment", "Courier", "900 ₽"), texts(orders.getChildAt(0)));
    // Tapping an order opens a dialog listing its items.
    click(orders.getChildAt(0));
    View items = dialog().getWindow().getDecorView();
    waitFor(() -> texts(items).containsAll(List.of("Honey cookies", "× 1", "180 ₽")));
  }
}
