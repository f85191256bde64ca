/*
 * Builds its view in code, with no layout file: a vertical RecyclerView whose adapter gets the
 * ArrayList from the fragment's arguments.
 */
package com.britebex.book.notes.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.notes.adapter.EmployeeListAdapter;
import com.britebex.book.notes.model.JEmployee;

import java.util.ArrayList;

/**
 * The employees a journal note is meant for, listed from the "list" argument.
 */
public class EmployeeListFragment extends Fragment {

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // requireArguments throws when no arguments were set; a missing "list" key gives null,
        // passed to the adapter as is, and the cast checks only that the value is an ArrayList.
        recyclerView.setAdapter(new EmployeeListAdapter(getContext(), (ArrayList<JEmployee>) requireArguments().getSerializable("list")));
        return recyclerView;
    }
}
