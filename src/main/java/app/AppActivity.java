package app;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's activities: the drawer shell every screen sits in. A FragmentActivity,
 * because screens reach their fragments (the store map among them) through
 * getSupportFragmentManager.
 *
 * onCreate builds a DrawerLayout whose content is a column of a title bar (menu button, back
 * button, title) over a content frame; setContentView puts a screen's layout into that frame, so
 * the screens set their title and choose the menu or the back button after it. Screens that show
 * no drawer lock it closed (setDrawerLockMode(1)) and show the back button.
 */
public abstract class AppActivity extends FragmentActivity {
    /** The drawer entry last chosen; screens reset it to -1 when they are left by back. */
    public static int selectedMenuIndex = -1;

    protected DrawerLayout drawerLayout;
    protected LinearLayout linearLayout;
    protected FrameLayout contentContainer;
    /** The shell's root view, the window's content once attached. */
    protected View rootView;
    protected View menuButton;
    protected View backButton;
    protected TextView titleView;
    /** A title a screen may be given in place of its own (null unless set). */
    protected String screenTitle;
    /** The toolbar's container, where screens add their own header views. */
    protected LinearLayout toolbarContainer;
    protected Typeface boldTypeface = Typeface.DEFAULT_BOLD;
    protected Typeface regularTypeface = Typeface.DEFAULT;
    /** Whether a screen gives its title the title font; no screen sets it, so the header font is used. */
    protected boolean useTitleFont;
    /** Whether a screen gives its texts the app's custom font; no screen sets it. */
    protected boolean useCustomFont;
    /** Padding above a screen's own header, in px; none unless a screen sets it. */
    protected int topPadding;
    /** Fills the content frame until a screen adds its own content there and hides it. */
    protected View loadingView;
    /** The shell's wait dialog; screens show it while they wait for the server. */
    public ProgressDialog progressDialog;
    protected boolean progressEnabled;
    /** Whether the screen is in front (between onResume and onPause). */
    protected boolean isActive;
    /** Side of the title bar's images, in px. */
    protected int imageSize = 96;
    /** Set by the dashboard before its onCreate: it lays itself out as the home dashboard. */
    protected boolean useDashboardLayout;
    /** The code the app exits with; the dashboard sets -1 when back is pressed twice. */
    protected int exitCode;
    /** The extras bundle a screen was started with (the dashboard's, nested under ""). */
    protected Bundle extrasBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.set(getApplicationContext());
        drawerLayout = new DrawerLayout(this);
        rootView = drawerLayout;
        linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView menu = new ImageView(this);
        menu.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        // The menu button opens the drawer on screens that leave it unlocked.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        menuButton = menu;
        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setVisibility(View.GONE);
        // Screens that show the back button give it their own listener; until then it goes back.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        backButton = back;
        titleView = new TextView(this);
        titleView.setTypeface(boldTypeface);
        titleBar.addView(menuButton);
        titleBar.addView(backButton);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The toolbar's search field and the container it stays left of (BaseActivity.onResume).
        RelativeLayout toolbar = new RelativeLayout(this);
        FocusEditText search = new FocusEditText(this);
        search.setId(R.id.toolbarSearch);
        search.setVisibility(View.GONE);
        toolbar.addView(search);
        toolbarContainer = new LinearLayout(this);
        toolbarContainer.setId(R.id.toolbarContainer);
        toolbar.addView(toolbarContainer);
        linearLayout.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Under the title bar, full width: screens put their whole header (or more) in the container.
        linearLayout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer = new FrameLayout(this);
        loadingView = new View(this);
        contentContainer.addView(loadingView);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressEnabled = true;
        linearLayout.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        drawerLayout.addView(linearLayout, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The shell goes in as the window's content only here or in setContentView, so that subclasses
     * may still request window features after super.onCreate.
     */
    private void attachShell() {
        if (drawerLayout.getParent() == null)
            super.setContentView(drawerLayout);
    }

    /** Until the shell is the window's content, views are looked up in the shell. */
    @Override
    public <T extends View> T findViewById(int id) {
        if (drawerLayout != null && drawerLayout.getParent() == null)
            return drawerLayout.findViewById(id);
        return super.findViewById(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        isActive = false;
        super.onPause();
    }

    /** Brings the drawer in line with the screen: opened when asked, otherwise closed if open. */
    protected void refreshMenu(boolean open) {
        if (open)
            drawerLayout.openDrawer(Gravity.START);
        else if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        attachShell();
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        attachShell();
        contentContainer.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, contentContainer, true);
    }

    @Override
    public void setContentView(View view) {
        attachShell();
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }
}
