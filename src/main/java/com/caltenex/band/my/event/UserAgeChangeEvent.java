/*
 * EventBus message carrying the user's new age as an int.
 */
package com.caltenex.band.my.event;

/**
 * The user's age changed.
 */
public class UserAgeChangeEvent {

    private final int age;

    public UserAgeChangeEvent(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }
}
