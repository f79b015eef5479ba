/*
 * Display contract for a picker with up to two columns, each with its own unit, items and default
 * selected index.
 */
package com.caltenex.band.my.contract;

import java.util.List;

/**
 * The lists are raw types, so their element types are not checked at compile time.
 */
public interface UserInfoSelectView {
    void showUnit(String unit);

    void showSecondUnit(String unit);

    void showItems(List items, int defaultIndex);

    void showSecondItems(List options, int defaultIndex);
}
