/*
 * Checks that the generated data-binding classes match the app's layouts under Robolectric. Each
 * layout is set as content, or inflated, through DataBindingUtil on a themed AppCompatActivity,
 * and the tests assert that the binding's view fields, included sub-bindings and root tag are
 * filled. Several layouts are given by raw resource id, and the binding type each must yield is
 * fixed by the typed variable that receives it. Two tests inflate the colour-slot dialog under the
 * default and sw600dp configurations. The last test binds a FolderEntity to an edit field and
 * checks the binding in both directions.
 */
package app.binding;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.persistence.dao.FolderEntity;
import norvetec.countablepad.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The layouts and their bindings, built through DataBindingUtil as the screens and lists build them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsTest {
  /**
   * The theme is applied before create(), so it is already in place when layouts are inflated into
   * the activity; each call makes a new activity.
   */
  private static AppCompatActivity activity() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    return controller.create().get();
  }

  /**
   * The binding comes back typed by the caller's variable, so a layout whose binding class differs
   * fails with a ClassCastException at that assignment.
   */
  private static <T extends ViewDataBinding> T setContentView(int layoutId) {
    return DataBindingUtil.setContentView(activity(), layoutId);
  }

  @Test public void eachScreenFindsItsBoundViews() {
    MainBottomBarBinding edit = setContentView(2131492892);
    assertNotNull(edit.toolbar);
    assertNotNull(edit.bottomBar);
    assertNotNull(edit.container);
    assertNotNull(edit.content.noteInput);
    assertNotNull(edit.content.nameInput);
    assertNotNull(edit.counter.barFive);
    assertSame(edit, edit.content.containingBinding);

    CoordinatorToolbarBinding folderName = setContentView(2131492893);
    assertNotNull(folderName.toolbar);
    assertNotNull(folderName.content.input);

    RecyclerBottomBarBinding folders = setContentView(2131492894);
    assertNotNull(folders.recycler);
    assertNotNull(folders.bottomBar);

    AppBarRecyclerBinding main = setContentView(R.layout.scroll_app_bar_layout);
    assertNotNull(main.recycler);
    assertNotNull(main.fab);
    assertNotNull(main.appBar);
    // The binding is kept as a tag on its root view under R.id.dataBinding, which is how it can be
    // found again from the view alone.
    assertSame(main, main.root.getTag(R.id.dataBinding));

    DrawerListBinding register = setContentView(R.layout.body_activity);
    assertNotNull(register.encodingList);
    assertNotNull(register.content.fab);
    assertNotNull(register.content.register.progress);
    assertNotNull(register.content.counter.labelOne);

    // These three layouts have different binding classes, so they are checked through the
    // ViewDataBinding base type by finding the toolbar and main views in the tree.
    for (int layout : new int[]{R.layout.view_toolbar_alt, R.layout.view_toolbar, R.layout.view_toolbar_other}) {
      ViewDataBinding settings = setContentView(layout);
      assertNotNull(settings.root.findViewById(R.id.toolbar));
      assertNotNull(settings.root.findViewById(R.id.main));
    }
  }

  /** Every layout of the three mappers, with its includes, matches its binding's slots. */
  @Test public void everyMappedLayoutBinds() {
    AppCompatActivity activity = activity();
    LayoutInflater inflater = LayoutInflater.from(activity);
    FrameLayout parent = new FrameLayout(activity);
    int[] layouts = {2131492892, 2131492893, 2131492894, R.layout.scroll_app_bar_layout, R.layout.body_activity, R.layout.view_toolbar_alt,
        R.layout.view_toolbar, R.layout.view_toolbar_other, 2131492901, R.layout.bottom_sheet_item, R.layout.bottom_sheet_item_ad,
        R.layout.bottom_sheet_nav_item, 2131492913, 2131492916, 2131492917, R.layout.dialog_color_slots, 2131492919, 2131492923,
        R.layout.card_layout, R.layout.flag_only, 2131492986, 2131492987, 2131492988, 2131492989, R.layout.word_count_item,
        2131492904, 2131492905, R.layout.more_modal_bottom_sheet, 2131492907, R.layout.bottom_sheet_more_options_item_handle, 2131492910,
        R.layout.bottom_sheet_more_options_item_title, 2131492946, 2131492951, 2131492956, 2131492962, 2131492967, 2131492972, 2131492976,
        2131492981};
    for (int layout : layouts) {
      // With attachToParent false the parent only supplies layout params, so every layout is
      // inflated on its own and parent stays empty until the last step.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
      // The resource entry name is the failure message, so a layout given by raw id is still
      // reported by name when it yields no binding.
      assertNotNull(activity.getResources().getResourceEntryName(layout), binding);
      assertFalse(binding.hasPendingBindings());
    }
    // Inflating with attachToParent true adds the row to parent, and because every inflation above
    // left parent empty, the row lands at index 0.
    ImageTextTwoBinding row = ImageTextTwoBinding.inflate(inflater, parent, true);
    assertSame(parent.getChildAt(0), row.root);
  }

  @Test public void colourSlotsShowTheirColours() {
    // In the default configuration this layout must produce ColorSlotsTwelveBinding.
    assertTrue(colourSlotsShowTheirColours(activity()) instanceof ColorSlotsTwelveBinding);
  }

  /**
   * Under sw600dp the same layout must produce ColorSlotsAltBinding; both share the
   * ColorSlotsBinding base, so one helper checks either.
   */
  @Config(qualifiers = "sw600dp")
  @Test public void colourSlotsShowTheirColoursOnWideScreens() {
    assertTrue(colourSlotsShowTheirColours(activity()) instanceof ColorSlotsAltBinding);
  }

  /**
   * Compares the default colour of the first and twelfth slots' background tints with the green
   * and khaki note colours, then returns the binding so the caller can check its class.
   */
  private static ColorSlotsBinding colourSlotsShowTheirColours(AppCompatActivity activity) {
    ColorSlotsBinding slots = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_color_slots, null, false);
    ColorStateList green = ContextCompat.getColorStateList(activity, R.color.note_green);
    ColorStateList khaki = ContextCompat.getColorStateList(activity, R.color.note_khaki);
    assertEquals(green.getDefaultColor(), ((ColorTintViewBinding) slots.slotOne).tintTarget.getBackgroundTintList().getDefaultColor());
    assertEquals(khaki.getDefaultColor(), ((ColorTintViewBinding) slots.slotTwelve).tintTarget.getBackgroundTintList().getDefaultColor());
    return slots;
  }

  @Test public void folderNameFieldShowsAndRenamesTheBoundFolder() {
    CoordinatorToolbarBinding binding = setContentView(2131492893);
    EditScrollBinding content = binding.content;
    FolderEntity folder = new FolderEntity(3, "Ideas", null, 0);
    content.folder = folder;
    // The folder is assigned to the field directly, so invalidateAll() is what marks the binding
    // dirty and pushes the name into the input.
    content.invalidateAll();
    assertEquals("Ideas", content.input.getText().toString());
    // The binding writes the edited text back into folder.name, so the entity changes with no
    // explicit save.
    content.input.setText("Work");
    assertEquals("Work", folder.name);
  }
}
