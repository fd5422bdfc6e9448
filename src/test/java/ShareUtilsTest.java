/*
 * Robolectric tests that drive ShareUtils.showShare through the one-key share dialog, pick a
 * platform by item index, and check three outputs: the post the platform writes to the log, the
 * toasts, and the report path the local AppServer receives on port 8080. The server starts once
 * for the class, and each test first logs in as user 7.
 */
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.bean.User;
import com.zalvolin.project.base.common.Config;
import com.zalvolin.project.base.utils.ShareUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.main(null);
    }

    @Before
    public void logIn() {
        MyApplication.user = new User();
        MyApplication.user.id = "7";
    }

    // pick 0: Sina Weibo, 1: WeChat Moments
    private String share(String artId, String type, int pick) {
        ShareUtils.getIntance().showShare("", "内容", "", "", artId, type);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(pick);
        // Drains queued main-looper work before the log is read.
        ShadowLooper.idleMainLooper();
        // The first log entry under the platform's name is the params map that Platform.share
        // logs.
        return ShadowLog.getLogsForTag(pick == 0 ? "SinaWeibo" : "WechatMoments").get(0).msg;
    }

    @Test
    public void startCreatesMyApplicationFromManifest() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
    }

    @Test
    public void newsShareTakesDefaultsAndReportsNewsId() throws Exception {
        String post = share("12", "0", 1);
        assertTrue(post.contains("title=夺宝") && post.contains("url=www.share-site.example")
                && post.contains("imageUrl=" + Config.URL_LOGO));
        // The poll waits up to 5 seconds because AppBo sends its report from a background thread.
        assertEquals("/saveNewsShare?newsId=12&userId=7", AppServer.reports.poll(5, SECONDS));
    }

    @Test
    public void weiboAppendsLinkAndLiveShareReportsNine() throws Exception {
        assertTrue(share("5", "1", 0).contains("text=内容www.share-site.example"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("/shareReturn?type=9&id=5&userId=7", AppServer.reports.poll(5, SECONDS));
    }

    @Test
    public void momentsAppShareCarriesReferralAndReportsFour() throws Exception {
        // The referral code 7 is the user id set in logIn.
        assertTrue(share("", "2", 1).contains("推荐码：7，"));
        assertEquals("/shareReturn?type=4&id=&userId=7", AppServer.reports.poll(5, SECONDS));
    }

    @Test
    public void cancelShowsNothingAndNewsWithoutIdOrNoUserOnlyToasts() throws Exception {
        ShareUtils.getIntance().showShare("", "", "", "", "", "1");
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        share("", "0", 0);
        MyApplication.user = null;
        share("5", "2", 1);
        // Two toasts are expected, one for the news share without an id and one for the share with
        // no user; the cancelled dialog adds none.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(AppServer.reports.poll(1, SECONDS));
    }
}
