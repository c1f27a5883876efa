/*
 * Shows the user agreement: the terms_and_conditions and privacy_policy string resources are each
 * parsed as HTML into their own text view, so this screen carries the same privacy text as
 * PrivacyPolicyActivity.
 */
package com.zalrivex.share_andriod.ui.SettingsScreen;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.utils.Utils;

public class UserTratyActivity extends AppCompatActivity {

    private TextView contentTextview,contentTextview2;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_traty);
        contentTextview = findViewById(R.id.terms_container);
        contentTextview2 = findViewById(R.id.terms_container2);
        contentTextview.setText(Html.fromHtml(getString(R.string.terms_and_conditions)));
        contentTextview2.setText(Html.fromHtml(getString(R.string.privacy_policy)));
    }

    @Override
    public Resources getResources() {
        // Routes resource lookups, including both getString calls in onCreate, through
        // Utils.getdefaultRefource.
        return Utils.getdefaultRefource(super.getResources());
    }
}
