/*
 * Builds the device tab's rows in the order addOperationItem is called. The list is returned live,
 * so callers see every later addition and can change it directly. Each row keeps its name, icon
 * and type fixed, and only its new-version badge can change after creation.
 */
package com.caltenex.band.my.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The device tab's list of what can be done with the band.
 */
public class BandOperationModel {

    public enum OperationType {
        ALARM_CLOCK, MESSAGE_PUSH, QUICK_CONTART, DIAL_SELECTION, FIRMWARE_UPGRADE, CAMERA_CONTROL,
        FUNCTION_SWITCH, OTHER_SETTINGS
    }

    private final List<BandOperationItem> operationItems = new ArrayList<>();

    public List<BandOperationItem> getOperationItems() {
        return operationItems;
    }

    /**
     * name and icon pass straight through unchecked, and adding the same type twice gives two
     * rows.
     */
    public void addOperationItem(int name, int icon, OperationType type) {
        operationItems.add(new BandOperationItem(name, icon, type));
    }

    /** One row: its name (a string resource), icon, type and the new-version badge. */
    public static class BandOperationItem {

        private final int name;
        private final int icon;
        private final OperationType type;
        /**
         * Starts false, and only setNewVersion turns the badge on.
         */
        private boolean newVersion;

        public BandOperationItem(int name, int icon, OperationType type) {
            this.name = name;
            this.icon = icon;
            this.type = type;
        }

        public int getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        public OperationType getType() {
            return type;
        }

        public boolean isNewVersion() {
            return newVersion;
        }

        public void setNewVersion(boolean newVersion) {
            this.newVersion = newVersion;
        }
    }
}
