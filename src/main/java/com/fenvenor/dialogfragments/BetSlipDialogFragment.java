/*
 * Shows the bet slip as a wide, untitled dialog with two tabs over a ViewPager2, whose pages come
 * from BetslipHolderAdapter. The delete button clears the bet slip through Util, calls
 * handleParlayHolder(null) on MainActivity, and then dismisses. The close button only dismisses.
 * Tab headers are custom views inflated from tab_layout, with labels taken from Util.getTerm. A
 * page callback restyles the tabs so the current one has white bold text and the rest gray regular
 * text. onCreate sets the dialog style before the dialog is built, and onStart sets the window
 * animation once it exists.
 */
package com.fenvenor.dialogfragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.betslip.BetslipHolderAdapter;
import com.fenvenor.databinding.FragmentBetSlipDialogBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Util;

public class BetSlipDialogFragment extends DialogFragment {
    FragmentBetSlipDialogBinding binding;
    BetslipHolderAdapter betslipHolderAdapter;
    /**
     * Kept as fields because the mediator's configuration callback attaches these views to tabs 0
     * and 1 after setupTabLayout has created them.
     */
    View multipleTab;
    View teaserTab;

    public BetSlipDialogFragment() {

    }

    public static BetSlipDialogFragment newInstance(String param1, String param2) {
        BetSlipDialogFragment fragment = new BetSlipDialogFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here. DialogFragment places the returned root into its dialog.
        binding = FragmentBetSlipDialogBinding.inflate(getLayoutInflater(), container, false);
        binding.delete.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The slip is cleared before MainActivity is told, so its parlay holder is updated
                // after the data has changed. requireActivity throws if the fragment is detached,
                // and the cast expects MainActivity as host.
                Util.clearBetSlip();
                ((MainActivity) requireActivity()).handleParlayHolder(null);
                // dismissAllowingStateLoss still dismisses after the host's state has been saved,
                // where dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        binding.close.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // This runs after binding is assigned, because setupTabLayout reads the binding's context,
        // pager and tab holder.
        setupTabLayout(container);
        return binding.getRoot();
    }

    private void setupTabLayout(ViewGroup container) {
        // The container only supplies layout params. These views are not attached until the
        // mediator sets them as custom tab views.
        multipleTab = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.tab_layout, container, false);
        teaserTab = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.tab_layout, container, false);

        ((TextView) multipleTab.findViewById(R.id.text)).setText(Util.getTerm("betSlipTab"));
        ((TextView) teaserTab.findViewById(R.id.text)).setText(Util.getTerm("teaserTab"));
        betslipHolderAdapter = new BetslipHolderAdapter(this);
        binding.viewPager.setAdapter(betslipHolderAdapter);
        // Swiping is disabled, so the page changes only when a tab is selected through the
        // mediator.
        binding.viewPager.setUserInputEnabled(false);
        // The pager keeps up to two pages on each side of the current one alive, so both tab pages
        // keep their state while hidden.
        binding.viewPager.setOffscreenPageLimit(2);
        // attach() creates one tab per adapter item and links tab selection with the pager's
        // current item. Only positions 0 and 1 receive a custom view.
        new TabLayoutMediator(binding.tabHolder, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setCustomView(multipleTab);
                } else if (position == 1) {
                    tab.setCustomView(teaserTab);
                }
            }
        }).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a scroll and after layout, so every tab
                // is first reset to gray regular text with no background.
                for (int i = 0; i < binding.tabHolder.getTabCount(); i++) {
                    TextView view = binding.tabHolder.getTabAt(i).getCustomView().findViewById(R.id.text);
                    view.setTextColor(getResources().getColor(com.mivovel.R.color.grayscale8));
                    view.setTypeface(ResourcesCompat.getFont(getContext(), com.mivovel.R.font.regular_nunito));
                    view.setBackgroundResource(0);
                }
                // The highlight uses the pager's current item, not the position argument. During a
                // scroll, position is the page at the left of the visible offset.
                int currentItem = binding.viewPager.getCurrentItem();
                TextView view = binding.tabHolder.getTabAt(currentItem).getCustomView().findViewById(R.id.text);
                view.setTextColor(getResources().getColor(R.color.white));
                // font resource of the selected tab
                view.setTypeface(ResourcesCompat.getFont(getContext(), com.mivovel.R.font.bold_nunito));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists once super.onStart has run, so the entry animation is set here.
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimationBet);
        }
    }

}
