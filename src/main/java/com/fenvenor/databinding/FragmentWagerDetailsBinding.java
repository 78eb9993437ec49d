/*
 * Binds the fragment_wager_details layout, whose root is a LinearLayout, to typed fields for its
 * ten required views. The inflate overloads build the tree and pass its root to bind. bind checks
 * the ids in order and throws, naming the first absent one; otherwise it builds the binding
 * through the private constructor.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class FragmentWagerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Looked up by the same R.id.header as the user-dialog binding but declared here as
   * LinearLayout; if the header element in this layout were of another class, bind would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView riskTxt;

  @NonNull
  public final TextView riskTxt2;

  @NonNull
  public final TextView selectionTxt1;

  @NonNull
  public final TextView selectionTxt2;

  @NonNull
  public final TextView selectionTxt3;

  @NonNull
  public final TextView towinTxt;

  @NonNull
  public final TextView towinTxt2;

  /**
   * Parameters of the same type, such as riskTxt and riskTxt2, must stay in the order bind passes
   * them, because a swap compiles but crosses the two fields.
   */
  private FragmentWagerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout header, @NonNull RecyclerView recycler, @NonNull TextView riskTxt,
      @NonNull TextView riskTxt2, @NonNull TextView selectionTxt1,
      @NonNull TextView selectionTxt2, @NonNull TextView selectionTxt3,
      @NonNull TextView towinTxt, @NonNull TextView towinTxt2) {
    this.rootView = rootView;
    this.date = date;
    this.header = header;
    this.recycler = recycler;
    this.riskTxt = riskTxt;
    this.riskTxt2 = riskTxt2;
    this.selectionTxt1 = selectionTxt1;
    this.selectionTxt2 = selectionTxt2;
    this.selectionTxt3 = selectionTxt3;
    this.towinTxt = towinTxt;
    this.towinTxt2 = towinTxt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root itself; attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wager_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is reported here, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWagerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups in fixed order; the first null breaks out with id set to that view's id. For
    // example, if both risk_txt_2 and towin_txt are absent, the message names risk_txt_2, which is
    // checked earlier.
    missingId: {
      id = R.id.date;
      // A view with this id but of a class other than TextView throws ClassCastException at this
      // assignment.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.risk_txt;
      TextView riskTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskTxt == null) {
        break missingId;
      }

      id = R.id.risk_txt_2;
      TextView riskTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (riskTxt2 == null) {
        break missingId;
      }

      id = R.id.selection_txt_1;
      TextView selectionTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionTxt1 == null) {
        break missingId;
      }

      id = R.id.selection_txt_2;
      TextView selectionTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (selectionTxt2 == null) {
        break missingId;
      }

      id = R.id.selection_txt_3;
      TextView selectionTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (selectionTxt3 == null) {
        break missingId;
      }

      id = R.id.towin_txt;
      TextView towinTxt = ViewBindings.findChildViewById(rootView, id);
      if (towinTxt == null) {
        break missingId;
      }

      id = R.id.towin_txt_2;
      TextView towinTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (towinTxt2 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, so a root of the
      // wrong type fails here, not with the missing-view message.
      return new FragmentWagerDetailsBinding((LinearLayout) rootView, date, header, recycler,
          riskTxt, riskTxt2, selectionTxt1, selectionTxt2, selectionTxt3, towinTxt, towinTxt2);
    }
    // getResourceName maps the recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
