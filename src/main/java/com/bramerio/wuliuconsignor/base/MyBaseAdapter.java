/*
 * Generic list adapter base that keeps a data list and an inflater for subclasses to build rows.
 * It reports count and items from the list, and update swaps the list and redraws. mSelectList and
 * mMap start empty for subclasses, and getMap hands out the live map.
 */
package com.bramerio.wuliuconsignor.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDataList;
    protected List<T> mSelectList;
    protected HashMap<Integer, Boolean> mMap;

    public MyBaseAdapter(Context context, List<T> lstData) {
        mSelectList = new ArrayList<>();
        mMap = new HashMap<>();
        mContext = context;
        mDataList = lstData;
        if (context != null) {
            mInflater = LayoutInflater.from(mContext);
        }
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }
        // A null context leaves mInflater null, and the list then reports zero rows even when it
        // has data.
        if (mInflater == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        if (mDataList == null) {
            return null;
        }

        // Out-of-range positions, for example -1 or size(), yield null instead of throwing.
        if (position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Map<Integer, Boolean> getMap() {
        return mMap;
    }

    public void update(List<T> lstData) {
        mDataList = lstData;
        notifyDataSetChanged();
    }

}
