/*
 * Carries one night's sleep as a list of parts, each holding start and end times as "HH:mm" text,
 * a length in minutes and a state code. The outer object only holds the list, which callers read
 * and replace whole. Each DetailBean is fixed once built because it has only getters.
 */
package com.caltenex.band.my.model;

import java.util.List;

/**
 * A night's sleep as its parts, the JSON kept in Sleep.detail:
 * {"detail":[{"start":"23:10","end":"23:40","total":30,"type":1}, ...]}.
 */
public class SleepTimeDistributionModel {

    /**
     * Null until setDetail runs. getDetail returns this same list, so changes a caller makes to it
     * show up here too.
     */
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /** One part: "HH:mm" start and end, its minutes and its state (0 awake). */
    public static class DetailBean {

        private String start;
        private String end;
        private int total;
        private int type;

        /**
         * Stores the values without checking them. total is not worked out from start and end, so
         * a part from "23:10" to "23:40" needs 30 passed in.
         */
        public DetailBean(String start, String end, int total, int type) {
            this.start = start;
            this.end = end;
            this.total = total;
            this.type = type;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public int getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }
    }
}
