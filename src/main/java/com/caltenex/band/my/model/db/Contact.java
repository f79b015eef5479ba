/*
 * Holds one CONTACT row: a number, a name and an avatar, all kept as text.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "CONTACT".
 */
public class Contact {
    private Long id;
    /**
     * A String, so leading zeros and symbols in the number are kept as typed.
     */
    private String number;
    private String name;
    /**
     * Text as given; it is not loaded or checked here.
     */
    private String avatar;

    public Contact() {
    }

    public Contact(Long id, String number, String name, String avatar) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.avatar = avatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
