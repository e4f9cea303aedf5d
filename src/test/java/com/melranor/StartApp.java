/*
 * Launches the app with no region stored and waits until the region screen can be answered. It
 * then prints the action bar title and the visible screen texts, and draws the window into a PNG.
 */
package com.melranor;

import android.graphics.*;
import android.view.View;
import android.widget.TextView;

import com.melranor.reference.*;
import com.melranor.reference.fragments.DeterminedRegionMapFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;

/** The start command (see README), left out of the plain test run: prints the first screen and saves it as target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ShopTestBase {

  @Test
  public void start() throws IOException {
    MainActivity activity = launch(0, null);
    View region = screen(activity, DeterminedRegionMapFragment.class);
    waitFor(() -> region.findViewById(R.id.regionDetectYesBtn).isEnabled());
    View screen = activity.getWindow().getDecorView();
    System.out.println("Bar: " + ((TextView) activity.getSupportActionBar().getCustomView()).getText()
        + "\nScreen: " + texts(activity.findViewById(R.id.container)));
    // NATIVE graphics mode makes drawing produce real pixels; the bitmap matches the decor view's
    // measured size.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // The path is relative to the working directory, so target must exist. PNG is lossless and
    // ignores the quality of 100.
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
