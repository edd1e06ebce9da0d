/*
 * Drives two presenter classes, IPresenterImplement and IPresenterImplements, against the test
 * server and records what each hands to one shared Screen recorder. Replies land in plain lists
 * that the tests inspect only after TestServer.waitFor has seen the expected number of callbacks.
 */
package com.ixvitix.kuaisou;

import com.ixvitix.kuaisou.Retorfit.mvp.presenter.IPresenterImplements;
import com.ixvitix.kuaisou.Retorfit.mvp.view.IViews;
import com.ixvitix.kuaisou.bean.LoginBean;
import com.ixvitix.kuaisou.bean.MyInfoBean;
import com.ixvitix.kuaisou.bean.NavBarBean;
import com.ixvitix.kuaisou.bean.RegBean;
import com.ixvitix.kuaisou.mvp.presenter.IPresenterImplement;
import com.ixvitix.kuaisou.mvp.view.IView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** A failed request reaches the screen on both presenters' GET paths; a reply after detach does not. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    /** Stands where BaseActivity / BaseFragment stand: records what the presenters hand on. */
    private static final class Screen implements IView, IViews {
        /**
         * Each successful reply's bean, in arrival order; both presenters add to this same list.
         */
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

    /**
     * One recorder is passed to both presenters, so the counts in each test cover both GET paths
     * together.
     */
    private final Screen screen = new Screen();
    private IPresenterImplement presenter;
    private IPresenterImplements presenters;
    private String uid;

    @Before
    public void setUp() {
        TestServer.start();
        // The returned id names the logged-in user in request paths such as GetRegister.
        uid = TestServer.loginAs("13800000001", "secret");
        presenter = new IPresenterImplement(screen);
        presenters = new IPresenterImplements(screen);
    }

    @Test
    public void serverErrorReachesNetFailedOnBothGetPaths() {
        presenter.onGetDatas("GetUserInfo/0", MyInfoBean.class);
        presenters.onGetDatas("NoSuchPath", LoginBean.class);
        // Both failures must have arrived before the loop, or it would check fewer than two
        // messages.
        TestServer.waitFor(() -> screen.errors.size() == 2);
        for (String error : screen.errors) {
            assertTrue(error, error.contains("404"));
        }
        assertTrue(screen.beans.isEmpty());
    }

    @Test
    public void replyAfterDetachIsDropped() throws Exception {
        presenter.onGetDatas("GetRegister/" + uid, RegBean.class);
        // Detached straight after the request is sent, so its reply can only come back after
        // detach.
        presenter.onDetached();
        presenters.onGetDatas("GetNavbar", NavBarBean.class);
        presenters.onDetached();
        // a later request on a live presenter has come back: the detached one had time to as well
        Screen other = new Screen();
        new IPresenterImplement(other).onGetDatas("GetNavbar", NavBarBean.class);
        TestServer.waitFor(() -> !other.beans.isEmpty());
        Thread.sleep(300);
        TestServer.waitFor(() -> true);
        assertTrue(screen.beans.isEmpty() && screen.errors.isEmpty());
    }
}
