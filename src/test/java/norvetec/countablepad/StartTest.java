/*
 * Boots the manifest's Application and the main activity under Robolectric with native graphics.
 * The test checks that the first screen has a bottom bar, a shown FAB and an empty note list. It
 * then prints the visible texts and content descriptions and saves a PNG of the whole window.
 * collect walks the view tree for the text dump, and the PNG is drawn from the decor view at its
 * laid-out size.
 */
package norvetec.countablepad;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.FileOutputStream;
import norvetec.countablepad.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: boots the Application from the manifest, then the launcher activity, and prints what
 * the screen shows (its visible texts, and target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
  @Test public void start() throws Exception {
    // Robolectric takes the Application class from the manifest, so this fails if the manifest
    // names another class.
    assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    View root = activity.getWindow().getDecorView();
    assertNotNull(activity.binding.bottomBar);
    assertTrue(activity.binding.fab.isShown());
    assertTrue(activity.binding.recycler instanceof RecyclerView);
    // The bottom app bar's navigation icon, the FAB's icon, and the list: empty, with no notes yet.
    assertNotNull(activity.binding.bottomBar.getNavigationIcon());
    assertNotNull(activity.binding.fab.getDrawable());
    // With no notes stored, the list adapter is expected to hold no items.
    assertEquals(0, activity.binding.recycler.getAdapter().getItemCount());
    StringBuilder texts = new StringBuilder();
    collect(root, texts);
    System.out.println("Screen of " + activity.getClass().getSimpleName() + ":" + texts);
    // setup() has laid the window out, so the decor view has a size here; a zero width or height
    // would make createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, and the target folder must already
    // exist or FileOutputStream throws.
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /**
   * Walks the tree depth-first, and a hidden view ends its branch, since isShown also covers
   * ancestors. A TextView with text adds its text; any other view, or an empty TextView, adds its
   * content description in brackets if it has one.
   */
  private static void collect(View view, StringBuilder texts) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.append("\n  ").append(((TextView) view).getText());
    } else if (view.getContentDescription() != null) {
      texts.append("\n  [").append(view.getContentDescription()).append("]");
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
