package com.ixvitix.kuaisou;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitix.kuaisou.Retorfit.mvp.presenter.IPresenterImplements;
import com.ixvitix.kuaisou.Retorfit.mvp.view.IViews;
import com.ixvitix.kuaisou.bean.AlterUserInfoBean;
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.bean.HeadPicBean;
import com.ixvitix.kuaisou.bean.LoginBean;
import com.ixvitix.kuaisou.bean.MyInfoBean;
import com.ixvitix.kuaisou.bean.NavBarBean;
import com.ixvitix.kuaisou.bean.RegBean;
import com.ixvitix.kuaisou.dynamic.bean.DynamicBean;
import com.ixvitix.kuaisou.mvp.presenter.IPresenterImplement;
import com.ixvitix.kuaisou.mvp.view.IView;
import com.ixvitix.kuaisou.settings.bean.PwdBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 3: every model path reaches the stand-in server and answers the caller's bean or its failure. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    /** Stands where BaseActivity / BaseFragment stand: records what the presenters hand on. */
    private static final class Screen implements IView, IViews {
        final List<Object> beans = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onISuccess(Object bean) {
            beans.add(bean);
        }

        @Override
        public void onIFailed(String error) {
            errors.add(error);
        }
    }

    private final Screen screen = new Screen();
    private IPresenterImplement presenter;
    private IPresenterImplements presenters;
    private String uid;

    @Before
    public void setUp() {
        TestServer.start();
        uid = TestServer.loginAs("13800000001", "secret");
        presenter = new IPresenterImplement(screen);
        presenters = new IPresenterImplements(screen);
    }

    private <T> T reply(Class<T> clazz) {
        TestServer.waitFor(() -> !screen.beans.isEmpty() || !screen.errors.isEmpty());
        assertEquals("errors", Collections.emptyList(), screen.errors);
        return clazz.cast(screen.beans.remove(0));
    }

    private static JsonObject json(String path) {
        return new JsonParser().parse(TestServer.http("GET", path, null)).getAsJsonObject();
    }

    private static byte[] download(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    private static byte[] picture() {
        byte[] png = new byte[300];
        System.arraycopy(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 26, '\n'}, 0, png, 0, 8);
        for (int i = 8; i < png.length; i++) {
            png[i] = (byte) (i * 7);
        }
        return png;
    }

    private static File pictureFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "file.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture());
        }
        return file;
    }

    @Test
    public void getThroughBothPresentersAnswersTheBean() {
        presenter.onGetDatas("GetNavbar", NavBarBean.class);
        assertEquals("推荐", reply(NavBarBean.class).getNavbar().get(0).getName());

        presenters.onGetDatas("v2/login?sign=13800000001::secret::1", LoginBean.class);
        assertEquals(uid, "" + reply(LoginBean.class).getData().getId());
    }

    @Test
    public void postMapIsStored() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "小明");
        map.put("gender", "男");
        map.put("birthday", "2000-01-02");
        map.put("description", "你好 & bye");
        presenter.onPostss("UserAnyBase/" + uid, map, AlterUserInfoBean.class);
        assertEquals(1, reply(AlterUserInfoBean.class).getCode());
        JsonObject user = json("GetUserInfo/" + uid).getAsJsonObject("user");
        assertEquals("小明", user.get("name").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        assertEquals("你好 & bye", user.get("description").getAsString());

        map.clear();
        map.put("old_password", "secret");
        map.put("new_password", "better");
        presenters.onPostss("UserNewPsword/" + uid, map, PwdBean.class);
        assertEquals(1, reply(PwdBean.class).getCode());
        assertTrue(TestServer.http("GET", "v2/login?sign=13800000001::better::1", null).contains("\"code\":1"));
    }

    @Test
    public void multipartMapOfPathsUploadsTheFile() throws Exception {
        presenter.imagePostRequest("UserAvatar/" + uid,
                Collections.singletonMap("user_avatar", pictureFile().getPath()), HeadPicBean.class);
        assertEquals(1, reply(HeadPicBean.class).getCode());
        assertArrayEquals(picture(), download(json("GetUserInfo/" + uid).get("avatar").getAsString()));
    }

    @Test
    public void oneFileMultipartUploadsTheFile() throws Exception {
        presenter.showPostReguestImageUpdate("UserBackground/" + uid, pictureFile(), BgPicBean.class);
        assertEquals(1, reply(BgPicBean.class).getCode());
        String url = json("GetUserInfo/" + uid).getAsJsonObject("user").get("background").getAsString();
        assertArrayEquals(picture(), download(url));
    }

    @Test
    public void formWithDataUriPicturesPublishesThePost() throws Exception {
        String dataUri = "data:image/png;base64," + Base64.encodeToString(picture(), Base64.DEFAULT);
        assertTrue(dataUri.contains("\n"));
        presenter.pimgsPost("DongtaiStore/" + uid, "今天 #萌宠#", Arrays.asList(dataUri, dataUri), "1", "北京",
                DynamicBean.class);
        assertEquals(1, reply(DynamicBean.class).getCode());

        String feed = json("GetDongtaiList").get("feidians").getAsString();
        JsonObject post = new JsonParser().parse(feed).getAsJsonArray().get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("今天 #萌宠#", post.get("content").getAsString());
        String[] logo = post.get("logo").getAsString().split(",");
        assertEquals(2, logo.length);
        assertArrayEquals(picture(), download(logo[1]));
    }

    @Test
    public void serverErrorReachesNetFailedOnBothGetPaths() {
        presenter.onGetDatas("GetUserInfo/999", MyInfoBean.class);
        presenters.onGetDatas("NoSuchPath", LoginBean.class);
        TestServer.waitFor(() -> screen.errors.size() == 2);
        for (String error : screen.errors) {
            assertTrue(error, error.contains("404"));
        }
        assertTrue(screen.beans.isEmpty());
    }

    @Test
    public void replyAfterDetachIsDropped() throws Exception {
        presenter.onGetDatas("GetRegister/" + uid, RegBean.class);
        presenter.onDetached();
        // a later request on a live presenter has come back: the detached one had time to as well
        Screen other = new Screen();
        new IPresenterImplement(other).onGetDatas("GetNavbar", NavBarBean.class);
        TestServer.waitFor(() -> !other.beans.isEmpty());
        Thread.sleep(300);
        TestServer.waitFor(() -> true);
        assertTrue(screen.beans.isEmpty() && screen.errors.isEmpty());
    }
}
