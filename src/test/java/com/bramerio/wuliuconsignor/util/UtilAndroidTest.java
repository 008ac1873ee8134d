/*
 * Runs the Android-bound utilities under Robolectric with a plain Application in place of the
 * app's own, and Utils.init is given that application before each test. One test types into an
 * EditText filtered by AmountFilter. Another writes files into the cache folder to check
 * CleanDataUtils' size text and its clearing. A third round-trips a CarStyleBean and the user type
 * through SPUtils and UserUtils.
 */
package com.bramerio.wuliuconsignor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import com.bramerio.wuliuconsignor.ui.bean.CarStyleBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilAndroidTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, ahead of the SPUtils and UserUtils calls, which are handed no
        // Context of their own.
        Utils.init(app);
    }

    @Test
    public void amountFilterKeepsTwoDecimalsAndOnePoint() {
        EditText et = new EditText(app);
        et.setFilters(new InputFilter[]{new AmountFilter()});
        // Appending one character at a time makes the filter judge each keystroke: 1, 2, the
        // point, 3 and 4 are kept, and the third decimal 5 is refused, giving 12.34; a second
        // point is refused too.
        for (char c : "12.345".toCharArray()) {
            et.append(String.valueOf(c));
        }
        assertEquals("12.34", et.getText().toString());
        et.append(".");
        assertEquals("12.34", et.getText().toString());
        // setText also goes through the filters: after "0", an appended 5 is refused, and ".5"
        // with a leading point is refused as a whole, which leaves the box empty.
        et.setText("0");
        et.append("5");
        assertEquals("0", et.getText().toString());
        et.setText(".5");
        assertEquals("", et.getText().toString());
    }

    @Test
    public void cacheSizeCountsAndClearsTheCacheDirs() throws Exception {
        File sub = new File(app.getCacheDir(), "glide");
        sub.mkdirs();
        write(new File(sub, "a"), 1024);
        write(new File(app.getCacheDir(), "b"), 1536);
        // One KiB in a subfolder plus 1.5 KiB at the top is 2560 bytes, 2.5 in units of 1024,
        // shown with two decimals as 2.50k; counting the subfolder's file shows nested folders are
        // walked.
        assertEquals("2.50k", CleanDataUtils.getTotalCacheSize(app));

        CleanDataUtils.clearAllCache(app);
        assertEquals("0.00k", CleanDataUtils.getTotalCacheSize(app));
        // Clearing empties the cache folder but is expected to keep the folder itself.
        assertTrue(app.getCacheDir().exists());
    }

    @Test
    public void beansAreStoredAsJsonAndUserTypeDecidesEnterprise() {
        CarStyleBean bean = new CarStyleBean();
        bean.setCarNameCN("厢式货车");
        bean.setCheck(true);
        SPUtils.getInstance().put("bean", bean);
        CarStyleBean back = SPUtils.getInstance().getObject("bean", CarStyleBean.class);
        assertEquals("厢式货车", back.getCarNameCN());
        assertTrue(back.isCheck());

        // "organize" makes isQiYe true and "person" makes it false; clearSp is expected to drop a
        // stored "organize", so isQiYe falls back to false.
        UserUtils.setUserType("organize");
        assertTrue(UserUtils.isQiYe());
        UserUtils.setUserType("person");
        assertFalse(UserUtils.isQiYe());
        UserUtils.setUserType("organize");
        UserUtils.clearSp();
        assertFalse(UserUtils.isQiYe());
    }

    /**
     * Only the length matters for the size checks, so the file is filled with zero bytes.
     */
    private static void write(File f, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
    }
}
