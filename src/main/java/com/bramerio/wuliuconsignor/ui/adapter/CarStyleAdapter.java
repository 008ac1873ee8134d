/*
 * Shows vehicle types as a selectable list in a ListView-style adapter, painting checked entries
 * red with white text and the rest in muted colours. The selection lives in each bean's check
 * flag. initMap rebuilds the shared mSelectList from those flags, and setDataList swaps in a new
 * list, rebuilds the selection and redraws.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.MyBaseAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CarStyleBean;

import java.util.List;

public class CarStyleAdapter extends MyBaseAdapter<CarStyleBean> {

    int type ;
    public void setType(int type){
        this.type = type;
    }

    public CarStyleAdapter(Context context, List<CarStyleBean> lstData) {
        super(context, lstData);
    }

    public void setDataList(List<CarStyleBean> lstData) {
        this.mDataList = lstData;
        initMap();
        notifyDataSetChanged();
    }

    public void initMap() {
        // Cleared first, so after the loop the selection holds exactly the checked beans of
        // mDataList, in list order. Example: flags [true, false, true] leave items 0 and 2
        // selected.
        getSelectList().clear();

        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isCheck()) {
                mDataList.get(i).setCheck(true);
                getSelectList().add(mDataList.get(i));
            }else {
                mDataList.get(i).setCheck(false);
                getSelectList().remove(mDataList.get(i));
            }
        }
    }

    public List<CarStyleBean> getSelectList() {
        return mSelectList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a view is inflated and its holder stored as the tag only when none is
        // passed in; otherwise the holder from the tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_carstyle, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.content = convertView.findViewById(R.id.tv_car_style);
            viewHolder.rl_car_style = convertView.findViewById(R.id.rl_car_style);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CarStyleBean bean = mDataList.get(position);
        viewHolder.content.setText(bean.getCarNameCN());

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's checked look.
        if (bean.isCheck()) {
            viewHolder.rl_car_style.setBackgroundColor(mContext.getResources().getColor(R.color.red_color));
            viewHolder.content.setTextColor(mContext.getResources().getColor(R.color.color_white));
        }else {
            viewHolder.rl_car_style.setBackgroundColor(mContext.getResources().getColor(R.color.mark_bg));
            viewHolder.content.setTextColor(mContext.getResources().getColor(R.color.ff666666_color));
        }

        viewHolder.content.setSelected(bean.isCheck());
        return convertView;
    }

    private static class ViewHolder {
        TextView content;
        RelativeLayout rl_car_style;
    }
}
