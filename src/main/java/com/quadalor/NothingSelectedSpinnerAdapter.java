/*
 * Wraps a spinner adapter so the spinner opens on a placeholder row. Every position is shifted by
 * one: position 0 is served by inflating the given layout, and every other position is delegated
 * to the wrapped adapter at position - 1. Observers go to the wrapped adapter, so its data changes
 * reach the spinner directly.
 */
package com.quadalor;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

/**
 * Puts a "nothing selected" row, id -1, above the rows of the wrapped adapter.
 */
public class NothingSelectedSpinnerAdapter extends BaseAdapter {

    /**
     * Must not be null, since every method dereferences it.
     */
    private SpinnerAdapter adapter;
    private int layout;
    private LayoutInflater inflater;

    public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter, int layout, Context context) {
        this.adapter = adapter;
        this.layout = layout;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra row, so a wrapped adapter of 19 rows gives 20.
        return adapter.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position == 0 ? -1 : adapter.getItemId(position - 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused: the placeholder is inflated fresh and wrapped rows get
        // null, so a recycled placeholder view is never passed to the wrapped adapter.
        return position == 0 ? inflater.inflate(layout, parent, false) : adapter.getView(position - 1, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return position == 0 ? inflater.inflate(layout, parent, false) : adapter.getDropDownView(position - 1, null, parent);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
