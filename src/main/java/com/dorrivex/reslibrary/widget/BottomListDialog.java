/*
 * Bottom-sheet dialog listing text choices, with a cancel button below them. show puts the items
 * and listener on a new instance and also copies the items into the fragment arguments. initialize
 * reads the items back from those arguments, so the list survives the fragment being recreated,
 * while the listener does not.
 */
package com.dorrivex.reslibrary.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dorrivex.baselibrary.base.BaseDialogFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.reslibrary.BR;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.databinding.DialogBottomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing text choices above a cancel button.
 */
public class BottomListDialog extends BaseDialogFragment<DialogBottomBinding> {

    private List<String> items;
    private OnItemClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Gravity and the slide animation are set on the window before the base class inflates the
        // content.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Set after the base content setup so the sheet spans the full screen width and only as
        // tall as its rows.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initialize() {
        binding.btnCancel.setOnClickListener(v -> dismiss());
        if (getArguments() != null) {
            // When arguments exist they replace the field, so a recreated dialog gets its items
            // from the Bundle.
            items = getArguments().getStringArrayList("items");
        }
        DataBindingAdapter<String> adapter = new DataBindingAdapter<>(R.layout.item_bottom, BR.item);
        adapter.setData(items);
        // The listener returns true to close the dialog; it is gone after the dialog is recreated,
        // and then a tap closes it.
        adapter.setOnItemClickListener((view, data, position) -> {
            if (listener == null || listener.onItemClick(data, position)) {
                dismiss();
            }
        });
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setAdapter(adapter);
    }

    public static void show(FragmentManager fragmentManager, List<String> items, OnItemClickListener listener) {
        BottomListDialog dialog = new BottomListDialog();
        dialog.items = items;
        dialog.listener = listener;
        Bundle args = new Bundle();
        // The Bundle needs an ArrayList, so the items are copied into one.
        args.putStringArrayList("items", new ArrayList<>(items));
        dialog.setArguments(args);
        dialog.show(fragmentManager, null);
    }

    public interface OnItemClickListener {
        /**
         * Return true to close the dialog after handling the tap, or false to keep it open.
         */
        boolean onItemClick(String data, int position);
    }
}
