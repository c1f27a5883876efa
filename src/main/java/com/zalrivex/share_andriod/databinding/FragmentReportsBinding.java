/*
 * Inflates fragment_reports or takes an already inflated root, finds its three bar charts by id,
 * and keeps them with the root in final fields. Both inflate overloads end in bind, the only place
 * a binding is built; the private constructor only stores what bind found.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.zalrivex.share_andriod.R;

/**
 * Holds typed references to the three charts of fragment_reports, whose root is a ScrollView.
 */
public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart barAverage;

  @NonNull
  public final BarChart barGlucoseEvents;

  @NonNull
  public final BarChart barTimeInRange;

  private FragmentReportsBinding(@NonNull ScrollView rootView, @NonNull BarChart barAverage,
      @NonNull BarChart barGlucoseEvents, @NonNull BarChart barTimeInRange) {
    this.rootView = rootView;
    this.barAverage = barAverage;
    this.barGlucoseEvents = barGlucoseEvents;
    this.barTimeInRange = barTimeInRange;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout's own root, then added by
    // hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the id that was not found; for example, a
    // missing bar_glucose_events leaves R.id.bar_glucose_events.
    missingId: {
      id = R.id.bar_average;
      BarChart barAverage = rootView.findViewById(id);
      if (barAverage == null) {
        break missingId;
      }

      id = R.id.bar_glucose_events;
      BarChart barGlucoseEvents = rootView.findViewById(id);
      if (barGlucoseEvents == null) {
        break missingId;
      }

      id = R.id.bar_time_in_range;
      BarChart barTimeInRange = rootView.findViewById(id);
      if (barTimeInRange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentReportsBinding((ScrollView) rootView, barAverage, barGlucoseEvents,
          barTimeInRange);
    }
    // getResourceName gives a full name of the form package:id/bar_time_in_range, which becomes
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
