/*
 * Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator), which no registry
 * serves:
 * what a MagicIndicator shows and forwards the pager's scrolling to.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
