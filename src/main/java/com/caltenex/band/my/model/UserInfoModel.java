/*
 * Describes one profile row: which of five kinds it is, a string-resource id for its label and the
 * text shown as its value. All three are filled through setters after the empty constructor.
 */
package com.caltenex.band.my.model;

/**
 * One row of the profile: its type, its name (a string resource) and its value as shown.
 */
public class UserInfoModel {
    private InfoType type;
    private int name;
    private String content;

    public enum InfoType {
        BIRTHDAY, GENDER, HEIGHT, WEIGHT, STEP_LENGTH;

        /** The row's index: 0 for BIRTHDAY to 4 for STEP_LENGTH. */
        public int getValue() {
            // Uses the declaration order, so moving or inserting a constant shifts the index of
            // every row after it; WEIGHT is 3 only while it stays fourth.
            return ordinal();
        }
    }

    public InfoType getType() {
        return type;
    }

    public void setType(InfoType type) {
        this.type = type;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
