/*
 * Hosts the drawer, action bar and fragment container, all driven by configuration. onCreate
 * builds the bar and left menu from the main screen config, then shows either the main blocks,
 * when a region is saved, or the region picker; on recreation the fragment manager restores
 * content instead. Menu actions go through open, which keeps a back stack, while showMain clears
 * all fragments and refills the container with one catalog fragment per configured block.
 */
package com.melranor.reference;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.*;
import android.view.*;
import android.widget.*;

import com.melranor.App;
import com.melranor.cabinet_api.CabinetApi;
import com.melranor.config.block_models.BlockModel;
import com.melranor.config.prototype.*;
import com.melranor.config.prototype_models.LeftMenuItem;
import com.melranor.reference.fragments.*;
import com.melranor.reference.fragments.goods.*;
import com.melranor.reference.utils.PersistenceState;

public class MainActivity extends AppCompatActivity {
  private DrawerLayout drawer;
  private ActionBarDrawerToggle toggle;
  private IScreen screen;
  private TextView regionRow;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    drawer = findViewById(R.id.drawer_layout);
    // The toggle is registered as a drawer listener so its icon follows drawer slides.
    toggle = new ActionBarDrawerToggle(this, drawer, R.string.menu_open, R.string.menu_close);
    drawer.addDrawerListener(toggle);
    screen = App.component(this).configuration().getScreens().getMainScreen();
    setUpBar(screen.navigationBar(this));
    setUpLeftMenu(leftMenu());
    // Only a fresh start picks content; after recreation savedInstanceState is non-null and the
    // restored fragments stay.
    if (savedInstanceState == null && new PersistenceState(this).getRegionName() != null) showMain();
    else if (savedInstanceState == null) showRegion();
  }

  private void setUpBar(INavigationBar bar) {
    ActionBar actionBar = getSupportActionBar();
    // A custom title view replaces the built-in title so configured color, size and gravity apply;
    // CENTER_VERTICAL is OR-ed in to keep it centered in the bar height.
    actionBar.setBackgroundDrawable(new ColorDrawable(bar.getColorBackground(this)));
    TextView title = new TextView(this);
    title.setText(screen.title(this));
    title.setTextColor(bar.getColorText(this));
    title.setTextSize(20);
    actionBar.setCustomView(title, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
        ActionBar.LayoutParams.WRAP_CONTENT, bar.getGravity().value | Gravity.CENTER_VERTICAL));
    INavigationBar.Mode mode = bar.getMode();
    actionBar.setDisplayShowTitleEnabled(false);
    // Mode icon hides the title view and mode text hides the logo, so icon_text and custom show
    // both.
    actionBar.setDisplayShowCustomEnabled(mode != INavigationBar.Mode.icon);
    actionBar.setDisplayShowHomeEnabled(mode != INavigationBar.Mode.text);
    actionBar.setDisplayUseLogoEnabled(true);
    actionBar.setLogo(bar.getIconRes(this));
    // Home-as-up shows the toggle's drawer icon, and syncState matches it to the current drawer
    // state.
    actionBar.setDisplayHomeAsUpEnabled(true);
    toggle.syncState();
  }

  private void setUpLeftMenu(ILeftMenu menu) {
    LinearLayout list = findViewById(R.id.left_menu);
    list.setBackgroundColor(menu.getBackgroundColor(this));
    Integer background = menu.getBackgroundImageRes(this);
    // When set, the image replaces the color background set just above.
    if (background != null) list.setBackgroundResource(background);
    int primary = menu.getTextPrimaryColor(this);
    // The region row comes first and starts empty; updateRegionRow fills its text right after.
    regionRow = addRow(list, menu.getRegionIconRes(this), null, primary);
    // Confirming the dialog closes the drawer and shows the region picker; cancelling does
    // nothing.
    regionRow.setOnClickListener(v -> new AlertDialog.Builder(this)
        .setTitle(menu.getRegionDialogTitle(this))
        .setMessage(menu.getRegionDialogMessage(this))
        .setPositiveButton(menu.getRegionDialogOk(this), (dialog, which) -> showRegion())
        .setNegativeButton(menu.getRegionDialogCancel(this), null)
        .show());
    updateRegionRow();
    for (ILeftMenuItem item : menu.getItems(this)) {
      // Only cells get a click handler; headers use the secondary color and no icon.
      if (item.type() == LeftMenuItem.Type.cell) {
        ILeftMenuItem.Cell cell = (ILeftMenuItem.Cell) item;
        addRow(list, cell.getIconRes(), cell.title(), primary)
            .setOnClickListener(v -> onMenuAction(cell.actionType(), cell.actionData()));
      } else {
        addRow(list, null, item.title(), menu.getTextSecondaryColor(this));
      }
    }
  }

  private TextView addRow(LinearLayout list, Integer icon, String text, int color) {
    // Inflated without attaching so the row layout's params apply, then added explicitly.
    TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_left_menu, list, false);
    row.setText(text);
    row.setTextColor(color);
    // The icon goes to the start side; the zeros mean no drawable elsewhere.
    if (icon != null) row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    list.addView(row);
    return row;
  }

  /**
   * Fetched from configuration anew on each call rather than kept in a field.
   */
  private ILeftMenu leftMenu() {
    return App.component(this).configuration().getLeftMenu();
  }

  private void updateRegionRow() {
    String region = new PersistenceState(this).getRegionName();
    // Falls back to the configured empty text while no region has been saved.
    regionRow.setText(region != null ? region : leftMenu().getRegionEmpty(this));
  }

  private void onMenuAction(String actionType, String actionData) {
    drawer.closeDrawers();
    boolean loggedIn = CabinetApi.getInstance().isLoggedIn();
    // Action types match exactly, and an unknown type only closes the drawer; profile and orders
    // show login instead while no session token is set.
    if (actionType.equals("catalog")) open(CatalogFragment.newInstance(actionData));
    else if (actionType.equals("cart")) open(new PreCartFragment());
    else if (actionType.equals("profile")) open(loggedIn ? new ProfileFragment() : new LoginFragment());
    else if (actionType.equals("orders")) open(loggedIn ? new UserOrdersFragment() : new LoginFragment());
  }

  public void open(Fragment fragment) {
    // Added to the back stack so Back returns to the previous content.
    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
  }

  private void showRegion() {
    drawer.closeDrawers();
    // Not added to the back stack, so Back cannot return from the picker to earlier content.
    getSupportFragmentManager().beginTransaction().replace(R.id.container, new DeterminedRegionMapFragment()).commit();
  }

  public void showMain() {
    updateRegionRow();
    FragmentManager fragments = getSupportFragmentManager();
    // Pops every back stack entry, so Back after choosing a region cannot reach older screens.
    fragments.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    FragmentTransaction transaction = fragments.beginTransaction();
    // Then removes fragments still attached, such as the region picker that was never on the back
    // stack.
    for (Fragment fragment : fragments.getFragments()) transaction.remove(fragment);
    // Each block becomes a catalog fragment in the same container, added in config order with its
    // query.
    for (BlockModel block : screen.blocks(this)) transaction.add(R.id.container, CatalogFragment.newInstance(block.query));
    transaction.commit();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The cart item appears only when the main screen's bar enables it; returning true lets the
    // menu show.
    if (screen.navigationBar(this).uiCartEnabled()) {
      menu.add(0, R.id.action_cart, 0, R.string.cart).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // After opening the cart the item still reaches the toggle, which handles the home icon to
    // open or close the drawer.
    if (item.getItemId() == R.id.action_cart) open(new PreCartFragment());
    return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
  }
}
