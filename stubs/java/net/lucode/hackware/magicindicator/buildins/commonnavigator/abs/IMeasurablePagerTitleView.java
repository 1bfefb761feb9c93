/*
 * Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator), which no registry
 * serves:
 * a tab title that tells where its content sits.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
