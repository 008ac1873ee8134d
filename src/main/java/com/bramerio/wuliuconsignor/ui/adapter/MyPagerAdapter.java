/*
 * Serves fragments and tab titles to a ViewPager from an array and a list passed together;
 * strTitle[i] is the title of mFragments.get(i).
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<Fragment>  mFragments;
    String[] strTitle;

    /**
     * Leaves both fields null; getCount then returns 0, so no page or title is asked for.
     */
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyPagerAdapter(FragmentManager fm, String[] strTitle, ArrayList<Fragment>  mFragments) {
        super(fm);
        this.strTitle = strTitle;
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {

        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return strTitle[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so it
        // builds the pages again from mFragments.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The count comes only from mFragments, so strTitle needs at least that many entries or
        // getPageTitle throws.
        return mFragments == null ? 0 : mFragments.size();
    }
}
