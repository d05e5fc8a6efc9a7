/*
 * Turns an inflated view and its layout resource id into the matching binding object for this
 * app's data-bound layouts. A static SparseIntArray maps each resource id to a small internal
 * constant, and getDataBinder switches on that constant. Each case checks the view's string tag
 * against the expected layout variant, fills a slot array from the view tree with
 * ViewDataBinding.mapBindings and passes the slots to the binding's constructor. The new binding
 * is then marked fully dirty, linked to its included child bindings, stored on the view and
 * invalidated. Layouts this mapper does not register yield null, and collectDependencies lists the
 * library mappers that can resolve them.
 */
package norvetec.countablepad;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norvetec.utils.widget.FixNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import bindings.BottomSheetMoreOptionsListView;
import listener.FolderNameListener;
import text.Strings;

import app.binding.DualEditBinding;
import app.binding.DualEditFormBinding;
import app.binding.EditScrollBinding;
import app.binding.EditScrollFormBinding;
import app.binding.ColorSlotsTwelveBinding;
import app.binding.ColorSlotsAltBinding;
import app.binding.ProgressStatusBinding;
import app.binding.ProgressStatusFormBinding;
import app.binding.ProgressGridBinding;
import app.binding.ProgressGridFormBinding;
import app.binding.CardLayoutFormBinding;
import app.binding.FlagOnlyBinding;
import app.binding.ColorTintBinding;
import app.binding.ColorTintViewBinding;
import app.binding.SevenLabelBinding;
import app.binding.FlagOnlyAltBinding;
import app.binding.TextOnlyBinding;
import app.binding.TwoTextLayoutBindingImpl;
import app.binding.MainBottomBarBindingImpl;
import app.binding.CoordinatorToolbarBindingImpl;
import app.binding.RecyclerBottomBarBindingImpl;
import app.binding.AppBarRecyclerBindingImpl;
import app.binding.DrawerListBindingImpl;
import app.binding.ViewToolbarBindingImpl;
import app.binding.ViewToolbarAltBindingImpl;
import app.binding.ViewToolbarOtherBindingImpl;
import app.binding.NavFabToolbarBinding;
import app.binding.NavFabToolbarBindingImpl;
import app.binding.AdTemplateBinding;
import app.binding.AdTemplateBindingImpl;
import app.binding.ImageTextBinding;
import app.binding.ImageTextBindingImpl;
import app.binding.ImageTextTwoBindingImpl;
import app.binding.BottomSheetOptionsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 25 with no gaps, and 0 must stay unused because the lookup reports
   * a missing key as 0. A new layout needs a new constant, a put in the static block and a case in
   * the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYEDIT = 1;

  private static final int LAYOUT_ACTIVITYFOLDER = 2;

  private static final int LAYOUT_ACTIVITYFOLDEREDIT = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYSETTINGSBACKUPANDRESTORE = 7;

  private static final int LAYOUT_ACTIVITYSETTINGSPREMIUM = 8;

  private static final int LAYOUT_APPBARREGISTER = 9;

  private static final int LAYOUT_BOTTOMSHEETITEM = 10;

  private static final int LAYOUT_BOTTOMSHEETITEMAD = 11;

  private static final int LAYOUT_BOTTOMSHEETNAVITEM = 12;

  private static final int LAYOUT_BOTTOMSHEETOPTIONS = 13;

  private static final int LAYOUT_CONTENTEDIT = 14;

  private static final int LAYOUT_CONTENTFOLDER = 15;

  private static final int LAYOUT_CONTENTNOTECOLOR = 16;

  private static final int LAYOUT_CONTENTREGISTER = 17;

  private static final int LAYOUT_COUNTER = 18;

  private static final int LAYOUT_FOLDERITEM = 19;

  private static final int LAYOUT_FOLDERITEMFOOTER = 20;

  private static final int LAYOUT_ITEMCOLOR = 21;

  private static final int LAYOUT_ITEMNOTE = 22;

  private static final int LAYOUT_ITEMNOTEFOOTER = 23;

  private static final int LAYOUT_ITEMNOTEGROUPHEADER = 24;

  private static final int LAYOUT_WORDCOUNTITEM = 25;

  /**
   * Maps R.layout ids to the LAYOUT_ constants used by the switch in getDataBinder. The capacity of 25 matches
   * the number of puts below; it only presizes the array and does not cap it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The constant given to each resource is what routes it, and several resource names differ
    // from their constant names. For example, R.layout.view_toolbar_alt maps to 6, which is the
    // activity_settings case, and R.layout.card_layout maps to 19, the folder_item case. To find
    // the case a resource reaches, follow its put rather than its name. Two puts for the same
    // resource id would leave only the last constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder, LAYOUT_ACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_edit, LAYOUT_ACTIVITYFOLDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_app_bar_layout, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_activity, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_alt, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_ACTIVITYSETTINGSBACKUPANDRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_other, LAYOUT_ACTIVITYSETTINGSPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_register, LAYOUT_APPBARREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item, LAYOUT_BOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item_ad, LAYOUT_BOTTOMSHEETITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nav_item, LAYOUT_BOTTOMSHEETNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_options, LAYOUT_BOTTOMSHEETOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_edit, LAYOUT_CONTENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_folder, LAYOUT_CONTENTFOLDER);
    // R.layout.dialog_color_slots reaches the content_note_color case, which accepts two tag
    // variants and builds a different binding class for each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_slots, LAYOUT_CONTENTNOTECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_register, LAYOUT_CONTENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counter, LAYOUT_COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_layout, LAYOUT_FOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flag_only, LAYOUT_FOLDERITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_footer, LAYOUT_ITEMNOTEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_group_header, LAYOUT_ITEMNOTEGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_count_item, LAYOUT_WORDCOUNTITEM);
  }

  /**
   * Returns null when layoutId is not one of the registered resources, so a caller can try another
   * mapper. For a registered id it either returns a wired binding or throws. The view is the
   * starting point for mapBindings, and its plain tag picks the variant, so it must be the top of
   * the inflated layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // Looking up an unregistered id yields 0, for example the id of a layout from a library
    // module. A result of 0 skips the whole switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The plain tag is a string made of the resource folder, the layout name and an index. It is
      // the only thing that tells apart two variants of one layout, such as the sw600dp and
      // default forms of content_note_color.
      final Object tag = view.getTag();
      // A registered layout without a tag cannot be matched to a variant. This throws rather than
      // returning null, because null would send the caller on to the other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only its expected tag strings and otherwise throws
      // IllegalArgumentException. The message is built by Strings.withPrefix from the received tag
      // and a prefix naming the layout, so a registered layout never returns null from inside the
      // switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            Object includes = MainBottomBarBindingImpl.includes;
            // Seven slots, filled from the includes and id tables: CoordinatorLayout 0,
            // AppBarLayout 1, the included ProgressGridBinding 2 and DualEditBinding 3, Toolbar 4,
            // BottomAppBar 5 and FrameLayout 6. The count passed must exceed the highest index
            // read below, or the array access fails.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, MainBottomBarBindingImpl.includes, MainBottomBarBindingImpl.sViewIds);
            FrameLayout frameLayout = (FrameLayout) bindings[6];
            BottomAppBar bottomAppBar = (BottomAppBar) bindings[5];
            DualEditBinding dualEdit = (DualEditBinding) bindings[3];
            ProgressGridBinding progressGrid = (ProgressGridBinding) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[4];
            // Arguments follow the constructor's order, not the slot order: slot 6 goes first and
            // slot 3 comes before slot 2. A wrong index here only fails at the cast, or not at all
            // when two slots share a type.
            MainBottomBarBindingImpl binding = new MainBottomBarBindingImpl(null, view, frameLayout, bottomAppBar, dualEdit, progressGrid, toolbar);
            // -1L sets all 64 dirty bits, so the first pending bind evaluates every expression in
            // the layout instead of only the ones that changed.
            binding.mDirtyFlags = -1L;
            // Each included child binding gets this binding as its containingBinding, so a rebind
            // requested by the child is forwarded to this parent. The null check skips an include
            // that the view tree did not yield, leaving the other links intact.
            ViewDataBinding child = binding.content;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.counter;
            if (child != null) {
              child.containingBinding = binding;
            }
            ((CoordinatorLayout) bindings[0]).setTag(null);
            ((AppBarLayout) bindings[1]).setTag(null);
            // The plain tags on slots 0 and 1 were cleared just above. setRootTag then stores the
            // binding under a keyed tag, which View keeps apart from the plain tag, so the earlier
            // clear does not remove it.
            binding.setRootTag(view);
            // invalidateAll comes last, after the flags, the child links and the stored tag are in
            // place, so the rebind it schedules works on a complete binding.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag names some other layout or variant, for example a tag from a
          // different resource folder.
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for activity_edit is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFOLDER: {
          if ("layout/activity_folder_0".equals(tag)) {
            Object includes = CoordinatorToolbarBindingImpl.includes;
            // Four slots: CoordinatorLayout 0, the included EditScrollBinding 1, AppBarLayout 2
            // and Toolbar 3. The constructor takes slots 1, 0 and 3 in that order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, CoordinatorToolbarBindingImpl.includes, CoordinatorToolbarBindingImpl.sViewIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            EditScrollBinding editScroll = (EditScrollBinding) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            Toolbar toolbar = (Toolbar) bindings[3];
            CoordinatorToolbarBindingImpl binding = new CoordinatorToolbarBindingImpl(null, view, editScroll, coordinatorLayout, toolbar);
            binding.mDirtyFlags = -1L;
            // Only one include is linked here, through the content field.
            ViewDataBinding child = binding.content;
            if (child != null) {
              child.containingBinding = binding;
            }
            // The plain tag is cleared through the binding's coordinator field. The binding is
            // then stored on the view with setTag(int, Object) under the fixed key 2131296445,
            // instead of through setRootTag.
            binding.coordinator.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for activity_folder is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFOLDEREDIT: {
          if ("layout/activity_folder_edit_0".equals(tag)) {
            Object viewsWithIds = RecyclerBottomBarBindingImpl.sViewIds;
            // This layout has no includes, so the includes argument is null and no
            // containingBinding links follow. It uses six slots, with CoordinatorLayout at 0 and
            // the other views at 1 through 5.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, RecyclerBottomBarBindingImpl.sViewIds);
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            BottomAppBar bottomAppBar = (BottomAppBar) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[2];
            // The constructor receives slots 5, 4, 3 and 2 in that order. The AppBarLayout at slot
            // 1 is not among the arguments.
            RecyclerBottomBarBindingImpl binding = new RecyclerBottomBarBindingImpl(null, view, frameLayout, bottomAppBar, recyclerView, toolbar);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for activity_folder_edit is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            Object viewsWithIds = AppBarRecyclerBindingImpl.sViewIds;
            // Six slots: CoordinatorLayout 0, AppBarLayout 1, FrameLayout 2, RecyclerView 3,
            // FloatingActionButton 4 and BottomAppBar 5. The constructor takes them as 2, 1, 5, 4,
            // 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, AppBarRecyclerBindingImpl.sViewIds);
            FrameLayout frameLayout = (FrameLayout) bindings[2];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            BottomAppBar bottomAppBar = (BottomAppBar) bindings[5];
            FloatingActionButton actionButton = (FloatingActionButton) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            AppBarRecyclerBindingImpl binding = new AppBarRecyclerBindingImpl(null, view, frameLayout, appBarLayout, bottomAppBar, actionButton, recyclerView);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            Object includes = DrawerListBindingImpl.includes;
            // Three slots: DrawerLayout 0, the included NavFabToolbarBinding 1 and ListView 2.
            // Only slot 1 is a binding, so one child link follows.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, DrawerListBindingImpl.includes, DrawerListBindingImpl.sViewIds);
            NavFabToolbarBinding navFabToolbar = (NavFabToolbarBinding) bindings[1];
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            ListView listView = (ListView) bindings[2];
            DrawerListBindingImpl binding = new DrawerListBindingImpl(null, view, navFabToolbar, drawerLayout, listView);
            binding.mDirtyFlags = -1L;
            ViewDataBinding child = binding.content;
            if (child != null) {
              child.containingBinding = binding;
            }
            // The DrawerLayout at slot 0 is a field, so its tag is cleared through
            // binding.drawer.
            binding.drawer.setTag(null);
            // As in the activity_folder case, the binding is stored under the fixed key directly,
            // without setRootTag.
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for activity_register is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            Object viewsWithIds = ViewToolbarAltBindingImpl.sViewIds;
            // Three slots: CoordinatorLayout 0, a plain View 1 and Toolbar 2. The constructor
            // takes 1 and then 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ViewToolbarAltBindingImpl.sViewIds);
            View contentView = (View) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            ViewToolbarAltBindingImpl binding = new ViewToolbarAltBindingImpl(null, view, contentView, toolbar);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for activity_settings is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETTINGSBACKUPANDRESTORE: {
          if ("layout/activity_settings_backup_and_restore_0".equals(tag)) {
            Object viewsWithIds = ViewToolbarBindingImpl.sViewIds;
            // This case has the same three-slot shape as activity_settings. Only the accepted tag,
            // the id table and the binding class differ, so a slot change in one of these cases
            // does not carry over to the others.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ViewToolbarBindingImpl.sViewIds);
            View contentView = (View) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            ViewToolbarBindingImpl binding = new ViewToolbarBindingImpl(null, view, contentView, toolbar);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for activity_settings_backup_and_restore is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETTINGSPREMIUM: {
          if ("layout/activity_settings_premium_0".equals(tag)) {
            Object viewsWithIds = ViewToolbarOtherBindingImpl.sViewIds;
            // This is the third case with that three-slot shape, here with
            // ViewToolbarOtherBindingImpl's id table and class.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ViewToolbarOtherBindingImpl.sViewIds);
            View contentView = (View) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            ViewToolbarOtherBindingImpl binding = new ViewToolbarOtherBindingImpl(null, view, contentView, toolbar);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for activity_settings_premium is invalid. Received: "));
        }
        case  LAYOUT_APPBARREGISTER: {
          if ("layout/app_bar_register_0".equals(tag)) {
            Object includes = NavFabToolbarBindingImpl.includes;
            // Six slots: CoordinatorLayout 0, AppBarLayout 1, the included ProgressGridBinding 2
            // and ProgressStatusBinding 3, Toolbar 4 and FloatingActionButton 5. The constructor
            // takes 3 before 2, then 5 and 4.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, NavFabToolbarBindingImpl.includes, NavFabToolbarBindingImpl.sViewIds);
            ProgressStatusBinding progressStatus = (ProgressStatusBinding) bindings[3];
            ProgressGridBinding progressGrid = (ProgressGridBinding) bindings[2];
            FloatingActionButton actionButton = (FloatingActionButton) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[4];
            NavFabToolbarBindingImpl binding = new NavFabToolbarBindingImpl(null, view, progressStatus, progressGrid, actionButton, toolbar);
            binding.mDirtyFlags = -1L;
            // The two includes are linked through the register and counter fields. Each link is
            // null-checked on its own.
            ViewDataBinding child = binding.register;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.counter;
            if (child != null) {
              child.containingBinding = binding;
            }
            ((CoordinatorLayout) bindings[0]).setTag(null);
            ((AppBarLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for app_bar_register is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETITEM: {
          if ("layout/bottom_sheet_item_0".equals(tag)) {
            Object viewsWithIds = ImageTextBindingImpl.sViewIds;
            // Three slots that are all plain views: ConstraintLayout 0, ImageView 1 and TextView
            // 2. With no includes there are no child links.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ImageTextBindingImpl.sViewIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ImageTextBindingImpl binding = new ImageTextBindingImpl(null, view, layout, imageView, textView);
            binding.mDirtyFlags = -1L;
            // The container field's plain tag is cleared, and then the binding is stored under the
            // fixed key.
            binding.container.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_item is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETITEMAD: {
          if ("layout/bottom_sheet_item_ad_0".equals(tag)) {
            Object viewsWithIds = AdTemplateBindingImpl.sViewIds;
            // Five slots: ConstraintLayout 0, View 1, View 2, Space 3 and TemplateView 4. The
            // constructor receives slots 1, 0, 2 and 4 in that order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, AdTemplateBindingImpl.sViewIds);
            View topView = (View) bindings[1];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            View bottomView = (View) bindings[2];
            Space space = (Space) bindings[3];
            TemplateView templateView = (TemplateView) bindings[4];
            AdTemplateBindingImpl binding = new AdTemplateBindingImpl(null, view, topView, layout, bottomView, templateView);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_item_ad is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETNAVITEM: {
          if ("layout/bottom_sheet_nav_item_0".equals(tag)) {
            Object viewsWithIds = ImageTextTwoBindingImpl.sViewIds;
            // Four slots. The second TextView sits at slot 3 but is passed second, before the
            // ImageView at slot 1 and the TextView at slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ImageTextTwoBindingImpl.sViewIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            TextView extraTextView = (TextView) bindings[3];
            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ImageTextTwoBindingImpl binding = new ImageTextTwoBindingImpl(null, view, layout, extraTextView, imageView, textView);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_nav_item is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETOPTIONS: {
          if ("layout/bottom_sheet_options_0".equals(tag)) {
            Object includes = BottomSheetOptionsBinding.includes;
            // Eighteen slots. LinearLayout 0 and ConstraintLayout 1 are plain views whose tags are
            // cleared below, and slot 2 holds a BottomSheetMoreOptionsListView. Slots 3 to 15 hold
            // thirteen ImageTextBinding includes in an order unrelated to the option numbers;
            // option1 is slot 15 and option2 is slot 4. Slot 16 holds the AdTemplateBinding and
            // slot 17 the NestedScrollView.
            Object[] bindings = ViewDataBinding.mapBindings(view, 18, BottomSheetOptionsBinding.includes, BottomSheetOptionsBinding.viewsWithIds);
            AdTemplateBinding adItem = (AdTemplateBinding) bindings[16];
            ImageTextBinding option1 = (ImageTextBinding) bindings[15];
            ImageTextBinding option2 = (ImageTextBinding) bindings[4];
            ImageTextBinding option3 = (ImageTextBinding) bindings[7];
            ImageTextBinding option4 = (ImageTextBinding) bindings[6];
            ImageTextBinding option5 = (ImageTextBinding) bindings[12];
            BottomSheetMoreOptionsListView includedLayout = (BottomSheetMoreOptionsListView) bindings[2];
            ImageTextBinding option6 = (ImageTextBinding) bindings[13];
            ImageTextBinding option7 = (ImageTextBinding) bindings[11];
            ImageTextBinding option8 = (ImageTextBinding) bindings[3];
            ImageTextBinding option9 = (ImageTextBinding) bindings[14];
            ImageTextBinding option10 = (ImageTextBinding) bindings[5];
            ImageTextBinding option11 = (ImageTextBinding) bindings[10];
            NestedScrollView scrollView = (NestedScrollView) bindings[17];
            ImageTextBinding option12 = (ImageTextBinding) bindings[9];
            ImageTextBinding option13 = (ImageTextBinding) bindings[8];
            // The constructor takes sixteen values after the view, and thirteen of them share the
            // type ImageTextBinding. Swapping two of those would still compile and run, so the
            // index on each local above is the only thing keeping them in place.
            BottomSheetOptionsBinding binding = new BottomSheetOptionsBinding(null, view, adItem, option1, option2, option3, option4, option5, includedLayout, option6, option7, option8, option9, option10, option11,
                scrollView, option12, option13);
            // This class names its field dirtyFlags rather than mDirtyFlags. The value -1L still
            // marks every expression dirty.
            binding.dirtyFlags = -1L;
            // Fifteen child links follow, one per binding field from includeHeader to
            // itemThirteen. Each is null-checked independently, so a missing include skips only
            // its own link.
            ViewDataBinding child = binding.includeHeader;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemOne;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemTwo;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemThree;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemFour;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemFive;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemHandle;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemSix;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemSeven;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemEight;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemNine;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemTen;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemEleven;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemTwelve;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.itemThirteen;
            if (child != null) {
              child.containingBinding = binding;
            }
            ((LinearLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            // The tags on slots 0 and 1 were cleared above, and this binding is attached with
            // setRootTag rather than the fixed key.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_options is invalid. Received: "));
        }
        case  LAYOUT_CONTENTEDIT: {
          if ("layout/content_edit_0".equals(tag)) {
            Object viewsWithIds = DualEditFormBinding.sViewsWithIds;
            // Five slots: FixNestedScrollView 0, EditTexts 1 and 2, and plain Views 3 and 4. The
            // constructor takes them as 2, 3, 4, 1.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, DualEditFormBinding.sViewsWithIds);
            EditText otherEditText = (EditText) bindings[2];
            View extraView = (View) bindings[3];
            View lastView = (View) bindings[4];
            EditText editText = (EditText) bindings[1];
            DualEditFormBinding binding = new DualEditFormBinding(null, view, otherEditText, extraView, lastView, editText);
            binding.dirtyFlags = -1L;
            ((FixNestedScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for content_edit is invalid. Received: "));
        }
        case  LAYOUT_CONTENTFOLDER: {
          if ("layout/content_folder_0".equals(tag)) {
            Object viewsWithIds = EditScrollFormBinding.sViewsWithIds;
            // Three slots: FixNestedScrollView 0, EditText 1 and View 2. The constructor takes
            // them as 1, 2, 0.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, EditScrollFormBinding.sViewsWithIds);
            EditText editText = (EditText) bindings[1];
            View extraView = (View) bindings[2];
            FixNestedScrollView scrollView = (FixNestedScrollView) bindings[0];
            EditScrollFormBinding binding = new EditScrollFormBinding(null, view, editText, extraView, scrollView);
            // The FolderNameListener is built from the binding and the fixed value 21. It is
            // attached before the dirty flags are set and before invalidateAll, so the first full
            // rebind already sees it.
            binding.textModel = new FolderNameListener(binding, 21);
            binding.dirtyFlags = -1L;
            // Both the input and the scrollView fields have their plain tags cleared, and then the
            // binding is stored under the fixed key.
            binding.input.setTag(null);
            binding.scrollView.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for content_folder is invalid. Received: "));
        }
        case  LAYOUT_CONTENTNOTECOLOR: {
          // The sw600dp variant is checked first. Its tree has three LinearLayouts at slots 0 to 2
          // and twelve ColorTintBinding includes at slots 3 to 14, which is why it needs 15 slots.
          if ("layout-sw600dp/content_note_color_0".equals(tag)) {
            Object includes = ColorSlotsAltBinding.sIncludes;
            // The id table is null, so only tagged views and includes fill slots.
            Object[] bindings = ViewDataBinding.mapBindings(view, 15, ColorSlotsAltBinding.sIncludes, null);
            ColorTintBinding color1 = (ColorTintBinding) bindings[8];
            ColorTintBinding color2 = (ColorTintBinding) bindings[10];
            ColorTintBinding color3 = (ColorTintBinding) bindings[7];
            ColorTintBinding color4 = (ColorTintBinding) bindings[3];
            ColorTintBinding color5 = (ColorTintBinding) bindings[9];
            ColorTintBinding color6 = (ColorTintBinding) bindings[13];
            ColorTintBinding color7 = (ColorTintBinding) bindings[11];
            ColorTintBinding color8 = (ColorTintBinding) bindings[5];
            ColorTintBinding color9 = (ColorTintBinding) bindings[6];
            ColorTintBinding color10 = (ColorTintBinding) bindings[4];
            ColorTintBinding color11 = (ColorTintBinding) bindings[14];
            ColorTintBinding color12 = (ColorTintBinding) bindings[12];
            // color1 to color12 follow the constructor's order, while their slots are scattered;
            // for example, color1 comes from slot 8 and color4 from slot 3.
            ColorSlotsAltBinding binding = new ColorSlotsAltBinding(null, view, color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12);
            binding.dirtyFlags = -1L;
            // Twelve child links follow, slotOne to slotTwelve, each checked for null on its own.
            ViewDataBinding child = binding.slotOne;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotTwo;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotThree;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotFour;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotFive;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotSix;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotSeven;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotEight;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotNine;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotTen;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotEleven;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotTwelve;
            if (child != null) {
              child.containingBinding = binding;
            }
            ((LinearLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            ((LinearLayout) bindings[2]).setTag(null);
            // The three LinearLayout tags were cleared just above, and then the binding is stored
            // with setRootTag.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // The default variant has four LinearLayouts at slots 0 to 3, so its includes sit at 4
          // to 15 and it needs 16 slots. The same color argument comes from a different slot than
          // in the sw600dp branch; color1 is slot 10 here against slot 8 above.
          if ("layout/content_note_color_0".equals(tag)) {
            Object includes = ColorSlotsTwelveBinding.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(view, 16, ColorSlotsTwelveBinding.sIncludes, null);
            ColorTintBinding color1 = (ColorTintBinding) bindings[10];
            ColorTintBinding color2 = (ColorTintBinding) bindings[14];
            ColorTintBinding color3 = (ColorTintBinding) bindings[11];
            ColorTintBinding color4 = (ColorTintBinding) bindings[4];
            ColorTintBinding color5 = (ColorTintBinding) bindings[15];
            ColorTintBinding color6 = (ColorTintBinding) bindings[8];
            ColorTintBinding color7 = (ColorTintBinding) bindings[13];
            ColorTintBinding color8 = (ColorTintBinding) bindings[6];
            ColorTintBinding color9 = (ColorTintBinding) bindings[7];
            ColorTintBinding color10 = (ColorTintBinding) bindings[5];
            ColorTintBinding color11 = (ColorTintBinding) bindings[9];
            ColorTintBinding color12 = (ColorTintBinding) bindings[12];
            // Each variant builds its own class, ColorSlotsTwelveBinding here and
            // ColorSlotsAltBinding above. A caller therefore gets a different concrete type
            // depending on which resource variant was inflated.
            ColorSlotsTwelveBinding binding = new ColorSlotsTwelveBinding(null, view, color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12);
            binding.dirtyFlags = -1L;
            ViewDataBinding child = binding.slotOne;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotTwo;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotThree;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotFour;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotFive;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotSix;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotSeven;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotEight;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotNine;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotTen;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotEleven;
            if (child != null) {
              child.containingBinding = binding;
            }
            child = binding.slotTwelve;
            if (child != null) {
              child.containingBinding = binding;
            }
            ((LinearLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            ((LinearLayout) bindings[2]).setTag(null);
            ((LinearLayout) bindings[3]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Any tag other than the two variant strings fails here.
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for content_note_color is invalid. Received: "));
        }
        case  LAYOUT_CONTENTREGISTER: {
          if ("layout/content_register_0".equals(tag)) {
            Object viewsWithIds = ProgressStatusFormBinding.sViewsWithIds;
            // Four slots: NestedScrollView 0, TextViews 1 and 2, and ProgressBar 3. The
            // constructor takes them as 3, 2, 1.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ProgressStatusFormBinding.sViewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[3];
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            ProgressStatusFormBinding binding = new ProgressStatusFormBinding(null, view, progressBar, secondText, firstText);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for content_register is invalid. Received: "));
        }
        case  LAYOUT_COUNTER: {
          if ("layout/counter_0".equals(tag)) {
            Object viewsWithIds = ProgressGridFormBinding.sViewsWithIds;
            // Sixteen slots: ConstraintLayout 0, then five rows of three consecutive slots each,
            // holding label, value and progress bar. Row k uses slots 3k-2, 3k-1 and 3k; for
            // example, the fourth row's label, value and bar are slots 10, 11 and 12.
            Object[] bindings = ViewDataBinding.mapBindings(view, 16, null, ProgressGridFormBinding.sViewsWithIds);
            TextView fifthValue = (TextView) bindings[14];
            TextView fifthLabel = (TextView) bindings[13];
            ProgressBar fifthProgress = (ProgressBar) bindings[15];
            TextView firstValue = (TextView) bindings[2];
            TextView firstLabel = (TextView) bindings[1];
            ProgressBar firstProgress = (ProgressBar) bindings[3];
            TextView fourthValue = (TextView) bindings[11];
            TextView fourthLabel = (TextView) bindings[10];
            ProgressBar fourthProgress = (ProgressBar) bindings[12];
            TextView secondValue = (TextView) bindings[5];
            TextView secondLabel = (TextView) bindings[4];
            ProgressBar secondProgress = (ProgressBar) bindings[6];
            TextView thirdValue = (TextView) bindings[8];
            TextView thirdLabel = (TextView) bindings[7];
            ProgressBar thirdProgress = (ProgressBar) bindings[9];
            // The constructor takes the rows in the order fifth, first, fourth, second, third.
            // Each row is given as value, label, progress, which differs from the label-first slot
            // order.
            ProgressGridFormBinding binding = new ProgressGridFormBinding(null, view, fifthValue, fifthLabel, fifthProgress, firstValue, firstLabel, firstProgress, fourthValue, fourthLabel, fourthProgress, secondValue,
                secondLabel, secondProgress, thirdValue, thirdLabel, thirdProgress);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for counter is invalid. Received: "));
        }
        case  LAYOUT_FOLDERITEM: {
          if ("layout/folder_item_0".equals(tag)) {
            Object viewsWithIds = CardLayoutFormBinding.sViewsWithIds;
            // Six slots: FrameLayout 0, ConstraintLayouts 1 and 2, ImageView 3, TextView 4 and
            // ImageView 5. The constructor takes them as 1, 0, 2, 5, 3, 4.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, CardLayoutFormBinding.sViewsWithIds);
            ConstraintLayout cardLayout = (ConstraintLayout) bindings[1];
            FrameLayout frameLayout = (FrameLayout) bindings[0];
            ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
            ImageView endIcon = (ImageView) bindings[5];
            ImageView icon = (ImageView) bindings[3];
            TextView title = (TextView) bindings[4];
            CardLayoutFormBinding binding = new CardLayoutFormBinding(null, view, cardLayout, frameLayout, innerLayout, endIcon, icon, title);
            binding.dirtyFlags = -1L;
            // The frame field's plain tag is cleared, and then the binding is stored under the
            // fixed key.
            binding.frame.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for folder_item is invalid. Received: "));
        }
        case  LAYOUT_FOLDERITEMFOOTER: {
          if ("layout/folder_item_footer_0".equals(tag)) {
            // One slot and no id table: this layout binds only the Space at slot 0, and nothing is
            // passed from the array to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            // The third constructor argument is the literal 0.
            FlagOnlyBinding binding = new FlagOnlyBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((Space) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for folder_item_footer is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            // This branch builds the binding from the view alone. This method does no slot
            // mapping, dirty-flag write, tag clearing or invalidateAll for it.
            return new ColorTintViewBinding(view);
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for item_color is invalid. Received: "));
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            Object viewsWithIds = SevenLabelBinding.sViewsWithIds;
            // Eight slots: LinearLayout 0 and TextViews 1 to 7.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SevenLabelBinding.sViewsWithIds);
            LinearLayout layout = (LinearLayout) bindings[0];
            TextView firstText = (TextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            TextView fourthText = (TextView) bindings[4];
            TextView fifthText = (TextView) bindings[5];
            TextView thirdText = (TextView) bindings[3];
            TextView sixthText = (TextView) bindings[6];
            TextView seventhText = (TextView) bindings[7];
            // The constructor takes the text slots in the order 1, 2, 4, 5, 3, 6, 7. Because all
            // of them are TextViews, a reordering error here would not fail any cast.
            SevenLabelBinding binding = new SevenLabelBinding(null, view, layout, firstText, secondText, fourthText, fifthText, thirdText, sixthText, seventhText);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for item_note is invalid. Received: "));
        }
        case  LAYOUT_ITEMNOTEFOOTER: {
          if ("layout/item_note_footer_0".equals(tag)) {
            // This case has the same single-Space shape as folder_item_footer, but builds a
            // FlagOnlyAltBinding.
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            FlagOnlyAltBinding binding = new FlagOnlyAltBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((Space) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for item_note_footer is invalid. Received: "));
        }
        case  LAYOUT_ITEMNOTEGROUPHEADER: {
          if ("layout/item_note_group_header_0".equals(tag)) {
            Object viewsWithIds = TextOnlyBinding.sViewIds;
            // Two slots: ConstraintLayout 0 and TextView 1.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, TextOnlyBinding.sViewIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[1];
            TextOnlyBinding binding = new TextOnlyBinding(null, view, layout, textView);
            binding.mDirtyFlags = -1L;
            // The rootLayout field's plain tag is cleared, and then the binding is stored under
            // the fixed key.
            binding.rootLayout.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for item_note_group_header is invalid. Received: "));
        }
        case  LAYOUT_WORDCOUNTITEM: {
          if ("layout/word_count_item_0".equals(tag)) {
            Object viewsWithIds = TwoTextLayoutBindingImpl.sViewIds;
            // Three slots: ConstraintLayout 0 and TextViews 1 and 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TwoTextLayoutBindingImpl.sViewIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            // The constructor takes the slots as 2, 1, 0, so the layout comes last.
            TwoTextLayoutBindingImpl binding = new TwoTextLayoutBindingImpl(null, view, secondText, firstText, layout);
            binding.mDirtyFlags = -1L;
            binding.root.setTag(null);
            view.setTag(2131296445, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for word_count_item is invalid. Received: "));
        }
      }
    }
    // This line is reached only for ids absent from the lookup, because every registered case
    // either returns or throws. The null tells the caller to try another mapper.
    return null;
  }

  /**
   * Multi-root counterpart of getDataBinder. It rejects an untagged first view for a known layout and
   * otherwise returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unregistered id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check returns null, so no layout here is ever bound
    // through this overload.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The returned mappers are consulted for layouts that this class does not register, for which
    // its getDataBinder returns null. They are created fresh on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.google.android.ads.nativetemplates.DataBinderMapperImpl());
    result.add(new norvetec.utils.DataBinderMapperImpl());
    return result;
  }
}
