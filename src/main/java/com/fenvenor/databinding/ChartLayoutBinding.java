/*
 * Collects typed references to a bar chart, a title text and twenty legend views in four groups of
 * five, indexed 0 to 4: plain views, label texts, number texts and RelativeLayouts. The inflate
 * methods build the tree and hand it to bind. bind looks up all twenty-two children by id in a
 * fixed order and throws on the first one that is missing. Unlike most bindings here, the root
 * must be a LinearLayoutCompat, so getRoot and the cast in bind use that type.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.fenvenor.R;

public final class ChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The chart type comes from the MPAndroidChart library. Because the lookup result is assigned to
   * BarChart, the view with id chart must be a BarChart or a subclass, or the assignment fails
   * with a ClassCastException.
   */
  @NonNull
  public final BarChart chart;

  /**
   * These five are typed only as View, so any view class matches their ids. Only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View legendColor0;

  @NonNull
  public final View legendColor1;

  @NonNull
  public final View legendColor2;

  @NonNull
  public final View legendColor3;

  @NonNull
  public final View legendColor4;

  /**
   * The 0 to 4 suffix is the only thing tying a label to a number text, a plain view and a
   * RelativeLayout of the same index. This class stores the groups side by side without relating
   * them.
   */
  @NonNull
  public final TextView legendTxt0;

  @NonNull
  public final TextView legendTxt1;

  @NonNull
  public final TextView legendTxt2;

  @NonNull
  public final TextView legendTxt3;

  @NonNull
  public final TextView legendTxt4;

  @NonNull
  public final TextView legendTxtNum0;

  @NonNull
  public final TextView legendTxtNum1;

  @NonNull
  public final TextView legendTxtNum2;

  @NonNull
  public final TextView legendTxtNum3;

  @NonNull
  public final TextView legendTxtNum4;

  /**
   * Whether these layouts contain the other legend views is decided by the layout resource, not by
   * this class.
   */
  @NonNull
  public final RelativeLayout linear0;

  @NonNull
  public final RelativeLayout linear1;

  @NonNull
  public final RelativeLayout linear2;

  @NonNull
  public final RelativeLayout linear3;

  @NonNull
  public final RelativeLayout linear4;

  @NonNull
  public final TextView title;

  private ChartLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull BarChart chart,
      @NonNull View legendColor0, @NonNull View legendColor1, @NonNull View legendColor2,
      @NonNull View legendColor3, @NonNull View legendColor4, @NonNull TextView legendTxt0,
      @NonNull TextView legendTxt1, @NonNull TextView legendTxt2, @NonNull TextView legendTxt3,
      @NonNull TextView legendTxt4, @NonNull TextView legendTxtNum0,
      @NonNull TextView legendTxtNum1, @NonNull TextView legendTxtNum2,
      @NonNull TextView legendTxtNum3, @NonNull TextView legendTxtNum4,
      @NonNull RelativeLayout linear0, @NonNull RelativeLayout linear1,
      @NonNull RelativeLayout linear2, @NonNull RelativeLayout linear3,
      @NonNull RelativeLayout linear4, @NonNull TextView title) {
    this.rootView = rootView;
    this.chart = chart;
    this.legendColor0 = legendColor0;
    this.legendColor1 = legendColor1;
    this.legendColor2 = legendColor2;
    this.legendColor3 = legendColor3;
    this.legendColor4 = legendColor4;
    this.legendTxt0 = legendTxt0;
    this.legendTxt1 = legendTxt1;
    this.legendTxt2 = legendTxt2;
    this.legendTxt3 = legendTxt3;
    this.legendTxt4 = legendTxt4;
    this.legendTxtNum0 = legendTxtNum0;
    this.legendTxtNum1 = legendTxtNum1;
    this.legendTxtNum2 = legendTxtNum2;
    this.legendTxtNum3 = legendTxtNum3;
    this.legendTxtNum4 = legendTxtNum4;
    this.linear0 = linear0;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.title = title;
  }

  /**
   * The declared return type is LinearLayoutCompat, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, and false keeps the inflater from attaching.
    // The manual addView below then needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order: the chart, then the plain views, labels, number texts, layouts
    // and finally the title. The first null decides the message. For example, if legend_txt_num_3
    // and linear0 are both missing, the exception names legend_txt_num_3, because the number texts
    // are checked before the layouts.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.legend_color0;
      View legendColor0 = ViewBindings.findChildViewById(rootView, id);
      if (legendColor0 == null) {
        break missingId;
      }

      id = R.id.legend_color1;
      View legendColor1 = ViewBindings.findChildViewById(rootView, id);
      if (legendColor1 == null) {
        break missingId;
      }

      id = R.id.legend_color2;
      View legendColor2 = ViewBindings.findChildViewById(rootView, id);
      if (legendColor2 == null) {
        break missingId;
      }

      id = R.id.legend_color3;
      View legendColor3 = ViewBindings.findChildViewById(rootView, id);
      if (legendColor3 == null) {
        break missingId;
      }

      id = R.id.legend_color4;
      View legendColor4 = ViewBindings.findChildViewById(rootView, id);
      if (legendColor4 == null) {
        break missingId;
      }

      id = R.id.legend_txt_0;
      TextView legendTxt0 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxt0 == null) {
        break missingId;
      }

      id = R.id.legend_txt_1;
      TextView legendTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxt1 == null) {
        break missingId;
      }

      id = R.id.legend_txt_2;
      TextView legendTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxt2 == null) {
        break missingId;
      }

      id = R.id.legend_txt_3;
      TextView legendTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxt3 == null) {
        break missingId;
      }

      id = R.id.legend_txt_4;
      TextView legendTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxt4 == null) {
        break missingId;
      }

      id = R.id.legend_txt_num_0;
      TextView legendTxtNum0 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxtNum0 == null) {
        break missingId;
      }

      id = R.id.legend_txt_num_1;
      TextView legendTxtNum1 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxtNum1 == null) {
        break missingId;
      }

      id = R.id.legend_txt_num_2;
      TextView legendTxtNum2 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxtNum2 == null) {
        break missingId;
      }

      id = R.id.legend_txt_num_3;
      TextView legendTxtNum3 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxtNum3 == null) {
        break missingId;
      }

      id = R.id.legend_txt_num_4;
      TextView legendTxtNum4 = ViewBindings.findChildViewById(rootView, id);
      if (legendTxtNum4 == null) {
        break missingId;
      }

      // These ids have no underscore before the digit (linear0), while the text ids do
      // (legend_txt_0). A layout id that differs in any character makes its lookup return null and
      // the bind fail.
      id = R.id.linear0;
      RelativeLayout linear0 = ViewBindings.findChildViewById(rootView, id);
      if (linear0 == null) {
        break missingId;
      }

      id = R.id.linear1;
      RelativeLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      RelativeLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      RelativeLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      RelativeLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All twenty-two views are non-null at this point. The cast still fails with a
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ChartLayoutBinding((LinearLayoutCompat) rootView, chart, legendColor0,
          legendColor1, legendColor2, legendColor3, legendColor4, legendTxt0, legendTxt1,
          legendTxt2, legendTxt3, legendTxt4, legendTxtNum0, legendTxtNum1, legendTxtNum2,
          legendTxtNum3, legendTxtNum4, linear0, linear1, linear2, linear3, linear4, title);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
