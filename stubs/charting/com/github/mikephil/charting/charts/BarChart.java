/*
 * Stand-in for the chart library MPAndroidChart 3.1 (served by JitPack only, not reachable here):
 * only the members this app calls. It keeps what it is given and draws plain bars.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each bar as a filled rectangle in its data set's colour, from the bottom up to its y over
 * the data's x range, with the x axis formatter's label under it.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint barPaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarData data = getData();
        float[] range = xRange();
        if (range == null) {
            return;
        }
        float maxY = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (int j = 0; j < data.getDataSetByIndex(i).getEntryCount(); j++) {
                maxY = Math.max(maxY, data.getDataSetByIndex(i).getEntryForIndex(j).getY());
            }
        }
        float halfWidth = data.getBarWidth() / 2;
        float left = range[0] - halfWidth;
        float scaleX = getWidth() / (range[1] + halfWidth - left);
        float bottom = getHeight() - labelPaint.getTextSize() * 1.5f;
        float scaleY = maxY > 0 ? bottom / maxY : 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet dataSet = data.getDataSetByIndex(i);
            barPaint.setColor(dataSet.getColor());
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                BarEntry entry = dataSet.getEntryForIndex(j);
                float x = entry.getX();
                canvas.drawRect((x - halfWidth - left) * scaleX, bottom - entry.getY() * scaleY,
                        (x + halfWidth - left) * scaleX, bottom, barPaint);
                String label = getXAxis().getValueFormatter() == null ? String.valueOf(x)
                        : getXAxis().getValueFormatter().getAxisLabel(x, getXAxis());
                float halfLabel = labelPaint.measureText(label) / 2;
                float labelX = Math.max(halfLabel, Math.min(getWidth() - halfLabel, (x - left) * scaleX));
                canvas.drawText(label, labelX, getHeight() - labelPaint.descent(), labelPaint);
            }
        }
    }
}
