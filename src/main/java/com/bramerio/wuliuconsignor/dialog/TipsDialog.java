/*
 * Wraps a Dialog around one inflated layout and offers chained helpers that reach its views by id,
 * so callers set up any dialog_* layout without a subclass. The constructor fixes a title-less,
 * transparent window at 80% of the screen width. The factories decide whether an outside touch
 * cancels it, and fromBottom can later turn it into a full-width bottom sheet. List helpers attach
 * a vertical RecyclerView adapter; the grid helper keeps a single choice across CarStyleBean check
 * flags and reports the chosen value to the selCarStyle listener.
 */
package com.bramerio.wuliuconsignor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.adapter.CarLuXianStyleAdapter;
import com.bramerio.wuliuconsignor.ui.adapter.CarStyleAdapter;
import com.bramerio.wuliuconsignor.ui.adapter.CheckCarLineAdapter;
import com.bramerio.wuliuconsignor.ui.adapter.YingBiaoAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CarRecordPlacesBean;
import com.bramerio.wuliuconsignor.ui.bean.CarStyleBean;
import com.bramerio.wuliuconsignor.ui.bean.CheckCarLineBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingZhongBiaoDataBean;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.util.List;

/**
 * The app's dialog over any dialog_* layout: texts and clicks are set by view id, and a few
 * layouts get their lists filled here.
 */
public class TipsDialog extends Dialog {

    public interface TipClickListener {
        void onClick(View view, TipsDialog dialog);
    }

    /** Gets the car type or cargo name picked in dialog_selchexing, "" when it is unpicked. */
    public interface selCarStyle {
        void getSelCarStyle(String selCarStyle);
    }

    /** Told by update() that the host should reload what the dialog changed. */
    public interface noticeRefrashView {
        void refrashView();
    }

    /**
     * The inflated layout root; every lookup by id searches only inside it.
     */
    private final View contentView;
    private selCarStyle selCarStyleListener;
    private noticeRefrashView refrashListener;

    private TipsDialog(Context context, int layoutRes) {
        super(context);
        // Has to come before setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(contentView);
        Window window = getWindow();
        // A transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 80% of the screen width, e.g. 864 px on a 1080 px screen; the height
        // follows the content.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Centred; closed by its own buttons or the back key. */
    public static TipsDialog createDialog(Context context, int layoutRes) {
        TipsDialog dialog = new TipsDialog(context, layoutRes);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Centred, and a touch outside closes it (for layouts without a close button). */
    public static TipsDialog createDialog1(Context context, int layoutRes) {
        TipsDialog dialog = new TipsDialog(context, layoutRes);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /** Full width at the bottom of the screen; a touch outside closes it. */
    public TipsDialog fromBottom() {
        Window window = getWindow();
        // Replaces the 80% width set by the constructor, so this must be called after the factory;
        // it returns this for chaining.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        return this;
    }

    public <T extends View> T getView(int viewId) {
        // T is inferred from the caller's variable, so a wrong type fails with ClassCastException
        // at the call site.
        return contentView.findViewById(viewId);
    }

    public TipsDialog setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public TipsDialog bindClick(int viewId, final TipClickListener listener) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the dialog along so the listener can dismiss it or read its other views.
                listener.onClick(v, TipsDialog.this);
            }
        });
        return this;
    }

    public void setViewVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they also give up their space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A car owner's frequent routes. */
    public TipsDialog setCarLuXianData(Context context, int recyclerId, List<CarRecordPlacesBean> list) {
        setList(context, recyclerId, new CarLuXianStyleAdapter(R.layout.item_carluxian, list));
        return this;
    }

    /** The bids on a cargo; choosing one calls update() and closes the dialog. */
    public TipsDialog setYingBiaoListData(Context context, int recyclerId, List<FaHuoXiangQingZhongBiaoDataBean> list) {
        // The adapter gets this dialog so it can act on it when an item is chosen.
        setList(context, recyclerId, new YingBiaoAdapter(this, R.layout.item_yingbiao, list));
        return this;
    }

    /** The cars on the road, with driver and route. */
    public TipsDialog setCheckCarLine(Context context, int recyclerId, List<CheckCarLineBean> list) {
        setList(context, recyclerId, new CheckCarLineAdapter(R.layout.item_checkcarline, list));
        return this;
    }

    private void setList(Context context, int recyclerId, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = getView(recyclerId);
        // Each call sets a fresh vertical LinearLayoutManager, replacing any earlier one.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows list in the grid with one bean at most checked: the one whose value equals selected
     * (when selected is set). A tap checks a bean, or unchecks it when it was checked, and hands
     * its value (carName, or carNameCN for beans without one) to the selCarStyle listener.
     */
    public void setCarStyleData(Context context, int gridId, final List<CarStyleBean> list, String selected) {
        // With no preselection the beans keep whatever check flags they already carry.
        if (!StringUtils.isEmpty(selected)) {
            for (CarStyleBean bean : list) {
                // Every bean is set or cleared, so only beans whose value equals selected end up
                // checked.
                bean.setCheck(selected.equals(valueOf(bean)));
            }
        }
        final CarStyleAdapter adapter = new CarStyleAdapter(context, list);
        adapter.initMap();
        GridView grid = getView(gridId);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CarStyleBean clicked = list.get(position);
                // The new state is taken before all flags are cleared; tapping the checked bean
                // leaves nothing checked and reports "".
                boolean check = !clicked.isCheck();
                for (CarStyleBean bean : list) {
                    bean.setCheck(false);
                }
                clicked.setCheck(check);
                // The same list, now changed in place, is handed back to the adapter to redraw.
                adapter.setDataList(list);
                // The listener is read at tap time, so setSelCarStyleData may be called before or
                // after this method.
                if (selCarStyleListener != null) {
                    selCarStyleListener.getSelCarStyle(check ? valueOf(clicked) : "");
                }
            }
        });
    }

    private static String valueOf(CarStyleBean bean) {
        // Example: a bean with an empty carName and carNameCN "X" has the value "X".
        return StringUtils.isEmpty(bean.getCarName()) ? bean.getCarNameCN() : bean.getCarName();
    }

    public void setSelCarStyleData(selCarStyle listener) {
        selCarStyleListener = listener;
    }

    public void setnoticeRefrashView(noticeRefrashView listener) {
        refrashListener = listener;
    }

    public void update() {
        // Does nothing while no listener is set.
        if (refrashListener != null) {
            refrashListener.refrashView();
        }
    }
}
