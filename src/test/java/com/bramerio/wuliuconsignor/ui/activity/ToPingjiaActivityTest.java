/*
 * Tests the screen that rates the carrier of a waybill waiting for its evaluation. Setup calls
 * Waybills.start(), makes a waybill in the wait-comment status and opens ToPingjiaActivity with
 * its id as the "waybillId" extra. Each test drives that one screen through rate(), which picks
 * stars, writes the text and submits. It then checks the latest toast, whether the screen
 * finished, and what the stub server holds.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Rate the carrier of a waybill that waits for its evaluation. */
@RunWith(RobolectricTestRunner.class)
public class ToPingjiaActivityTest {

    /**
     * Id of the waybill made in setup. It is read back through Waybills.stored and sent to the
     * evaluate endpoint when the waybill is rated directly.
     */
    int id;
    ToPingjiaActivity screen;

    @Before
    public void waybillWaitingForEvaluation() {
        Waybills.start();
        id = Waybills.make("{\"status\":\"waybill_status_wait_comment\"}");
        screen = Robolectric.buildActivity(ToPingjiaActivity.class, new Intent().putExtra("waybillId", id)).setup().get();
    }

    void rate(int stars, String content) {
        // Stars count from 1, so rate(4, …) clicks child index 3 of rb_pingfen. Zero clicks
        // nothing, which leaves no rating chosen.
        if (stars > 0) TestSupport.click(((ViewGroup) screen.findViewById(R.id.rb_pingfen)).getChildAt(stars - 1));
        ((EditText) screen.findViewById(R.id.et_pingjiacontent)).setText(content);
        // The text is set even when it is blank, so the whitespace-only case reaches the screen's
        // own check.
        TestSupport.click(screen.findViewById(R.id.btRight));
    }

    @Test
    public void ratesTheCarOwnerOfTheWaybill() {
        rate(4, "准时送达");

        // Submission completes later, so the toast and the server tables are read only after the
        // screen finishes.
        TestSupport.await(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<?> evaluations = (List<?>) TestSupport.call(Waybills.server, "stub/data", "{\"table\":\"evaluate\"}");
        JSONObject e = (JSONObject) evaluations.get(0);
        assertEquals(4, e.getIntValue("evaluateLevel"));
        assertEquals("准时送达", e.getString("content"));
        assertEquals(900, e.getIntValue("appraiserById"));
        // One submission must both record the evaluation and mark the waybill evaluated and
        // completed.
        assertTrue(Waybills.stored(id).getBooleanValue("isEvaluate"));
        assertEquals("waybill_status_completed", Waybills.stored(id).getString("status"));
    }

    @Test
    public void asksForStarsThenWords() {
        // Zero stars with valid text trips the star check first. Three stars with a single space
        // then trips the content check, so whitespace-only text counts as empty.
        rate(0, "准时送达");
        assertEquals("请选择评分星级", ShadowToast.getTextOfLatestToast());
        rate(3, " ");
        assertEquals("请输入您的评价内容...", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aWaybillIsRatedOnce() {
        // The waybill is rated through the endpoint before the screen submits. The screen's own
        // attempt therefore meets an already-rated waybill, shows the refusal toast and stays
        // open.
        Waybills.app("api/evaluate/cargoEvaluateCar", "{\"waybillId\":" + id + ",\"content\":\"好\",\"evaluateLevel\":5}");
        rate(5, "很好");

        TestSupport.await(() -> "该运单已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
