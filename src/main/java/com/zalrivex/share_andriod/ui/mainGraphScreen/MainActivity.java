/*
 * Hosts the main navigation screen. onCreate sets the layout, binds views with ButterKnife, gets
 * MainViewModel, sets up the toolbar, locks the drawer closed, shows a hard-coded version string,
 * disables the add button and wires the drawer header spinner and navigation. It then schedules
 * two chained main-thread tasks: a database update, followed by an EventBus post and a WorkManager
 * job. onDestroy cancels the timer if one is set and clears any handler tasks still pending.
 */
package com.zalrivex.share_andriod.ui.mainGraphScreen;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.WorkerUpdateRecord;
import com.zalrivex.share_andriod.database.UtilsDatabase;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;
import com.zalrivex.share_andriod.utils.Utils;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends AppCompatActivity {


    /**
     * Filled by ButterKnife.bind through MainActivity_ViewBinding, which throws if the view is
     * missing or has another type.
     */
    @BindView(R.id.btnAdd)
    FloatingActionButton btnAdd;
    @BindView(R.id.img_reports)
    AppCompatImageView imgReports;
    Timer timer;
    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts run
     * on the main looper.
     */
    Handler handler = new Handler();
    boolean isfirstTime = true;
    NavController navController;
    TextView appVersionTextview;
    MainViewModel mainViewModel;
    private AppBarConfiguration mAppBarConfiguration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_graph_activity);

        // Must run before btnAdd is used below; otherwise btnAdd would still be null.
        ButterKnife.bind(this);
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        imgReports = findViewById(R.id.img_reports);
        appVersionTextview = findViewById(R.id.app_version_number);


        imgReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navController is set by settingDrawerAndFragments later in onCreate, and clicks
                // only arrive after onCreate returns, so the field is set by then.
                navController.navigate(R.id.reportsFragment);
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Locked closed, so a swipe gesture does not open the drawer.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        String versionName = "1.0.8";
        int versionCode = 15;
        // The two values fill the format arguments of the app_version_number string resource.
        appVersionTextview.setText(getString(R.string.app_version_number,versionName,String.valueOf(versionCode)));
        btnAdd.setEnabled(false);
        settingDrawerAndFragments();
        // Two chained 3000 ms delays: data is updated after about 3 s, then the event is posted
        // and the worker enqueued after about 6 s. Both runnables run on the main thread, and
        // those not yet run are removed when the activity is destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UtilsDatabase.UpdateData(MainActivity.this);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Posts a Boolean true on the default bus, where it reaches subscribers
                        // registered for Boolean events.
                        EventBus.getDefault().post(true);
                        OneTimeWorkRequest uploadWorkRequest =
                                new OneTimeWorkRequest.Builder(WorkerUpdateRecord.class)
                                        .build();
                        // The one-time request has no constraints or input data, so WorkManager
                        // can start WorkerUpdateRecord as soon as it schedules it.
                        WorkManager.getInstance().enqueue(uploadWorkRequest);
                    }
                }, 3000);
            }
        }, 3000);

    }


    private void settingDrawerAndFragments() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Relies on the navigation view declaring a header; without one, getHeaderView(0) yields
        // no view and the spinner lookup fails.
        View headerview = navigationView.getHeaderView(0);
        Spinner spinnerDrawer = headerview.findViewById(R.id.spinner_drawer);
        addSpinnerValues(spinnerDrawer);
        // nav_home and systemSettingsFragment are top-level destinations, so the action bar shows
        // the drawer icon there instead of an Up arrow.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.systemSettingsFragment)
                .setDrawerLayout(drawerLayout)
                .build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

    }

    private void addSpinnerValues(Spinner spinnerDrawer) {
        // Shows the email that LoginActivity saved on a successful login, or the fallback address
        // when none has been saved.
        String emailToDisplay = SharedPrefsUtil.getString(this.getApplicationContext(), SharedPrefsUtil.LOGIN_EMAIL, "user@mail.example");

        // The spinner always holds exactly one entry.
        String[] items = new String[]{emailToDisplay};
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_dropdown_item, items);

        spinnerDrawer.setAdapter(spinnerArrayAdapter);
        // Both callbacks are empty, so selecting the entry has no effect.
        spinnerDrawer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer only when one has been assigned.
        stopTimer();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // NavigationUI handles Up for the configured top-level destinations and the drawer first;
        // super runs only when it returns false.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled tasks from the timer's queue.
            timer.purge();
        }
    }

    @Override
    public Resources getResources() {
        // Resource lookups go through the same Utils.getdefaultRefource wrapper as LoginActivity.
        return Utils.getdefaultRefource(super.getResources());
    }
}
