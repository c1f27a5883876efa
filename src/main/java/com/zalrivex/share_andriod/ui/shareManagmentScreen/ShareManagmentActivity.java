/*
 * Hosts the share_managment_activity layout through data binding and routes every resource lookup
 * through Utils.getdefaultRefource.
 */
package com.zalrivex.share_andriod.ui.shareManagmentScreen;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.databinding.ShareManagmentActivityBinding;
import com.zalrivex.share_andriod.utils.Utils;

public class ShareManagmentActivity extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept only as a local, so nothing outside onCreate can reach the bound
        // views through it.
        ShareManagmentActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.share_managment_activity);

    }

    @Override
    public Resources getResources() {
        // Whatever this returns is used for every resource this activity loads, including the
        // layout inflated above.
        return Utils.getdefaultRefource(super.getResources());
    }
}
