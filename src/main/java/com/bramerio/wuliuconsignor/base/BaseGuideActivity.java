/*
 * Decides on start whether to show the guide. A stored isFirstIn of "NO" forwards to MainActivity
 * at once. Otherwise the subclass fills the pages in initData through addView, a ViewPager shows
 * them, and the start button and BezierBannerDot follow the pager.
 */
package com.bramerio.wuliuconsignor.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.customview.BezierBannerDot;
import com.bramerio.wuliuconsignor.ui.activity.MainActivity;
import com.bramerio.wuliuconsignor.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide pages of the first start; "立即体验" on the last page goes on to the main screen. MainActivity
 * stores isFirstIn = "NO", so later starts go straight on.
 */
public abstract class BaseGuideActivity extends AppCompatActivity {

    /**
     * Filled by addView from initData, which runs before the adapter is set, so the pager and
     * indicator see the full count.
     */
    private final List<View> pages = new ArrayList<>();

    protected abstract void initData();

    protected abstract void setIndicator(BezierBannerDot indicator);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a returning user never inflates the guide layout.
        if ("NO".equals(SPUtils.getInstance().getString("isFirstIn"))) {
            goMain();
            return;
        }
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initData();
        ViewPager viewPager = findViewById(R.id.vp_guide);
        View start = findViewById(R.id.iv_lijitiyan);
        // the button with its word
        final View button = (View) start.getParent();
        // Each page View is both the item object and its view, which is why isViewFromObject
        // compares by identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example with three pages: the button shows only at position 2 and hides again on
                // swiping back.
                button.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page, so this sets the start state; a single
        // page shows the button at once.
        button.setVisibility(pages.size() == 1 ? View.VISIBLE : View.GONE);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
        BezierBannerDot indicator = findViewById(R.id.bd_indicator);
        // After setAdapter, because attachToViewpager reads the page count from the adapter at
        // that moment.
        indicator.attachToViewpager(viewPager);
        setIndicator(indicator);
    }

    protected void addView(int layoutId) {
        pages.add(getLayoutInflater().inflate(layoutId, null));
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish keeps the guide off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
