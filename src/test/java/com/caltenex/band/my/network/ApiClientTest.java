/*
 * Starts a stub backend before each test, serving files from the stubs/backend directory, and
 * points the app's network layer at it through TestState; tearDown stops it. The test queries
 * watch faces through the app's own API client and uses blockingFirst, so each request finishes
 * before its assertions run.
 */
package com.caltenex.band.my.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltenex.band.my.TestState;
import com.caltenex.band.my.model.net.SupportWatchFaceEntity;

import backend.BackendServer;

import java.io.File;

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
        // Port 0 is passed, so the address is read back from getUrl() afterwards instead of being
        // fixed in advance.
        server = new BackendServer(0, new File("stubs/backend"), BackendServer.DEFAULT_SECRET).start();
        TestState.useServer(server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFaceByIdAndAnUnknownId() {
        MainApi api = ApiClient.getInstance().getMainApi();
        SupportWatchFaceEntity face = api.querySupportWatchFace(104).blockingFirst();
        assertEquals(0, face.getCode());
        // The concatenation adds no slash, so the test needs getUrl() to end with one; startsWith
        // leaves room for anything appended after the file name.
        assertTrue(face.getFile().startsWith(server.getUrl() + "files/face_104.bin"));
        // An unknown id is expected to come back as a response with code 1, not as an error,
        // against 0 for the found face.
        assertEquals(1, api.querySupportWatchFace(999).blockingFirst().getCode());
    }
}
