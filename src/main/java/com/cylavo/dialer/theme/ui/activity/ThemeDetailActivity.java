/*
 * Opened through start, which packs the theme name and package into extras. onCreate titles the
 * toolbar with the name and puts the other-themes fragment in the container, and the button opens
 * that package's store page.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.OnClick;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.ui.fragment.AlsoInstalledThemesFragment;
import com.cylavo.dialer.theme.util.AppLinks;

/**
 * One theme: its name, a button to its store page, and the other themes below.
 */
public final class ThemeDetailActivity extends BaseThemeActivity {

    /**
     * The keys are private, so start is the way to fill them. A missing name leaves the title
     * null.
     */
    private static final String EXTRA_THEME_NAME = "com.cylavo.dialer.theme.andlinvert.extras.THEME_NAME";
    private static final String EXTRA_PACKAGE_NAME = "com.cylavo.dialer.theme.andlinvert.extras.PACKAGE_NAME";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    public static void start(Context context, String themeName, String packageName) {
        Intent intent = new Intent(context, ThemeDetailActivity.class);
        intent.putExtra(EXTRA_THEME_NAME, themeName);
        intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_detail);

        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so these lines must keep
        // this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_THEME_NAME));

        // After recreation the fragment manager restores the fragment itself. Adding it only on a
        // fresh start keeps a single copy along with its saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new AlsoInstalledThemesFragment()).commit();
        }
    }

    /**
     * The market app when one is there, else the store's web page.
     */
    @OnClick(R.id.button_get_theme)
    void onGetThemeClick() {
        String packageName = getIntent().getStringExtra(EXTRA_PACKAGE_NAME);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.getMarketUrl(packageName))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.getBrowserUrl(packageName))));
        }
    }
}
