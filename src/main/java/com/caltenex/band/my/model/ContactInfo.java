/*
 * Mutable holder for one phone contact: its name, all of its numbers as a list, and its photo as a
 * Uri. Values are stored exactly as given, so a null list or the caller's own list passes through
 * unchanged.
 */
package com.caltenex.band.my.model;

import android.net.Uri;

import java.util.List;

/**
 * A contact of the phone: name, numbers and photo.
 */
public class ContactInfo {
    private String name;
    private List<String> number;
    private Uri avatarUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNumber() {
        return number;
    }

    public void setNumber(List<String> number) {
        this.number = number;
    }

    public Uri getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(Uri avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
