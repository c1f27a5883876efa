/*
 * Builds three bar charts from the local database once the fragment's view exists: hourly
 * averages, counts of readings in five glucose bands, and individual nonzero readings. Each chart
 * method queries the DAO directly on the calling thread, which is the main thread when called from
 * onViewCreated. It then fills a BarEntry list, styles the chart, attaches the data and redraws.
 * The two time-based charts keep a list alongside the bars, so the x-axis formatter can turn a bar
 * index back into that row's timestamp.
 */
package com.zalrivex.share_andriod.ui.reports;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.database.AppDatabase;
import com.zalrivex.share_andriod.databinding.FragmentReportsBinding;
import com.zalrivex.share_andriod.utils.DateOperations;

import java.util.ArrayList;
import java.util.List;

public class ReportsFragment extends Fragment {
    /**
     * Set in onCreateView; the chart methods dereference it, so they must not run before the view
     * is inflated.
     */
    FragmentReportsBinding views;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = FragmentReportsBinding.inflate(inflater, container, false );
        return views.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three charts share no state, so their order does not matter.
        averageGraph();
        timInRangeBarGraph();
        glucoseGraph();
    }

    /**
     * Reads cursor column 0 as a time in long and column 1 as an average in float. Bars get
     * indices 0, 1, 2 and so on in cursor order; for example, with three rows, the formatter maps
     * x = 1 to the second row's time.
     */
    public void averageGraph(){
        List<BarEntry> entries = new ArrayList<>();
        int i = 0;
        final List<DevicesValuesDBWithAvg> devicesValuesDBWithAvgList = new ArrayList<>();
        Cursor cursor = AppDatabase.getDatabase(getContext()).medDao().getHourlyGlucoseDataBetween();
        while(cursor.moveToNext()) {
            DevicesValuesDBWithAvg devicesValuesDBWithAvg = new DevicesValuesDBWithAvg(cursor.getLong(0), cursor.getFloat(1));
            devicesValuesDBWithAvgList.add(devicesValuesDBWithAvg);
            entries.add(new BarEntry(i, devicesValuesDBWithAvg.getAvg()));
            i++;
        }
        cursor.close();


        views.barAverage.getDescription().setEnabled(false);
        // The chart draws value labels only while fewer than 100 entries are visible.
        views.barAverage.setMaxVisibleValueCount(100);
        views.barAverage.setPinchZoom(true);
        views.barAverage.setDrawBarShadow(false);
        views.barAverage.setDrawGridBackground(false);

        XAxis xAxis = views.barAverage.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis yAxisRight = views.barAverage.getAxisRight();
        yAxisRight.setEnabled(false);

        // Asks for about four labels; passing false lets the chart choose their exact positions.
        xAxis.setLabelCount(4, false);
        views.barAverage.getAxisLeft().setDrawGridLines(true);
        views.barAverage.getAxisLeft().setLabelCount(4, false);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The formatter can be called with positions outside the bars, which get no text.
                // Fractional positions are cut by the cast, so 1.6 shows the label of index 1.
                if(value >= devicesValuesDBWithAvgList.size() || value < 0){
                    return "";
                }else{
                    return DateOperations.getTimeStampfromCalendar(devicesValuesDBWithAvgList.get((int) value).getTime());
                }
            }
        });


        views.barAverage.animateY(400);
        views.barAverage.getLegend().setEnabled(false);


        BarDataSet dataSet = new BarDataSet(entries, "Data Set");
        dataSet.setColor(getResources().getColor(R.color.colorAccent));
        dataSet.setDrawValues(true);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        // A width of 0.5 on x units one apart leaves a gap the size of a bar between neighbours.
        data.setBarWidth(0.5f); // set custom bar width
        views.barAverage.setData(data);
        views.barAverage.setHighlightFullBarEnabled(false);
        views.barAverage.setFitBars(false);
        views.barAverage.notifyDataSetChanged();
        views.barAverage.invalidate(); // refresh
    }

    /**
     * Places the five band counts at the odd positions 1, 3, 5, 7 and 9, so bars are spaced out,
     * and the formatter names only those positions. The axis minimum of 1 starts the chart at the
     * first bar.
     */
    public void timInRangeBarGraph(){
        views.barTimeInRange.getDescription().setEnabled(false);
        views.barTimeInRange.setMaxVisibleValueCount(100);
        views.barTimeInRange.setPinchZoom(true);
        views.barTimeInRange.setDrawBarShadow(false);
        views.barTimeInRange.setDrawGridBackground(false);

        XAxis xAxis = views.barTimeInRange.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis yAxisRight = views.barTimeInRange.getAxisRight();
        yAxisRight.setEnabled(false);
        views.barTimeInRange.getXAxis().setAxisMinimum(1f);

        xAxis.setLabelCount(7, false);
        // A granularity of 1 keeps the count axis on whole numbers, because the values are counts
        // of readings.
        views.barTimeInRange.getAxisLeft().setGranularity(1f);
        views.barTimeInRange.getAxisLeft().setGranularityEnabled(true);
        views.barTimeInRange.getAxisLeft().setDrawGridLines(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d("valueisx", " " + value);
                // Only the exact positions 1, 3, 5, 7 and 9 get text; any other label position the
                // axis computes stays blank.
                if(value == 1){
                    return "< 3 .9";
                }else if(value == 3){
                    return "  3.9 to 4.9";
                }else if(value == 5){
                    return "5.0 to 8.0";
                }else if(value == 7){
                    return "8.1 to 13.3";
                }else if(value == 9){
                    return "> 13.3";
                }

                return "";
            }
        });


        views.barTimeInRange.animateY(400);
        views.barTimeInRange.getLegend().setEnabled(false);
        List<BarEntry> entries = new ArrayList<>();

        // Runs five separate queries each time the chart loads; each returns a list, and only its
        // size is used. The first band uses the plain range query, the middle three use the
        // "Equal" variants, and the last takes every value above 13.3.
        int one = AppDatabase.getDatabase(getContext()).medDao().getDeviceValuesByTypeWithRange(0.0, 3.9).size();
        int two = AppDatabase.getDatabase(getContext()).medDao().getDeviceValuesByTypeWithRangeEqual(3.9, 4.9).size();
        int three = AppDatabase.getDatabase(getContext()).medDao().getDeviceValuesByTypeWithRangeEqual(5.0, 8.0).size();
        int four = AppDatabase.getDatabase(getContext()).medDao().getDeviceValuesByTypeWithRangeEqual(8.1, 13.3).size();
        int five = AppDatabase.getDatabase(getContext()).medDao().getDeviceValuesByTypeWithRangeHighVal(13.3).size();

        // These x positions must match the cases in the formatter above, or bars lose their
        // labels.
        entries.add(new BarEntry(1, one));
        entries.add(new BarEntry(3, two));
        entries.add(new BarEntry(5, three));
        entries.add(new BarEntry(7, four));
        entries.add(new BarEntry(9, five));

        BarDataSet dataSet = new BarDataSet(entries, "Data Set");
        dataSet.setColor(getResources().getColor(R.color.colorAccent));
        // Values are hidden here, unlike the other two charts, so only bar heights show the
        // counts.
        dataSet.setDrawValues(false);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        data.setBarWidth(0.5f); // set custom bar width
        views.barTimeInRange.setData(data);
        views.barTimeInRange.setHighlightFullBarEnabled(false);
        // Fitting pads the axis by half a bar width at each end, so the bars at 1 and 9 are drawn
        // in full.
        views.barTimeInRange.setFitBars(true); // make the x-axis fit exactly all bars
        views.barTimeInRange.notifyDataSetChanged();
        views.barTimeInRange.invalidate();
    }

    /**
     * Uses the same column layout as averageGraph but reads all range values. Indices count only
     * the kept rows: for values 5.2, 0 and 6.1, the bars are at 0 and 1, and label 1 shows the
     * time of the 6.1 row.
     */
    public void glucoseGraph(){

        List<BarEntry> entries = new ArrayList<>();
        int i = 0;
        final List<DevicesValuesDBWithAvg> devicesValuesDBWithAvgList = new ArrayList<>();
        Cursor cursor = AppDatabase.getDatabase(getContext()).medDao().getAllRangeValues();
        while(cursor.moveToNext()){
            DevicesValuesDBWithAvg devicesValuesDBWithAvg = new DevicesValuesDBWithAvg(cursor.getLong(0), cursor.getFloat(1));
            // only plotted values are kept so the axis labels line up with the bars
            if(devicesValuesDBWithAvg.getAvg() != 0) {
                devicesValuesDBWithAvgList.add(devicesValuesDBWithAvg);
                entries.add(new BarEntry(i, devicesValuesDBWithAvg.getAvg()));
                i++;
            }
        }
        cursor.close();



        views.barGlucoseEvents.getDescription().setEnabled(false);
        views.barGlucoseEvents.setMaxVisibleValueCount(100);
        views.barGlucoseEvents.setPinchZoom(true);
        views.barGlucoseEvents.setDrawBarShadow(false);
        views.barGlucoseEvents.setDrawGridBackground(false);

        XAxis xAxis = views.barGlucoseEvents.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis yAxisRight = views.barGlucoseEvents.getAxisRight();
        yAxisRight.setEnabled(false);

        xAxis.setLabelCount(4, false);
        views.barGlucoseEvents.getAxisLeft().setDrawGridLines(true);
        views.barGlucoseEvents.getAxisLeft().setLabelCount(4, false);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if(value >= devicesValuesDBWithAvgList.size() || value < 0){
                    return "";
                }else{
                    // The cast truncates to an index into the filtered list, which holds exactly
                    // one entry per bar.
                    return DateOperations.getTimeStampfromCalendar(devicesValuesDBWithAvgList.get((int) value).getTime());
                }
            }
        });


        views.barGlucoseEvents.animateY(400);
        views.barGlucoseEvents.getLegend().setEnabled(false);


        BarDataSet dataSet = new BarDataSet(entries, "Data Set");
        dataSet.setColor(getResources().getColor(R.color.colorAccent));
        dataSet.setDrawValues(true);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        data.setBarWidth(0.5f); // set custom bar width
        views.barGlucoseEvents.setData(data);
        views.barGlucoseEvents.setHighlightFullBarEnabled(false);
        // Without fitting, the first and last bars may be cut by half their width at the axis
        // edges.
        views.barGlucoseEvents.setFitBars(false);
        views.barGlucoseEvents.notifyDataSetChanged();
        views.barGlucoseEvents.invalidate();
    }


}
