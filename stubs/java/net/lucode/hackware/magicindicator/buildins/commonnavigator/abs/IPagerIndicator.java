// Stand-in for the MagicIndicator tab library; written for this app from its calls (see README).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for the MagicIndicator library's indicator type: CommonNavigator tells it the selected
 * title's index and horizontal bounds (px, in the navigator's title row).
 */
public interface IPagerIndicator {

    void onPageSelected(int index, int left, int right);
}
