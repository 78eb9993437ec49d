/*
 * Binds the settings_dialog resource, which holds twenty-one child views under a RelativeLayout
 * root. The children are three background images with their holders, four dealer images with their
 * holders, labels, a sound switch, an exit image and a top LinearLayout. Both inflate overloads
 * end in bind. bind looks up every child by id in alphabetical order of the id names and passes
 * them positionally to the private constructor. A returned binding therefore has every field set,
 * and any absent id stops binding with an exception naming it.
 */
package com.brideno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brideno.R;

public final class SettingsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each background image is paired with a RelativeLayout holder field; the image and its holder
   * are separate ids and are checked separately.
   */
  @NonNull
  public final ImageView backgroundOne;

  @NonNull
  public final RelativeLayout backgroundOneHolder;

  @NonNull
  public final ImageView backgroundThree;

  @NonNull
  public final RelativeLayout backgroundThreeHolder;

  @NonNull
  public final ImageView backgroundTwo;

  @NonNull
  public final RelativeLayout backgroundTwoHolder;

  /**
   * The four dealer holders are declared and looked up in the alphabetical order four, one, three,
   * two, not in numeric order.
   */
  @NonNull
  public final RelativeLayout dealerFourHolder;

  @NonNull
  public final RelativeLayout dealerOneHolder;

  @NonNull
  public final RelativeLayout dealerThreeHolder;

  @NonNull
  public final RelativeLayout dealerTwoHolder;

  @NonNull
  public final TextView dealersTxt;

  /**
   * The dealer image ids are spelled delaer_*, distinct from the dealer_*_holder ids, and are
   * referenced exactly as spelled.
   */
  @NonNull
  public final ImageView delaerFour;

  @NonNull
  public final ImageView delaerOne;

  @NonNull
  public final ImageView delaerThree;

  @NonNull
  public final ImageView delaerTwo;

  /**
   * exit is an ImageView, not a Button, so any click handling attaches to an image.
   */
  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView settingsHeaderTxt;

  @NonNull
  public final TextView soundEffectTxt;

  /**
   * soundSwitch is android.widget.Switch; the view in the layout must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final TextView tableColorTxt;

  /**
   * top is the only LinearLayout bound here.
   */
  @NonNull
  public final LinearLayout top;

  /**
   * Most parameters share the types ImageView or RelativeLayout, so two of them swapped in order
   * still compile but bind the wrong views; this order must match the arguments in bind.
   */
  private SettingsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundOne, @NonNull RelativeLayout backgroundOneHolder,
      @NonNull ImageView backgroundThree, @NonNull RelativeLayout backgroundThreeHolder,
      @NonNull ImageView backgroundTwo, @NonNull RelativeLayout backgroundTwoHolder,
      @NonNull RelativeLayout dealerFourHolder, @NonNull RelativeLayout dealerOneHolder,
      @NonNull RelativeLayout dealerThreeHolder, @NonNull RelativeLayout dealerTwoHolder,
      @NonNull TextView dealersTxt, @NonNull ImageView delaerFour, @NonNull ImageView delaerOne,
      @NonNull ImageView delaerThree, @NonNull ImageView delaerTwo, @NonNull ImageView exit,
      @NonNull TextView settingsHeaderTxt, @NonNull TextView soundEffectTxt,
      @NonNull Switch soundSwitch, @NonNull TextView tableColorTxt, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.backgroundOne = backgroundOne;
    this.backgroundOneHolder = backgroundOneHolder;
    this.backgroundThree = backgroundThree;
    this.backgroundThreeHolder = backgroundThreeHolder;
    this.backgroundTwo = backgroundTwo;
    this.backgroundTwoHolder = backgroundTwoHolder;
    this.dealerFourHolder = dealerFourHolder;
    this.dealerOneHolder = dealerOneHolder;
    this.dealerThreeHolder = dealerThreeHolder;
    this.dealerTwoHolder = dealerTwoHolder;
    this.dealersTxt = dealersTxt;
    this.delaerFour = delaerFour;
    this.delaerOne = delaerOne;
    this.delaerThree = delaerThree;
    this.delaerTwo = delaerTwo;
    this.exit = exit;
    this.settingsHeaderTxt = settingsHeaderTxt;
    this.soundEffectTxt = soundEffectTxt;
    this.soundSwitch = soundSwitch;
    this.tableColorTxt = tableColorTxt;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always receives the dialog's
    // RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // This first lookup starts the fixed alphabetical sequence; when several ids are missing,
      // only the earliest one in this sequence is reported.
      id = R.id.background_one;
      ImageView backgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOne == null) {
        break missingId;
      }

      id = R.id.background_one_holder;
      RelativeLayout backgroundOneHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOneHolder == null) {
        break missingId;
      }

      id = R.id.background_three;
      ImageView backgroundThree = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThree == null) {
        break missingId;
      }

      id = R.id.background_three_holder;
      RelativeLayout backgroundThreeHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThreeHolder == null) {
        break missingId;
      }

      id = R.id.background_two;
      ImageView backgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTwo == null) {
        break missingId;
      }

      id = R.id.background_two_holder;
      RelativeLayout backgroundTwoHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTwoHolder == null) {
        break missingId;
      }

      id = R.id.dealer_four_holder;
      RelativeLayout dealerFourHolder = ViewBindings.findChildViewById(rootView, id);
      if (dealerFourHolder == null) {
        break missingId;
      }

      id = R.id.dealer_one_holder;
      RelativeLayout dealerOneHolder = ViewBindings.findChildViewById(rootView, id);
      if (dealerOneHolder == null) {
        break missingId;
      }

      id = R.id.dealer_three_holder;
      RelativeLayout dealerThreeHolder = ViewBindings.findChildViewById(rootView, id);
      if (dealerThreeHolder == null) {
        break missingId;
      }

      id = R.id.dealer_two_holder;
      RelativeLayout dealerTwoHolder = ViewBindings.findChildViewById(rootView, id);
      if (dealerTwoHolder == null) {
        break missingId;
      }

      id = R.id.dealers_txt;
      TextView dealersTxt = ViewBindings.findChildViewById(rootView, id);
      if (dealersTxt == null) {
        break missingId;
      }

      // Each image lookup is independent of its holder lookup above; finding dealer_four_holder
      // does not imply delaer_four exists.
      id = R.id.delaer_four;
      ImageView delaerFour = ViewBindings.findChildViewById(rootView, id);
      if (delaerFour == null) {
        break missingId;
      }

      id = R.id.delaer_one;
      ImageView delaerOne = ViewBindings.findChildViewById(rootView, id);
      if (delaerOne == null) {
        break missingId;
      }

      id = R.id.delaer_three;
      ImageView delaerThree = ViewBindings.findChildViewById(rootView, id);
      if (delaerThree == null) {
        break missingId;
      }

      id = R.id.delaer_two;
      ImageView delaerTwo = ViewBindings.findChildViewById(rootView, id);
      if (delaerTwo == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.settings_header_txt;
      TextView settingsHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderTxt == null) {
        break missingId;
      }

      id = R.id.sound_effect_txt;
      TextView soundEffectTxt = ViewBindings.findChildViewById(rootView, id);
      if (soundEffectTxt == null) {
        break missingId;
      }

      id = R.id.sound_switch;
      // A view with this id that is not an android.widget.Switch fails with ClassCastException
      // here instead of reaching the missing-id path.
      Switch soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.table_color_txt;
      TextView tableColorTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableColorTxt == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // All twenty-one arguments go in constructor order, and the root cast requires a
      // RelativeLayout.
      return new SettingsDialogBinding((RelativeLayout) rootView, backgroundOne,
          backgroundOneHolder, backgroundThree, backgroundThreeHolder, backgroundTwo,
          backgroundTwoHolder, dealerFourHolder, dealerOneHolder, dealerThreeHolder,
          dealerTwoHolder, dealersTxt, delaerFour, delaerOne, delaerThree, delaerTwo, exit,
          settingsHeaderTxt, soundEffectTxt, soundSwitch, tableColorTxt, top);
    }
    // Example: if both dealer_one_holder and sound_switch are missing, the message names
    // dealer_one_holder, because it is checked earlier and the block is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
