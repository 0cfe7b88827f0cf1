package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garsatec.tzj.bean.DynamicPaper;
import com.garsatec.tzj.bean.StaticPaper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the wallpaper beans. */
@RunWith(RobolectricTestRunner.class)
public class PaperRulesTest {

    @After
    public void tearDown() {
        // Restores the shared static threshold so other test classes see the default.
        TheApplication.mustVipCount = 10000;
    }

    /** Play counts, plain and in 万, against TheApplication.mustVipCount; unreadable ones are free. */
    @Test
    public void mustVipAroundTheThreshold() {
        TheApplication.mustVipCount = 10000;
        // Counts in 万 are multiplied by ten thousand: 1.5万 is 15000, which is at or over 10000.
        // 0.99万 is 9900, which is under it.
        for (String count : new String[]{"10000", "1万", "1.5万", "12.5万"}) {
            assertTrue(count, mustVip(count));
        }
        // Blank, non-numeric and null counts are treated as free, never as VIP.
        for (String count : new String[]{"9999", "0.99万", "980", "", "很多", null}) {
            assertFalse(count, mustVip(count));
        }
        TheApplication.mustVipCount = 50000;
        assertFalse(mustVip("4.9万"));
        assertTrue(mustVip("5万"));
    }

    /** The rule for a video and, read as the server sends it, for a picture; both must agree. */
    private static boolean mustVip(String playNum) {
        DynamicPaper video = new DynamicPaper();
        video.setPlay_num(playNum);
        JsonObject json = new JsonObject();
        json.addProperty("play_num", playNum);
        // Goes through Gson, so the picture gets play_num as the server field. A null count
        // becomes a JSON null.
        StaticPaper picture = new Gson().fromJson(json, StaticPaper.class);
        assertEquals(playNum, video.isMustVip(), picture.isMustVip());
        return video.isMustVip();
    }
}
