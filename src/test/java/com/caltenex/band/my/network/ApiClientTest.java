package com.caltenex.band.my.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltenex.band.my.TestState;
import com.caltenex.band.my.model.net.SupportWatchFaceEntity;
import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;

import backend.BackendServer;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        server = new BackendServer(0, new File("stubs/backend"), BackendServer.DEFAULT_SECRET).start();
        TestState.useServer(server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int[] ids(List<SupportWatchFaceListEntity.FacesBean> faces) {
        int[] ids = new int[faces.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = faces.get(i).getId();
        }
        return ids;
    }

    @Test
    public void pagesOfFacesForTheBandsTemplatesAndFirmware() {
        BandApi api = ApiClient.getInstance().getBandApi();
        SupportWatchFaceListEntity first = api.getSupportWatchFaces("1,2", "1.5.0", 2, 1).blockingFirst();
        assertEquals(0, first.getCode());
        org.junit.Assert.assertArrayEquals(new int[]{101, 102}, ids(first.getFaces()));
        // the last page is short: 104 needs firmware 2.0.0 and 105 is of template 3
        SupportWatchFaceListEntity last = api.getSupportWatchFaces("1,2", "1.5.0", 2, 2).blockingFirst();
        org.junit.Assert.assertArrayEquals(new int[]{103}, ids(last.getFaces()));
        assertTrue(last.getFaces().get(0).getPreview().endsWith("/files/face_103.png"));
        assertEquals(0, api.getSupportWatchFaces("1,2", "1.5.0", 2, 3).blockingFirst().getFaces().size());
    }

    @Test
    public void aFaceByIdAndAnUnknownId() {
        MainApi api = ApiClient.getInstance().getMainApi();
        SupportWatchFaceEntity face = api.querySupportWatchFace(104).blockingFirst();
        assertEquals(0, face.getCode());
        assertTrue(face.getFile().startsWith(server.getUrl() + "files/face_104.bin"));
        assertEquals(1, api.querySupportWatchFace(999).blockingFirst().getCode());
    }
}
