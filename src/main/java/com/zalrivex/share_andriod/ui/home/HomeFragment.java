/*
 * Shows the newest stored reading (its value converted for its unit, the unit label and its age)
 * and the last upload time, and lets the user start an upload. A tap on the upload button updates
 * data through UtilsDatabase, then after 3 seconds posts a Boolean true on EventBus and enqueues a
 * one-time WorkerUpdateRecord job. The posted event makes updateUIFromMainScreen read the database
 * again 8 seconds later. A broadcast with action "action.refreshhomdata" is handled 3 seconds
 * after it arrives, either refreshing the screen through refreshCGMData or showing a toast. The
 * Context saved in onAttach is used to register the receiver in onCreate and to unregister it in
 * onDestroy, while EventBus registration follows onStart and onStop.
 */
package com.zalrivex.share_andriod.ui.home;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.WorkerUpdateRecord;
import com.zalrivex.share_andriod.database.AppDatabase;
import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.PatientAlarmEvent;
import com.zalrivex.share_andriod.database.PatientCarbsEvent;
import com.zalrivex.share_andriod.database.PatientInsulinEvent;
import com.zalrivex.share_andriod.database.PatientMedicationEvent;
import com.zalrivex.share_andriod.database.PatientSportsEvent;
import com.zalrivex.share_andriod.database.UtilsDatabase;
import com.zalrivex.share_andriod.databinding.FragmentHomeBinding;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;
import com.zalrivex.share_andriod.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/*This is Home fragment wherein we are showing following features
    1) Latest blood value in mmol/mg unit
    2) Upload button to upload the latest data

    -------------------Home fragment Widgets-------------------
    txtUploadTimeValue : Show latest upload time
    btnUpload - This is bottom button using which we can manually upload the latest data.
    txtUploadAlertLab - Shown for 10 seconds after the data has been refreshed.
    ----------------------------------------------------------*/


public class HomeFragment extends Fragment {

    /**
     * Fragment that shows the latest reading, its unit and age, the last upload time, and starts
     * manual uploads; its view state lives in homeBinding, which stays null until
     * onCreateView runs.
     */
    public static final float SCALE_DOWN_FACTOR = 100;

    FragmentHomeBinding homeBinding;
    private HomeViewModel homeViewModel;
    Context context;
    private int firstTimeStamp;
    private int mainVal = 0;
    /**
     * Holds the list most recently loaded by getAll; each update path overwrites it and treats its
     * last element as the newest reading.
     */
    List<BgReading> bgReadings;
    // variables
    ArrayList bubbleEntries;
    BubbleDataSet bubbleDataSet = null;
    BubbleData bubbleData = null;
    int i = 0;
    /**
     * Stays null until onViewCreated calls inializeProgress, so every use checks it for null
     * first.
     */
    public ProgressDialog progressDialog;
    List<PatientCarbsEvent> patientCarbsEvents = new ArrayList<>();
    List<PatientInsulinEvent> unSyncInsulinEvent,syncedInsulinEvent;
    List<PatientCarbsEvent> unSyncCarbsEvents,syncedCarbsEvent;
    List<PatientSportsEvent> unSyncSportsEvent,syncedSportsEvent;
    List<PatientMedicationEvent> unSyncMedicationEvent,syncedMedicationEvent;
    List<PatientAlarmEvent> unSyncAlarmEvent,syncedAlarmEvent;
    /**
     * Only unSyncBgReading is filled here, by refreshCGMData from getAllUnSyncData.
     */
    List<BgReading> unSyncBgReading,syncedBgReading;
    List<BgReading> unSyncCalibration,syncedCalibration;
    //------------------------
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);

        // The fourth argument is false, so the inflated root is not attached to the container; the
        // fragment returns it and the framework attaches it.
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);



        return homeBinding.getRoot();
    }
    /*BroadcastReceiver for the "action.refreshhomdata" action.
                 Updates the UI if the Broadcast is triggered with BOOLEAN TRUE,
                 otherwise shows a toast that there is no new data.*/
    private BroadcastReceiver refrshbroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void
        onReceive(final Context context, Intent intent) {
            String action = intent.getAction();

            //  BOOLEAN to refresh the screen for new data
            final boolean refreshflg =  intent.getBooleanExtra("refrshFlg",false);
            // The null check comes first, so an intent without an action is ignored instead of
            // throwing.
            if (action != null && action.equals("action.refreshhomdata")) {
                // The no-argument Handler posts to the looper of the thread running onReceive, so
                // the delayed work runs on that same thread 3000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing to refresh once the fragment is detached, where getResources()
                        // throws.
                        if(!isAdded())
                            return;
                        // There are no braces, so this check covers only showProgress; the refresh
                        // or toast and hideProgress run either way, and hideProgress does its own
                        // null check.
                        if(progressDialog!=null)
                        showProgress();
                        if(refreshflg){
                            // Uses the Context handed to onReceive, not the fragment's saved
                            // field.
                            refreshCGMData(context);
                        }
                        else{
                            Toast.makeText(context, getResources().getString(R.string.no_new_data_upload), Toast.LENGTH_SHORT).show();
                        }
                        hideProgress();
                    } }, 3000);//3sec delay
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refreshhomdata");
        // onAttach runs before onCreate, so context is already set here; the registration stays in
        // place until onDestroy unregisters it with the same context.
        context.registerReceiver(refrshbroadCastReceiver, intentFilter);
    }

    /**
     * EventBus delivers every posted Boolean to this method on the main thread, but only while the
     * fragment is registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUIFromMainScreen(Boolean refreshflg)
    {
        // Only when the view has been created
        if(homeBinding !=null){
            // The 8000 ms delay leaves time for the work started by the upload button to store new
            // data before the database is read again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The query runs inside the posted runnable, so it runs on the main
                        // thread, and any exception it or the UI updates throw is caught below and
                        // only printed.
                        bgReadings = AppDatabase.getDatabase(getContext()).medDao().getAll();
                        if(bgReadings.size()>0){
                            String unit = bgReadings.get(bgReadings.size() - 1).getUnitsOfMeasure();
                            homeBinding.txtMmolVal.setText(String.valueOf(Utils.convertedValue(context, bgReadings.get(bgReadings.size() - 1).getValue(), unit)));
                            // Only the unit label is guarded with isAdded, because getResources
                            // throws once the fragment is detached.
                            if(isAdded()){
                                homeBinding.materialTextView2.setText(unit !=null && "mg".equals(unit)? getResources().getString(R.string.mg_dL) : getResources().getString(R.string.mmol_L));
                            }
                            // The age is the current time minus the reading's timestamp; a reading
                            // stored 5 minutes ago passes 300000 ms to formatDaysHoursMinutes.
                            homeBinding.txtMinutesAgo.setText(String.valueOf(Utils.formatDaysHoursMinutes(context, System.currentTimeMillis() - bgReadings.get(bgReadings.size() - 1).getTimestamp())));
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                } }, 8000);//8sec Delay for the new data to load
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inializeProgress();

        // Touch listener for button color change
        homeBinding.btnUpload.setOnTouchListener(new uploadBtnTouch());
        // Click listener for upload button.
        homeBinding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The dialog is created in onViewCreated with the refresh message; this replaces
                // it with the upload message before showing it.
                if(progressDialog!=null) {
                    progressDialog.setMessage(getResources().getString(R.string.upload_load));
                    showProgress();
                }
                //1. Update data onCLick of upload Button.
                UtilsDatabase.UpdateData(context);
                // 2. Posting event and starting the upload after 3sec.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Boolean refreshflg = true;
                        // Posting EVENT from here to send data to UI
                        EventBus.getDefault().post(refreshflg);
                        /*UPLOAD CODE-------*/
                        OneTimeWorkRequest instantTask = new OneTimeWorkRequest.Builder(WorkerUpdateRecord.class).build();
                        // insert task into work manager
                        WorkManager.getInstance().enqueue(instantTask);
                }}, 3000);
            }
        });

        // Shows an empty string when no upload time has been saved yet.
        homeBinding.txtUploadTimeValue.setText(SharedPrefsUtil.getString(context,SharedPrefsUtil.LATEST_UPLOAD_DATA_TIME,""));
        bgReadings = AppDatabase.getDatabase(context).medDao().getAll();
        // When the database is empty, the value, unit and age views keep their layout defaults.
        if(bgReadings.size()>0){
            String unit = bgReadings.get(bgReadings.size() - 1).getUnitsOfMeasure();
            homeBinding.txtMmolVal.setText(Utils.convertedValue(context, bgReadings.get(bgReadings.size() - 1).getValue(), unit));
            // Any unit other than exactly "mg", including null, is labelled mmol/L.
            homeBinding.materialTextView2.setText(unit !=null && "mg".equals(unit)? getResources().getString(R.string.mg_dL) : getResources().getString(R.string.mmol_L));
            homeBinding.txtMinutesAgo.setText(String.valueOf(Utils.formatDaysHoursMinutes(context, System.currentTimeMillis() - bgReadings.get(bgReadings.size() - 1).getTimestamp())));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses also while the activity is finishing, so the dialog's window is not leaked.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void setLayoutSelectStyle(int selectedType){
        // nothing to do as of now
     }

    private ArrayList<String> getArrayList() {
        // Returns 24 strings, "0" to "23", one for each hour of a day.
        ArrayList<String> timeAges = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            timeAges.add("" + i);
        }
        return timeAges;
    }

    //    Refresh Data here
    public void refreshCGMData(Context context){
        // show last upload time from DataStore SPF
        homeBinding.txtUploadTimeValue.setText(SharedPrefsUtil.getString(context,SharedPrefsUtil.LATEST_UPLOAD_DATA_TIME,""));
        // Get All values
        bgReadings = AppDatabase.getDatabase(context).medDao().getAll();
        // Get All values which are unSync
        unSyncBgReading = AppDatabase.getDatabase(context).medDao().getAllUnSyncData();
        // fill UI
        if(bgReadings.size()>0){
            String unit = bgReadings.get(bgReadings.size() - 1).getUnitsOfMeasure();
             homeBinding.txtMmolVal.setText(String.valueOf(Utils.convertedValue(context, bgReadings.get(bgReadings.size() - 1).getValue(), unit)));
            homeBinding.materialTextView2.setText(unit !=null && "mg".equals(unit)? getResources().getString(R.string.mg_dL) : getResources().getString(R.string.mmol_L));
            homeBinding.txtMinutesAgo.setText(String.valueOf(Utils.formatDaysHoursMinutes(context, System.currentTimeMillis() - bgReadings.get(bgReadings.size() - 1).getTimestamp())));
        }

        /*show alert for 10 Sec after the readings have been refreshed
         */
        homeBinding.txtUploadAlertLab.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            homeBinding.txtUploadAlertLab.setVisibility(View.INVISIBLE);
            } }, 10*1000);
    }
    private LineData generateDataLine() {

        List<BgReading> bg = new ArrayList<>(); // mmol list
        // Asks for readings between 24 hours ago and now; both bounds come from separate
        // DateTime.now() calls, in milliseconds.
        bg.addAll(AppDatabase.getDatabase(getContext()).medDao().getFilteredReadingsCount(DateTime.now().minusHours(24).getMillis(), DateTime.now().getMillis())); // mmol list

        ArrayList<Entry> values1 = new ArrayList<>();  //List for graph data
        ArrayList<Entry> values2 = new ArrayList<>();  //List for graph data

        if (bg.size() == 0) {
            // With no readings, the heading says so and one point at (0, 0) is plotted so the
            // chart still has data.
            homeBinding.txtHeading.setText("No Data in Last 24 hours");
            values1.add(new Entry(0, 0));  //placeholder point when there is no bg data
        } else {

        BgReading b = bg.get(bg.size() - 1);     // take data from last
        // The last reading's timestamp plus 100000 ms (100 seconds) is passed to setTime, and the
        // same object is then appended a second time to push the end of the x axis forward.
        b.setTime(bg.get(bg.size() - 1).getTimestamp() + 100000); //setting end of x axis
        bg.add(b);   // add object to end of list

        for (int i = 0; i <= bg.size() - 1; i++) {    //adding data in x,y

            // x is the reading's timestamp in milliseconds and y is its raw stored value, with no
            // unit conversion.
            values1.add(new Entry(bg.get(i).getTimestamp(), (float)bg.get(i).getValue()));
            values2.add(new Entry(bg.get(i).getTimestamp(), 0));  //y =0 bcz line graph

        }
        }
            LineDataSet lineDataSet = new LineDataSet(values1, "");
            // With a zero line width and zero-length dashes, only the 2.5 radius circles are
            // drawn, one for each reading.
            lineDataSet.setLineWidth(0f);
            lineDataSet.setCircleRadius(2.5f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.enableDashedLine(0,1,0);
            lineDataSet.setFillColor(getResources().getColor(R.color.transparent));
            lineDataSet.setHighLightColor(getResources().getColor(R.color.colorAccent));
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(true);

            LineDataSet lineDataSet1 = new LineDataSet(values2, "");
            lineDataSet1.setLineWidth(2.5f);
            lineDataSet1.setCircleRadius(4.5f);
            lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet1.setColor(getResources().getColor(R.color.transparent));
            lineDataSet1.setCircleColor(getResources().getColor(R.color.transparent));
            lineDataSet1.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        // The chart data holds only lineDataSet, the set built from the readings.
        return new LineData(dataSets);
    }

    private void getEntries() {

        bubbleEntries = new ArrayList<>();
        // Clearing first keeps repeated calls from stacking the same carbs events twice.
        patientCarbsEvents.clear();

      patientCarbsEvents.addAll(AppDatabase.getDatabase(getContext()).medDao().getAllCarbs());

        if(patientCarbsEvents.size()>0) {
            for (int i = 0; i <= patientCarbsEvents.size() - 1; i++) {
                // x is the event's position in the list, y is its carbs value and every bubble has
                // the same size of 0.29.
                bubbleEntries.add(new BubbleEntry(i, (float) patientCarbsEvents.get(i).getValue(), 0.29f));
            }
        }
    }

//----------------Class for Btn change Color --------------------
     private class uploadBtnTouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN){
                // Green while the finger is down, and red again once it is lifted.
                homeBinding.btnUpload.setBackgroundResource(R.drawable.button_rounded_green);
            }
            if (event.getAction() == MotionEvent.ACTION_UP){
                homeBinding.btnUpload.setBackgroundResource(R.drawable.button_rounded_red);
            }
            return false;
        }
    }
    // ProgressDialog Inialize
    public void inializeProgress(){
        // Built with getContext(), so this must run after the fragment is attached; onViewCreated
        // calls it before any show or hide.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getResources().getString(R.string.refresh_load)); // Setting Message
        // Cancelable, so the user can dismiss it with back even though the upload handler never
        // hides it itself.
        progressDialog.setCancelable(true); // Progress dialog dismissable
    }

    // Show prgressBar
    public void showProgress(){
        // Showing a dialog for an activity that is missing or finishing would fail, so those cases
        // are skipped.
        if(progressDialog !=null && getActivity() !=null && !getActivity().isFinishing()){
            progressDialog.show();
        }
    }
    // Hide progressBar
    public void hideProgress(){
        if(progressDialog !=null && getActivity() !=null && !getActivity().isFinishing()){
            // hide keeps the dialog so it can be shown again; onPause is what dismisses it.
            progressDialog.hide();
        }
    }
    ////------- EVENT BUS Implementation -----
    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate; it uses the same saved context.
        context.unregisterReceiver(refrshbroadCastReceiver);
        // onStop normally unregisters already, so this check avoids unregistering a subscriber
        // twice.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
    @Override
    public void onStop() {
        super.onStop();

        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }
}
