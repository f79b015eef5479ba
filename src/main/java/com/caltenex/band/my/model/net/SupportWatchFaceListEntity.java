package com.caltenex.band.my.model.net;

import java.util.List;

/**
 * The backend's answer for a page of watch faces: code 0 when found, and the faces.
 */
public class SupportWatchFaceListEntity {

    private int code;
    private List<FacesBean> faces;

    public int getCode() {
        return code;
    }

    public List<FacesBean> getFaces() {
        return faces;
    }

    /** One face: its id, file and preview addresses. */
    public static class FacesBean {

        private int id;
        private String file;
        private String preview;

        public int getId() {
            return id;
        }

        public String getFile() {
            return file;
        }

        public String getPreview() {
            return preview;
        }
    }
}
