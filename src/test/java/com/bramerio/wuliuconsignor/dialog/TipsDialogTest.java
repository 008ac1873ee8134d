/*
 * Tests the car-style picker dialog under Robolectric with three beans, one of them checked in
 * advance by its code. Taps on the grid then check that at most one bean stays checked and that
 * every tap sends one string to the callback given to setSelCarStyleData. The callback appends to
 * a list, so the string from each tap can be read by its index, in order.
 */
package com.bramerio.wuliuconsignor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.GridView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CarStyleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipsDialogTest {

    @Test
    public void carStyleGridKeepsOnePickAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CarStyleBean> list = new ArrayList<>();
        list.add(bean("car_type_van", "厢式"));
        list.add(bean("car_type_flat", "平板"));
        list.add(bean(null, "钢材"));
        List<String> picked = new ArrayList<>();

        // The callback and the data are both set before show(). The check on the flat bean at the
        // next assertion must already be in place when the dialog appears.
        TipsDialog dialog = TipsDialog.createDialog(activity, R.layout.dialog_selchexing).fromBottom();
        dialog.setSelCarStyleData(picked::add);
        dialog.setCarStyleData(activity, R.id.gv_chexing, list, "car_type_flat");
        dialog.show();
        assertTrue(list.get(1).isCheck());

        GridView grid = dialog.getView(R.id.gv_chexing);
        // Position 0 is the van bean. Checking it must uncheck the flat bean that was chosen in
        // advance, so at most one bean is ever checked.
        grid.performItemClick(null, 0, 0);
        assertEquals("car_type_van", picked.get(0));
        assertTrue(list.get(0).isCheck());
        assertFalse(list.get(1).isCheck());

        // a second tap takes the pick back; a bean without a code reports its name
        grid.performItemClick(null, 0, 0);
        // Tapping the checked bean again unchecks it and reports an empty string, so picked now
        // holds two entries.
        assertEquals("", picked.get(1));
        assertFalse(list.get(0).isCheck());
        // Position 2 is the bean built with a null carName. Its nameCN is what reaches the
        // callback.
        grid.performItemClick(null, 2, 2);
        assertEquals("钢材", picked.get(2));
    }

    /**
     * Only the two names are set and the check flag is left alone, so the dialog alone decides
     * which bean is checked.
     */
    private static CarStyleBean bean(String name, String nameCN) {
        CarStyleBean bean = new CarStyleBean();
        bean.setCarName(name);
        bean.setCarNameCN(nameCN);
        return bean;
    }
}
