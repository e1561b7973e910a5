/*
 * Shows the themes of one category. It reads a required category id and an optional display name
 * from the launching intent, uses the name as the toolbar title, and hosts a MainThemesFragment
 * for that id. The base class provides the ads, using the banner unit id for banner ads.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.ui.fragment.MainThemesFragment;

public final class CategoryActivity extends BaseAdActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected String getAdUnitId() {
        return getString(R.string.mopub_banner_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        String categoryId = getIntent().getStringExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_ID");
        // A missing id makes creation fail at once instead of giving the fragment a null category.
        if (categoryId == null) {
            throw new IllegalArgumentException("Category extra must not be null");
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String categoryName = getIntent().getStringExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_NAME");
        getSupportActionBar().setTitle(categoryName);

        // The fragment is added only on first creation. After the activity is recreated, the
        // fragment manager restores the existing fragment, so replacing it again is not needed.
        if (savedInstanceState == null) {
            MainThemesFragment fragment = MainThemesFragment.createForCategory(categoryId);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

}
