/*
 * Holds one BAND_LANGUAGE row: a band name and its languages, kept as one String.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "BAND_LANGUAGE".
 */
public class BandLanguage {
    private Long id;
    private String bandName;
    /**
     * All the languages sit in one String; this class does not split or check it.
     */
    private String languages;

    public BandLanguage() {
    }

    public BandLanguage(Long id, String bandName, String languages) {
        this.id = id;
        this.bandName = bandName;
        this.languages = languages;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBandName() {
        return bandName;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }
}
