/*
 * Describes one row of the settings list: a label, a pending icon load, the kind of row and, for
 * some kinds, an extra text. name, icon and type start null and are filled by setters.
 */
package com.caltenex.band.my.model;

import com.squareup.picasso.RequestCreator;

/**
 * One row of the Me tab: name, icon, type and, for the e-mail, phone and website rows, the address.
 */
public class UserSettingModel {
    private String name;
    /**
     * A Picasso RequestCreator, so the image has not been loaded yet; it is fetched only when the
     * request is run, for example with into() on an ImageView.
     */
    private RequestCreator icon;
    private SettingType type;
    private String warrantyContent;

    public enum SettingType {
        USER_INFO, E_MAIL, Tel, USER_GUIDANCE, WEBSITE, GOAL_STEPS, ABOUT
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RequestCreator getIcon() {
        return icon;
    }

    public void setIcon(RequestCreator icon) {
        this.icon = icon;
    }

    public SettingType getType() {
        return type;
    }

    public void setType(SettingType type) {
        this.type = type;
    }

    public String getWarrantyContent() {
        return warrantyContent;
    }
}
