/*
 * Holds one LANGUAGE row: a Long cmd beside the Long id, plus a language text.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "LANGUAGE".
 */
public class Language {
    private Long id;
    /**
     * A Long like id, so the constructor accepts the two in the wrong order without a compile
     * error.
     */
    private Long cmd;
    private String languageText;

    public Language() {
    }

    public Language(Long id, Long cmd, String languageText) {
        this.id = id;
        this.cmd = cmd;
        this.languageText = languageText;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCmd() {
        return cmd;
    }

    public void setCmd(Long cmd) {
        this.cmd = cmd;
    }

    public String getLanguageText() {
        return languageText;
    }

    public void setLanguageText(String languageText) {
        this.languageText = languageText;
    }
}
