/*
 * Holds one row of per-channel on/off flags keyed by a Long id. Each flag is a boxed Boolean, so a
 * row can carry true, false or null. This class keeps all three values as given and never turns
 * null into false.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "MESSAGE_PUSH".
 */
public class MessagePush {
    private Long id;
    private Boolean whatsappEnable;
    /**
     * The name is kept as spelled here; the accessors and the constructor use the same spelling.
     */
    private Boolean facebookeEnable;
    private Boolean instagramEnable;
    private Boolean twitterEnable;
    private Boolean othersEnable;

    public MessagePush() {
    }

    /**
     * Arguments are taken in field order. Five Booleans sit side by side, so swapping two still
     * compiles, and callers must match this order exactly.
     */
    public MessagePush(Long id, Boolean whatsappEnable, Boolean facebookeEnable, Boolean instagramEnable, Boolean twitterEnable, Boolean othersEnable) {
        this.id = id;
        this.whatsappEnable = whatsappEnable;
        this.facebookeEnable = facebookeEnable;
        this.instagramEnable = instagramEnable;
        this.twitterEnable = twitterEnable;
        this.othersEnable = othersEnable;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getWhatsappEnable() {
        return whatsappEnable;
    }

    public void setWhatsappEnable(Boolean whatsappEnable) {
        this.whatsappEnable = whatsappEnable;
    }

    public Boolean getFacebookeEnable() {
        return facebookeEnable;
    }

    public void setFacebookeEnable(Boolean facebookeEnable) {
        this.facebookeEnable = facebookeEnable;
    }

    public Boolean getInstagramEnable() {
        return instagramEnable;
    }

    public void setInstagramEnable(Boolean instagramEnable) {
        this.instagramEnable = instagramEnable;
    }

    public Boolean getTwitterEnable() {
        return twitterEnable;
    }

    public void setTwitterEnable(Boolean twitterEnable) {
        this.twitterEnable = twitterEnable;
    }

    public Boolean getOthersEnable() {
        return othersEnable;
    }

    public void setOthersEnable(Boolean othersEnable) {
        this.othersEnable = othersEnable;
    }
}
