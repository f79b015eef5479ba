package com.caltenex.band.my.model.net;

/**
 * The backend's weather of a city: the answer code (0 when found), the city, today's temperature
 * (°C) and its sky ("sunny", "cloudy", "rain", ...).
 */
public class WeatherEntity {

    private int code;
    private String city;
    private float temperature;
    private String condition;

    public int getCode() {
        return code;
    }

    public float getTemperature() {
        return temperature;
    }

    public String getCondition() {
        return condition;
    }
}
