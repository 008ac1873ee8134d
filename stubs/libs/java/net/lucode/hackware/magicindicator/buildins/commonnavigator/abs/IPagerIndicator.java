// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark (a View) under the current tab, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * onPositionDataProvide takes PositionData in the library, not Rect.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title lies, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
