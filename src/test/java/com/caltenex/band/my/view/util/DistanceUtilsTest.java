package com.caltenex.band.my.view.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DistanceUtilsTest {

    @Test
    public void oneDegreeOfLatitudeIsAbout111Km() {
        assertEquals(111_195, DistanceUtils.computeDistance(0, 0, 1, 0), 50);
    }
}
