package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

/**
 * ViewBinding implementation for live_betting_register_dialog.xml.
 * Provides safe access to the RelativeLayout root of the dialog.
 */
public final class LiveBettingRegisterDialogBinding implements ViewBinding {
    /**
     * This layout has no bound children, so the root is the only view this binding holds.
     */
    @NonNull
    private final RelativeLayout rootView; // The root layout of the dialog

    // Private constructor for binding
    private LiveBettingRegisterDialogBinding(@NonNull RelativeLayout rootView) {
        // No child lookups are made, so this binding cannot fail on a missing view, only on a null
        // or wrongly typed root.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout into a binding without attaching it to a parent.
     * @param inflater LayoutInflater to use
     * @return a new LiveBettingRegisterDialogBinding instance
     */
    @NonNull
    public static LiveBettingRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout params come from the XML alone, with no
        // parent to resolve them against.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout into a binding, optionally attaching it to a parent.
     * @param inflater LayoutInflater to use
     * @param parent Parent ViewGroup
     * @param attachToParent Whether to attach to parent
     * @return a new LiveBettingRegisterDialogBinding instance
     */
    @NonNull
    public static LiveBettingRegisterDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the root can be handed to bind() and added below only on
        // request.
        View root = inflater.inflate(R.layout.live_betting_register_dialog, parent, false);
        // With attachToParent true and parent null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root); // Attach to parent if requested
        }
        return bind(root); // Bind the root view
    }

    /**
     * Bind a root View to the LiveBettingRegisterDialogBinding.
     * Throws if rootView is null.
     */
    @NonNull
    public static LiveBettingRegisterDialogBinding bind(@NonNull View rootView) {
        // This explicit check replaces the per-child lookups the other bindings use to reject a
        // bad root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout root to be a RelativeLayout, or it throws
        // ClassCastException.
        return new LiveBettingRegisterDialogBinding((RelativeLayout) rootView);
    }
}
