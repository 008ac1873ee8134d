/*
 * Wraps MyPagerAdapter, passing it a copy of the fragment list, and reports the count given to the
 * constructor instead of the size of that list.
 */
package com.bramerio.wuliuconsignor.util;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bramerio.wuliuconsignor.ui.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * MyPagerAdapter with a page count given apart from the fragments, and pages that are only torn
 * down when destroy is set.
 */
public class BaseMainFragmentAdapter extends MyPagerAdapter {

    private final int count;
    /**
     * False until setDestroy(true); while it is false, super.destroyItem is skipped for pages
     * scrolled away from.
     */
    private boolean destroy;

    public BaseMainFragmentAdapter(FragmentManager fm, int count, List<Fragment> fragments) {
        // Copied, so later changes to the caller's list don't reach the adapter.
        super(fm, null, new ArrayList<>(fragments));
        this.count = count;
    }

    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (destroy) {
            super.destroyItem(container, position, object);
        }
    }
}
