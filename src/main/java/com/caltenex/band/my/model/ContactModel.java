/*
 * One row of an indexable contact list. The library reads the name through getFieldIndexBy to sort
 * and group rows, can rewrite it through setFieldIndexBy, and stores the name's pinyin through
 * setFieldPinyinIndexBy. Number, photo and index are fixed at construction, while the picked count
 * and checked flag change through setters.
 */
package com.caltenex.band.my.model;

import android.net.Uri;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A phone contact in the pick list, indexed by its name: its number, photo, its index in the
 * list, how many are picked, and whether it is picked.
 */
public class ContactModel implements IndexableEntity {

    private String name;
    private String number;
    private Uri avatar;
    private int index;
    private int count;
    private boolean checked;
    /**
     * Filled by setFieldPinyinIndexBy, not by the constructor.
     */
    private String pinyin;

    public ContactModel(String name, String number, Uri avatar, int index) {
        this.name = name;
        this.number = number;
        this.avatar = avatar;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public Uri getAvatar() {
        return avatar;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // This also replaces the displayed name, because both share the one field.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
