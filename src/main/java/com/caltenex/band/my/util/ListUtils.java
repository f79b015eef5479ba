package com.caltenex.band.my.util;

import java.util.List;

/**
 * Lists as text.
 */
public class ListUtils {

    /** The numbers joined with commas: [1, 2, 3] gives "1,2,3"; null gives "". */
    public static String format(List<Integer> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (Integer value : list) {
                builder.append(builder.length() == 0 ? "" : ",").append(value);
            }
        }
        return builder.toString();
    }
}
