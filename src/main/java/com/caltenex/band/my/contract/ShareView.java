package com.caltenex.band.my.contract;

import java.util.List;

/**
 * The lists are raw types, so their element types are not checked at compile time.
 */
public interface ShareView {
    void showShareTitle(String title);

    void showShareText(String title);

    void showShareItems(List iconResSmall, int iconResSmall1);

    void showShareOptions(List stringList, int position);
}
