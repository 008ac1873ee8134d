/*
 * Loads the province, city and district lists for the region pickers from the province.json asset
 * with Gson, as nested beans whose fields carry the JSON's names.
 */
package com.bramerio.wuliuconsignor.base;

import android.content.Context;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * Region data of the province / city / district pickers.
 */
public class LoacationBean {

    /** The region data in assets: [{name, city:[{name, area:[...]}]}]. */
    public static List<JsonBean> read(Context context) {
        // Reads and parses the whole file on every call; nothing is cached, and try-with-resources
        // closes the reader.
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
            // The TypeToken keeps the generic List<JsonBean> type, which Gson needs to build
            // JsonBean items instead of maps.
            return new Gson().fromJson(reader, new TypeToken<List<JsonBean>>() {
            }.getType());
        } catch (IOException e) {
            // The file ships in the app's assets.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A province: {name, city:[{name, area:[...]}]}.
     */
    public static class JsonBean implements IPickerViewData {

        private String name;
        /**
         * Gson fills the private fields by reflection; a key absent from the JSON leaves its field
         * null.
         */
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        @Override
        public String getPickerViewText() {
            // The text a picker shows for this province.
            return name;
        }

        public static class CityBean {

            private String name;
            private List<String> area;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getArea() {
                return area;
            }

            public void setArea(List<String> area) {
                this.area = area;
            }
        }
    }
}
