/*
 * Help screen with three help texts. The third is parsed as HTML and, when tapped, opens the FAQ
 * link from AppLinks. The download button opens ThemeSelectActivity in the com.cylavo.dialer
 * package when PackageChecker reports that package installed. Otherwise it opens the store page
 * for that package, and falls back to a browser URL when no app can handle the store link.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import timber.log.Timber;
import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.util.AppLinks;
import com.cylavo.dialer.theme.util.PackageChecker;

public final class HelpActivity extends BaseThemeActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.help_text)
    TextView mHelpView;

    @Bind(R.id.help_text2)
    TextView mHelpView2;

    @Bind(R.id.help_text3)
    TextView mHelpView3;

    /**
     * Opens the URL with an ACTION_VIEW intent. If no app can handle it, startActivity throws
     * ActivityNotFoundException.
     */
    private void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void openThemeSelectOne () {
        // Names an explicit component in another package. FLAG_ACTIVITY_NEW_TASK starts it in its
        // own task rather than in this app's task.
        Intent intent = new Intent();
        intent.setClassName("com.cylavo.dialer", "com.cylavo.dialer.ThemeSelectActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void openThemeSelectTwo () {
        Intent intent = new Intent();
        intent.setClassName("com.cylavo.dialer", "com.cylavo.dialer.ThemeSelectActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void openThemeSelectThree () {
        Intent intent = new Intent();
        intent.setClassName("com.cylavo.dialer", "com.cylavo.dialer.ThemeSelectActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mHelpView.setText(getString(R.string.help_text));
        mHelpView2.setText(getString(R.string.help_text2));
        // Html.fromHtml turns the markup in help_text3 into styled text; the other two texts are
        // set as plain strings.
        mHelpView3.setText(Html.fromHtml(getString(R.string.help_text3)));
    }

    @OnClick(R.id.help_text3)
    void onFAQClick() {
        openUrl(AppLinks.getFaqUrl(this));
    }

    @OnClick(R.id.button_download)
    void onDownloadClick() {
        if (PackageChecker.isInstalled(HelpActivity.this, "com.cylavo.dialer")) {
            Timber.d("MainApp %s was already installed, so we apply the Theme", "com.cylavo.dialer");
            openThemeSelectOne();
        } else if (PackageChecker.isInstalled(HelpActivity.this, "com.cylavo.dialer")) {
            Timber.d("MainApp %s was already installed, so we apply the Theme", "com.cylavo.dialer");
            openThemeSelectTwo();
        } else if (PackageChecker.isInstalled(HelpActivity.this, "com.cylavo.dialer")) {
            Timber.d("MainApp %s was already installed, so we apply the Theme", "com.cylavo.dialer");
            openThemeSelectThree();
        } else {
            // The store URL is tried first. ActivityNotFoundException means no app handles it, so
            // the browser URL from AppLinks is opened instead. The log line runs only after
            // startActivity returns.
            try {
                String url = AppLinks.getMarketUrl("com.cylavo.dialer");
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                Timber.d("Downloading MainApp %s", "com.cylavo.dialer");
            } catch (ActivityNotFoundException e) {
                String url = AppLinks.getBrowserUrl("com.cylavo.dialer");
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                Timber.d("Downloading MainApp %s from Browser", "com.cylavo.dialer");
            }

        }
    }
}
