/*
 * Holds one dated sleep row: four Integer stage values, a detail String, an Integer score and a
 * Float completion. It only stores and returns what callers give it. The stage totals, the score
 * and the completion are never derived or checked here.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "SLEEP".
 */
public class Sleep {
    private Long id;
    private Date date;
    /**
     * These are four independent Integer fields; nothing here keeps their sum in step with detail
     * or with any other field.
     */
    private Integer deep;
    private Integer shallow;
    private Integer rem;
    private Integer sober;
    /**
     * One String is kept as passed; this class neither parses nor validates its format.
     */
    private String detail;
    private Integer score;
    private Float completion;

    public Sleep() {
    }

    /**
     * The four stage Integers come next to one another in the order deep, shallow, rem, sober.
     * Mixing two of them up still compiles, so callers must follow this order.
     */
    public Sleep(Long id, Date date, Integer deep, Integer shallow, Integer rem, Integer sober, String detail, Integer score, Float completion) {
        this.id = id;
        this.date = date;
        this.deep = deep;
        this.shallow = shallow;
        this.rem = rem;
        this.sober = sober;
        this.detail = detail;
        this.score = score;
        this.completion = completion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getDeep() {
        return deep;
    }

    public void setDeep(Integer deep) {
        this.deep = deep;
    }

    public Integer getShallow() {
        return shallow;
    }

    public void setShallow(Integer shallow) {
        this.shallow = shallow;
    }

    public Integer getRem() {
        return rem;
    }

    public void setRem(Integer rem) {
        this.rem = rem;
    }

    public Integer getSober() {
        return sober;
    }

    public void setSober(Integer sober) {
        this.sober = sober;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Float getCompletion() {
        return completion;
    }

    public void setCompletion(Float completion) {
        this.completion = completion;
    }
}
