/*
 * Shows the privacy policy: the privacy_policy string resource is parsed as HTML into a single
 * text view, and every resource lookup of the activity goes through Utils.getdefaultRefource.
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

public class PrivacyPolicyActivity extends AppCompatActivity {
    private TextView contenttextview;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        contenttextview = findViewById(R.id.privacy_container);
        // Html.fromHtml turns the markup held in the string resource into styled text; getString
        // reads it through the overridden getResources below.
        contenttextview.setText(Html.fromHtml(getString(R.string.privacy_policy)));
    }

    @Override
    public Resources getResources() {
        // Every resource access of this activity, including getString in onCreate, passes the
        // framework Resources through Utils.getdefaultRefource.
        return Utils.getdefaultRefource(super.getResources());
    }
}
