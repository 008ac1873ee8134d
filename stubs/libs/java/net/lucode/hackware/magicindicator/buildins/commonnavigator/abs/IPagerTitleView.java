// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab title (a View) told how far the pager has moved to or from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** Its page became the current one. */
    void onSelected(int index, int totalCount);

    /** Another page became the current one. */
    void onDeselected(int index, int totalCount);

    /** The pager moves away from its page; leavePercent runs from 0 (still on it) to 1 (gone). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager moves onto its page; enterPercent runs from 0 (not yet) to 1 (on it). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
