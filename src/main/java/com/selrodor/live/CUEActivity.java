/*
 * Hosts a CUEFragment and a side navigation drawer, and swaps the fragment's content when the user
 * picks a drawer entry. onCreate looks up the drawer views and then observes CUE data from a
 * shared view model. Each non-null update rebuilds the drawer's menu, colours and header, then
 * updates the test idling resource. Picking a built-in entry only records its id and sets a switch
 * flag, and the swap happens later in onDrawerClosed. Custom entries open a web page at once.
 * mCurrentNavPosition is the state that the selection, drawer-close and fragment callbacks share.
 */
package com.selrodor.live;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.test.espresso.IdlingResource;

import ccue.CacheIdlingResource;
import ccue.Constants2;
import ccue.FontUtils;
import ccue.ImageLoader2;
import ccue.LottieColorFilters;
import ccue.NavigationListener;
import ccue.CueDefaults;
import ccue.ResourceUtils;
import ccue.WebViewFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.selrodor.live.fragments.CUEDemoListFragment;
import com.selrodor.live.fragments.CUEHelpFragment;
import com.selrodor.live.fragments.CUEInfoFragment;
import com.selrodor.live.fragments.CUELightShowFragment;
import com.selrodor.live.fragments.CUELightShowInstructionsFragment;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUEMenuItem;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;
import com.google.android.material.navigation.NavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The activity hosting the CUE fragment and its navigation drawer.
 *
 * <p>Basic Usage:
 * <pre>
 * {@code
 * Intent intent = new Intent(context, CUEActivity.class);
 *
 * // Adds custom navigation menu options. Optional
 * intent.putExtra(CUEActivity.EXTRA_CUE_ENABLE_NAVIGATION_MENU, true);
 *
 * // Start activity
 * startActivity(intent);
 * }
 * </pre>
 *
 */
public class CUEActivity extends AppCompatActivity implements
    DrawerLayout.DrawerListener,
    NavigationView.OnNavigationItemSelectedListener, NavigationListener, LifecycleObserver {

  private static final String TAG = "CUEMainActivity";

  public static final String EXTRA_CUE_ENABLE_NAVIGATION_MENU = "arg:enable_navigation_menu";

  /**
   * Disable trivia loser prizes.
   *
   * @see #EXTRA_IGNORE_TRIVIA_WINNER_PRIZE
   */
  public static final String EXTRA_IGNORE_TRIVIA_LOSER_PRIZE = "arg:ignore_trivia_loser_prize";

  /**
   * Disable trivia winner prizes.
   *
   * @see #EXTRA_IGNORE_TRIVIA_LOSER_PRIZE
   */
  public static final String EXTRA_IGNORE_TRIVIA_WINNER_PRIZE = "arg:ignore_trivia_winner_prize";

  /**
   * An initial trigger.
   */
  public static final String EXTRA_CUE_TRIGGER = "arg:trigger";

  /**
   * The API key.
   */
  public static final String EXTRA_CUE_API_KEY = "arg:api_key";

  /**
   * Created only when Constants2.guard holds true. Otherwise it stays null, and onCueData skips
   * it.
   */
  @Nullable
  private final CacheIdlingResource mDataIdlingResource =
      Constants2.guard.get() ? new CacheIdlingResource() : null;

  /**
   * Set when a drawer pick differs from the current position. onDrawerClosed uses it and then
   * clears it.
   */
  private boolean mSwitchLayout = false;
  private CUEFragment mCUEFragment;
  private CUEData mCueData;
  private DrawerLayout mDrawerLayout;
  private ImageView logo;
  private NavigationView navigationView;
  /**
   * Tracks which drawer entry's content is showing, starting with the live entry.
   */
  private int mCurrentNavPosition = R.id.nav_live;

  private LottieAnimationView cueNavigationAnimation;
  private ImageView qrCodeImage;
  private View logoBackground;

  /**
   * Missing extras and a missing flag both give false, which leaves the drawer locked closed.
   */
  private boolean hasNavigationMenu() {
    Bundle extras = getIntent().getExtras();
    return extras != null && extras.getBoolean(EXTRA_CUE_ENABLE_NAVIGATION_MENU, false);
  }

  private void initNavigationDrawer() {
    mDrawerLayout = findViewById(R.id.cue_drawer_layout);
    mDrawerLayout.addDrawerListener(this);

    navigationView = findViewById(R.id.cue_navigation_view);
    navigationView.setNavigationItemSelectedListener(this);
    navigationView.setItemIconTintList(null);
    cueNavigationAnimation = findViewById(R.id.cue_navigation_animation);
    qrCodeImage = findViewById(R.id.qr_code_image);

    if (!hasNavigationMenu()) {
      mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    // The header views are looked up only when the navigation view has children. Otherwise logo
    // and logoBackground stay null, which is why updateNavigationDrawer checks them.
    final int count = navigationView.getChildCount();
    if (count > 0) {
      logoBackground = navigationView.getHeaderView(0).findViewById(R.id.cue_navigation_header);
      logo = navigationView.getHeaderView(0).findViewById(R.id.cue_navigation_image);
      logo.setImageResource(R.drawable.cue_header);
    }
  }

  /**
   * Returns an {@link IdlingResource} that tracks the arrival of CUE data.
   *
   * <p>This method is intended for use in end-to-end tests.
   *
   * @return An {@link IdlingResource}, or null when not enabled.
   */
  public IdlingResource getDataIdlingResource() {
    return mDataIdlingResource;
  }

  /**
   * Redraws the drawer first and then passes the same data to the idling resource, when one
   * exists.
   */
  private void onCueData(CUEData data) {
    updateNavigationDrawer(data);
    if (mDataIdlingResource != null) {
      mDataIdlingResource.updateIdleState(data);
    }
  }

  private void updateNavigationDrawer(CUEData data) {
    this.mCueData = data;

    // One colour, derived from the data, is used for the header background, the animation tint and
    // every menu icon's colour layer.
    int themeColor = CueDefaults.getThemeColor(this, data);

    if (logoBackground != null) {
      logoBackground.setBackgroundColor(themeColor);
    }

    String logoUri = null;
    // The QR code replaces the animation only when the data supplies a QR code image.
    if (data == null || data.getQrCodeImage() == null) {
      // Hide QR code and display animation
      qrCodeImage.setVisibility(View.GONE);
      cueNavigationAnimation.setVisibility(View.VISIBLE);

      // Tint animation with the theme color
      LottieAnimationView animationView = findViewById(R.id.cue_navigation_animation);
      LottieColorFilters.applyColorFilter(animationView, themeColor);
    } else {
      // Hide animation and display QR code
      qrCodeImage.setVisibility(View.VISIBLE);
      cueNavigationAnimation.setVisibility(View.GONE);
      ImageLoader2.loadImage(qrCodeImage, data.getQrCodeImage(), null);
    }

    if (data != null) {
      logoUri = data.getClientImageUrl();
    }

    // A null or empty client image URL falls back to the bundled header image.
    if (logo != null) {
      if (!TextUtils.isEmpty(logoUri)) {
        ImageLoader2.loadImage(logo, logoUri, null);
      } else {
        logo.setImageResource(R.drawable.cue_header);
      }
    }

    // The menu is cleared and re-inflated on each update, so custom items added by an earlier
    // update don't pile up.
    Menu menu = navigationView.getMenu();
    menu.clear();
    getMenuInflater().inflate(R.menu.main_drawer_view, menu);

    String[] defaultItems = getResources().getStringArray(R.array.cue_menu);
    // The texts from the data are matched to menu items by position. A null text at index i falls
    // back to the default text at i.
    String[] menuItems = (data != null) ? data.getMenuTexts() : defaultItems;

    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);

      if (data != null) {
        item.setVisible(data.shouldEnableMenuItem(i));
      }

      String menuText = menuItems[i];
      if (menuText != null) {
        item.setTitle(menuText);
      } else {
        item.setTitle(defaultItems[i]);
      }
      // Each inflated icon must be a LayerDrawable with a ColorDrawable layer called
      // cue_menu_color, or the casts throw.
      LayerDrawable drawable = (LayerDrawable) item.getIcon();
      ColorDrawable shape = (ColorDrawable) drawable.findDrawableByLayerId(R.id.cue_menu_color);
      shape.setColor(themeColor);
    }

    // hide microphone screen if requested
    if (!getResources().getBoolean(R.bool.cue_show_microphone_screen)) {
      // This check runs after the data-driven visibility, so the resource flag decides in the end.
      menu.findItem(R.id.nav_demo).setVisible(false);
    }

    // add custom menu items
    CUEMenuItem[] items = data != null ? data.getCustomMenu() : null;
    if (items != null) {
      int len = items.length;
      // Custom ids start at 1 and follow array order, so the third custom item gets id 3.
      // onNavigationItemSelected relies on id - 1 to find the item again. Using menu.size() as the
      // order appends each item after the existing ones.
      for (int i = 0, id = 1; i < len; i++, id++) {
        CUEMenuItem item = items[i];
        final MenuItem menuItem = menu.add(R.id.navigation_group, id, menu.size(), item.getTitle());
        // The bundled icon shows until the remote icon has loaded.
        menuItem.setIcon(R.drawable.cue_menu_live);

        final String iconUri = item.getIcon();
        if (!TextUtils.isEmpty(iconUri)) {
          ResourceUtils.loadDrawable(
              this,
              iconUri,
              (Function1<Drawable, Unit>) input -> {
                if (input != null) {
                  // runOnUiThread sets the icon on the UI thread, whichever thread the callback
                  // runs on. A null result keeps the bundled icon.
                  runOnUiThread(() -> menuItem.setIcon(input));
                }
                return null;
              });
        }
      }
    }

    // Apply font to menu text
    final int data_size = menu.size();
    // Runs after the custom items are added, so they get the font too.
    for (int i = 0; i < data_size; i++) {
      MenuItem nav_item = menu.getItem(i);
      FontUtils.applyMenuFont(this, nav_item, 6);
    }
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open drawer, then lets the fragments handle it, and falls through to
    // the default only when no fragment did.
    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
      mDrawerLayout.closeDrawer(GravityCompat.START);
    } else {
      boolean handled = SupportFragmentUtils.handleBackPress(getSupportFragmentManager());
      if (!handled) {
        super.onBackPressed();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.cue_activity_main);

    // The drawer views must exist before the data is observed, because the observer touches them.
    initNavigationDrawer();

    mCUEFragment =
        ((CUEFragment) getSupportFragmentManager().findFragmentById(R.id.cue_fragment));

    CUEDataViewModel dataViewModel = ViewModelProviders.of(this).get(CUEDataViewModel.class);
    LiveDataUtils.reObserve(dataViewModel.getCueData(), this, mDataObserver);
  }

  /**
   * Null values are ignored, so the drawer keeps its last state.
   */
  private final Observer<CUEData> mDataObserver =
      data -> {
        if (data != null) {
          onCueData(data);
        }
      };

  @Override
  public void onDrawerClosed(@NonNull View drawer) {
    // Only a pick that changed the position causes a swap. A plain close does nothing.
    if (!mSwitchLayout) {
      return;
    }

    // Custom ids match none of these branches, so custom pages are not swapped here.
    if (mCurrentNavPosition == R.id.nav_live) {
      mCUEFragment.switchFragment(CUELightShowFragment.newInstance());

    } else if (mCurrentNavPosition == R.id.nav_demo) {
      mCUEFragment.switchFragment(CUEDemoListFragment.newInstance());

    } else if (mCurrentNavPosition == R.id.nav_help) {
      mCUEFragment.switchFragment(CUEHelpFragment.newInstance());

    } else if (mCurrentNavPosition == R.id.nav_info) {
      mCUEFragment.switchFragment(CUEInfoFragment.newInstance());

    }
    // Cleared so that a later close does not repeat the swap.
    mSwitchLayout = false;
  }

  @Override
  public void onDrawerOpened(@NonNull View drawer) {
  }

  @Override
  public void onDrawerSlide(@NonNull View drawer, float slideOffset) {

  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }

  @Override
  public void onLightShowInstructionsSelected() {
    // Uses an id that is not a drawer entry, so picking any drawer entry afterwards counts as a
    // change and triggers a swap.
    mCurrentNavPosition = R.id.cue_fragment_light_show_instructions;
    mCUEFragment.switchFragment(CUELightShowInstructionsFragment.newInstance());
  }

  @Override
  public void onNavigationFragmentShown(Integer navId) {
    // A null id is treated as the live screen.
    if (navId == null) {
      mCurrentNavPosition = R.id.nav_live;
    } else {
      mCurrentNavPosition = navId;
    }
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    try {
      int id = item.getItemId();
      // Custom ids run from 1 to n, and app resource ids are far larger than that, so this test
      // picks out custom entries only.
      CUEMenuItem[] items = this.mCueData != null ? this.mCueData.getCustomMenu() : null;
      if (items != null && id <= items.length) {
        CUEMenuItem menuItem = items[id - 1];
        String title = menuItem.getTitle();
        String uri = menuItem.getUrl();
        mCUEFragment.switchFragment(WebViewFragment.newInstance(uri, title));
      }

      // Example: while live is showing, the user picks help. The flag becomes true and the
      // position becomes help, then the closing drawer makes onDrawerClosed show CUEHelpFragment.
      // Picking live again leaves the flag false.
      item.setChecked(true);
      mSwitchLayout = mCurrentNavPosition != item.getItemId();
      mCurrentNavPosition = item.getItemId();

      return true;
    } finally {
      // The drawer closes even if switching throws, and closing it is what runs onDrawerClosed.
      mDrawerLayout.closeDrawer(GravityCompat.START);
    }
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        mDrawerLayout.openDrawer(GravityCompat.START);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // Only the critical level clears the image memory cache. Other levels go only to super.
    if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
      ImageLoader2.clearMemoryCache(this);
    }
  }
}
