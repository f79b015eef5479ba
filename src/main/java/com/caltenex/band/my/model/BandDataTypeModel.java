/*
 * Wraps a type code that getItemType returns, and the multi-type adapter uses that code to choose
 * each card's layout.
 */
package com.caltenex.band.my.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One card of the today tab, by its data type.
 */
public class BandDataTypeModel implements MultiItemEntity {

    private final int type;

    public BandDataTypeModel(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
