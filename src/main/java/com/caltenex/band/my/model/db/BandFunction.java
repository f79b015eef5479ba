/*
 * Holds one BAND_FUNCTION row: a name and its functions, kept together as one String.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "BAND_FUNCTION".
 */
public class BandFunction {
    private Long id;
    private String name;
    /**
     * All the functions sit in one String; this class does not split or check it.
     */
    private String functions;

    public BandFunction() {
    }

    public BandFunction(Long id, String name, String functions) {
        this.id = id;
        this.name = name;
        this.functions = functions;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFunctions() {
        return functions;
    }

    public void setFunctions(String functions) {
        this.functions = functions;
    }
}
