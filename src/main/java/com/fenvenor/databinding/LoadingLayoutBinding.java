package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * ViewBinding implementation for loading_layout.xml.
 * Provides safe access to the root layout and the TextView inside.
 */
public final class LoadingLayoutBinding implements ViewBinding {
    /**
     * A successful bind() guarantees that both the root and text are non-null.
     */
    @NonNull
    private final LinearLayout rootView; // Root layout of the loading UI
    public final TextView text; // TextView used for displaying loading messages

    // Private constructor for binding
    private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        // Only bind() calls this constructor, after text has been checked for null.
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout into a binding without attaching it to a parent.
     * @param inflater LayoutInflater to use
     * @return a new LoadingLayoutBinding instance
     */
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root returned with no parent has no attachment, so the caller must add it to a view
        // tree.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout into a binding, optionally attaching it to a parent.
     * @param inflater LayoutInflater to use
     * @param parent Parent ViewGroup to attach to
     * @param attachToParent Whether to attach to parent
     * @return a new LoadingLayoutBinding instance
     */
    @NonNull
    public static LoadingLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so attaching stays under this method's control and bind()
        // gets the root.
        View root = inflater.inflate(R.layout.loading_layout, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root); // Attach to parent if requested
        }
        return bind(root); // Bind the views
    }

    /**
     * Bind a root View to the LoadingLayoutBinding.
     * Throws exception if required TextView is missing.
     */
    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View rootView) {
        // With a single child, no labelled block or running id is needed. The lookup and its error
        // both use R.id.text directly.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            // Throw exception if the TextView is missing
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }

        // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
        return new LoadingLayoutBinding((LinearLayout) rootView, text);
    }
}
