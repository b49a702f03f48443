/*
 * Drives a TitleBar from JSON header settings sent by web pages. parseHeaderConf turns the JSON
 * into a TitleBean, saves it as lastConf and applies it, and update later re-applies that saved
 * bean. applyHeaderConf hides the right button and then runs the listed modules in order, each
 * calling one TitleBar method. The other public methods pass single actions straight to the bar.
 */
package com.selrero.perfectdoc.app.titlebar;

import com.selrero.perfectdoc.app.mall.bean.TitleBean;
import com.selrero.perfectdoc.app.title.TitleBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TitleBarHandler {

    /**
     * The bar that every call writes to; the constructor parameter named activity is this
     * TitleBar.
     */
    private TitleBar view;
    /** The header conf applied last, applied again by update. */
    private TitleBean lastConf;

    public TitleBarHandler(TitleBar activity) {
        this.view = activity;
    }

    // Applies each configured header module to the title bar in order.
    private void applyHeaderConf(TitleBean conf) {
        // The right button is hidden before any module runs, even when the module list is null.
        view.hideRightButton();
        ArrayList<String> modules = conf.getHeaderConfModules();
        if (modules != null) {
            for (int i = 0; i < modules.size(); i++) {
                String action = modules.get(i);
                // Modules run in list order on the same bar, e.g. ["back", "left_hide"] calls
                // setBackButton and then resetLeftButton. Unknown names are skipped.
                switch (action) {
                    case "geo":
                        // geo shows the city name as left text and reuses headerConfBack as its
                        // link.
                        view.setLeftLink(conf.getCity_name(), conf.getHeaderConfBack());
                        break;
                    case "back":
                        view.setBackButton(conf.getHeaderConfBack());
                        break;
                    case "home":
                        view.setHomeButton(conf.getHeaderConfHome());
                        break;
                    case "search":
                        view.showSearch(conf.getHeaderConfSearch());
                        break;
                    case "title":
                        view.setTitle(conf.getHeaderConfTitle());
                        break;
                    case "left_hide":
                        view.resetLeftButton();
                        break;
                    case "right_hide":
                        view.clearRightButton();
                        break;
                    case "cart":
                        view.setCartButton(conf.getHeaderConfCartCount(),conf.getHeaderConfCartLink());
                        break;
                }
            }
        }
    }

    public void update() {
        // Does nothing until a parse has succeeded at least once.
        if (lastConf != null) {
            applyHeaderConf(lastConf);
        }
    }

    public void setTitle(String title) {
        view.setTitle(title);
    }

    public void openSearchPage() {
        view.setBackButton("");
    }

    public void reloadPage(){
        view.clickLeft();
    }

    public void dismissHeader() {
        view.resetLeftButton();
    }

    public void parseHeaderConf(String obj) {
        try {
            // Malformed JSON throws here, so lastConf and the bar stay unchanged.
            JSONObject json = new JSONObject(obj);
            TitleBean headerUrl = new TitleBean();
            JSONObject headerConfGeo;
            JSONArray headerConfModules;
            String tempModule;
            // optString gives "" and optInt gives 0 for missing keys, so absent settings become
            // empty values instead of errors.
            headerUrl.setHeaderConfBack(json.optString("headerConfBack"));
            headerUrl.setHeaderConfHome(json.optString("headerConfHome"));
            headerUrl.setHeaderConfSearch(json.optString("headerConfSearch"));
            headerUrl.setHeaderConfTitle(json.optString("headerConfTitle"));
            headerUrl.setHeaderConfCartCount(json.optInt("headerConfCartCount"));
            headerUrl.setHeaderConfCartLink(json.optString("headerConfCartLink"));
            headerConfGeo = json.optJSONObject("headerConfGeo");
            if (headerConfGeo != null){
                // The city name comes from shipping_desc inside headerConfGeo; without that
                // object, city and address are not set.
                headerUrl.setCity_name(headerConfGeo.optString("shipping_desc"));
                headerUrl.setAddress(headerConfGeo.optString("address"));
            }
            headerConfModules = json.optJSONArray("headerConfModules");
            // Without headerConfModules, no list is set on the bean.
            if (headerConfModules != null) {
                ArrayList<String> modules = new ArrayList<>();
                for (int i = 0; i < headerConfModules.length(); i++) {
                    tempModule = headerConfModules.optString(i);
                    modules.add(tempModule);
                }
                headerUrl.setHeaderConfModules(modules);
            }
            // Saved before applying, so update can replay exactly this conf.
            lastConf = headerUrl;
            applyHeaderConf(headerUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
