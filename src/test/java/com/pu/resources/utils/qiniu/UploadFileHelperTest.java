/*
 * Drives UploadFileHelper's singleton upload against a stub back end. Each test writes small files
 * into the Robolectric cache directory and passes them in with a callback. The callback stores
 * either the id list or the error message in a field, and the test polls until one of the two is
 * set. The first test logs in before uploading and expects two distinct ids and no error. The
 * second uploads without logging in and expects only onError with the server's message. setUp and
 * tearDown give each test its own stub server.
 */
package com.pu.resources.utils.qiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.pu.resources.StubSession;
import com.pu.resources.entity.CommonFileEntity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Two local files go up with a fresh upload token, are registered with the server and come
 * back as two ids; a server refusal reaches onError with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadFileHelperTest {
    private StubSession server;
    /**
     * Set only by onSuccess and left null otherwise, which the wait condition and the error test
     * both rely on.
     */
    private List<String> ids;
    /**
     * Set only by onError; a null here after the wait means the upload succeeded.
     */
    private String error;

    /**
     * Only records results; the test reads these fields after waitUntil returns, so the assertions
     * see whichever callback fired.
     */
    private final UploadFileHelper.QiNiuCallback callback = new UploadFileHelper.QiNiuCallback() {
        @Override
        public void onSuccess(List<String> result) {
            ids = result;
        }

        @Override
        public void onError(String message) {
            error = message;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = StubSession.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each entity's url is the file's local path, so the helper has real bytes to read; names are
     * also file names, so a repeated name would overwrite one file.
     */
    private static List<CommonFileEntity> localFiles(String... names) throws Exception {
        List<CommonFileEntity> list = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), ("bytes of " + name).getBytes());
            CommonFileEntity entity = new CommonFileEntity();
            entity.setUrl(file.getPath());
            entity.setName(name);
            list.add(entity);
        }
        return list;
    }

    @Test
    public void uploadsTwoFilesAndGetsTwoIds() throws Exception {
        server.login("student", "123456");
        UploadFileHelper.getInstance().upload(localFiles("a.jpg", "b.jpg"), callback);
        // Ends when either callback has run; waiting on ids alone would hang the test if the
        // upload failed.
        StubSession.waitUntil(() -> ids != null || error != null);

        assertNull(error);
        assertEquals(2, ids.size());
        // Distinct ids show each file was registered on its own rather than one id coming back
        // twice.
        assertNotEquals(ids.get(0), ids.get(1));
    }

    @Test
    public void serverErrorReachesOnError() throws Exception {
        // No login here, so the stub refuses the call and the message checked below reaches
        // onError.
        UploadFileHelper.getInstance().upload(localFiles("a.jpg"), callback);
        StubSession.waitUntil(() -> ids != null || error != null);

        assertNull(ids);
        assertEquals("登录已失效，请重新登录", error);
    }
}
