/*
 * Mutable row for the message push list: an icon, an app name, a message type code and whether
 * pushing is on. All of them are set through setters, and enable starts false.
 */
package com.caltenex.band.my.model;

/**
 * One app whose messages the band may show: icon, name, message type and its switch.
 */
public class MessagePushModel {
    private int icon;
    private String name;
    private int type;
    private boolean enable;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
