/*
 * Binds a list of cargo entries to route rows that show the start and end city, in one of two
 * styles chosen by type. The unit and vehicle-type texts apply to every row. The setters only
 * store values, so they must be called before the rows are drawn, or followed by a refresh.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CargoMatterInfos;

import java.util.List;

public class BaoJiaItemAddressAdapter extends BaseQuickAdapter<CargoMatterInfos,BaseViewHolder> {

    private List<CargoMatterInfos> datas;
    /**
     * Style selector read on every bind. 0 shows the description line, and 1 hides it and greys
     * both city labels at 14sp. Any other value leaves the layout's defaults.
     */
    int type = 0; //0 1

    String weightUnitCN;
    String carTypeCN;

    public BaoJiaItemAddressAdapter(List<CargoMatterInfos> datas) {
        super(R.layout.layout_luxian,datas);
        this.datas = datas;
    }

    public void setType(int type){
        this.type = type;
    }

    public void setWeightUnitCN(String weightUnitCN){
        this.weightUnitCN = weightUnitCN;
    }

    public void setCarTypeCN(String carTypeCN){
        this.carTypeCN = carTypeCN;
    }

    @Override
    public int getItemCount() {
        // Counts only the list given to the constructor, and a null list yields zero rows.
        return null != datas ?datas.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoMatterInfos item) {
        TextView tv_start_province = helper.getView(R.id.tv_start_province);
        TextView tv_stop_province = helper.getView(R.id.tv_stop_province);

        if(type==0){
            helper.setVisible(R.id.tv_desc,true);
            // Example: name "Steel", qty 5, unit "t" and car type "Flatbed" give
            // "Steel/5t/Flatbed". An unset unit or type text shows as "null" through string
            // concatenation.
            helper.setText(R.id.tv_desc,item.getName() + "/" + item.getQty() + weightUnitCN + "/" + carTypeCN);
        }else if(type==1){
            helper.setVisible(R.id.tv_desc,false);
            tv_start_province.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tv_stop_province.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tv_start_province.setTextSize(14);
            tv_stop_province.setTextSize(14);
        }
        tv_start_province.setText(item.getStartCity());
        tv_stop_province.setText(item.getEndCity());

    }
}
