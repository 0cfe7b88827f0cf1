/*
 * Checks the feedback screen end to end against the test server, judged by what reaches the Bmob
 * FeedBack table. In the first test, feedback is submitted with text and an email from the Mine
 * tab. The screen closes, the thanks toast appears and exactly one row is stored. In the second
 * test, an empty submission keeps the screen open and stores nothing. The saved helper reads the
 * stored rows back, so both tests depend on it.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garsatec.tzj.bean.FeedBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/** Feedback: saved to the Bmob FeedBack table with channel and version; empty text refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts the server and the SDK afresh, and clears openAd so no ad rows or
        // screens take part.
        TestSupport.startServer();
        TheApplication.instance.initSDK();
        TheApplication.openAd = false;
    }

    private static List<String> saved() throws Exception {
        List<FeedBack> rows = new ArrayList<>();
        // The query has no constraints and answers through the listener, so rows is read only
        // after the wait below.
        new BmobQuery<FeedBack>().findObjects(new FindListener<FeedBack>() {
            @Override
            public void done(List<FeedBack> list, BmobException e) {
                rows.addAll(list);
            }
        });
        TestSupport.waitUntil("the rows", () -> true);
        // The content field is read by reflection, with access checks lifted, and cast to String.
        Field f = FeedBack.class.getDeclaredField("content");
        f.setAccessible(true);
        List<String> out = new ArrayList<>();
        for (FeedBack b : rows) {
            out.add((String) f.get(b));
        }
        return out;
    }

    @Test
    public void feedbackIsSavedWithChannelAndVersion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserTest.mine(main).findViewById(R.id.tv_feedback).performClick();
        FeedBackActivity fb = TestSupport.follow(main, FeedBackActivity.class);
        ((EditText) fb.findViewById(R.id.et)).setText("很好用");
        ((EditText) fb.findViewById(R.id.et_email)).setText("a@b.c");
        fb.findViewById(R.id.tv_sub).performClick();
        // The screen finishes as soon as submit is clicked, before the save's toast arrives, so
        // the toast is awaited separately.
        assertTrue(fb.isFinishing());
        TestSupport.waitUntil("the thanks", () -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        List<String> rows = saved();
        assertEquals(1, rows.size());
        // The stored content is the typed text followed by channel, version and contact in one
        // string, so any change to that format breaks this check.
        assertEquals("很好用（ 渠道：guanwang - 版本号：1.0 - 联系方式：a@b.c ）", rows.get(0));
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        FeedBackActivity fb = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        fb.findViewById(R.id.tv_sub).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing());
        // The row check comes after the refusal and shows that nothing reached the server.
        assertTrue(saved().isEmpty());
    }
}
