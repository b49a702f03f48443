package com.selrero.perfectdoc.immune.activity;

import com.selrero.backend.BackendServer;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.DialogHelper;

import org.robolectric.util.ReflectionHelpers;

/** Test seeds of the baby vaccine screens: baby b1 of user 1001, three vaccines, a notice, an article. */
final class ImmuneSeeds {

    static BackendServer start(String notices) {
        return BackendServer.start("{\"vaccines\": ["
                + "{\"id\": \"v1\", \"name\": \"乙肝疫苗\", \"month_age\": \"0\", \"target\": \"出生24小时内\", \"agent\": \"1\","
                + " \"agent_total\": \"3\", \"disease\": \"乙型肝炎\", \"taboo\": \"发热者慎用\", \"side_effects\": \"低热\", \"cycle\": \"0,1,6月\"},"
                + "{\"id\": \"v2\", \"name\": \"卡介苗\", \"month_age\": \"0\", \"target\": \"出生24小时内\", \"agent\": \"1\", \"agent_total\": \"1\"},"
                + "{\"id\": \"v3\", \"name\": \"乙肝疫苗\", \"month_age\": \"1\", \"target\": \"1月龄\", \"agent\": \"2\", \"agent_total\": \"3\"}],"
                + " \"babies\": [{\"id\": \"b1\", \"uid\": \"1001\", \"name\": \"豆豆\", \"birthday\": \"2026-1-5\", \"gender\": \"1\","
                + " \"avatar\": \"\", \"next_vaccine_id\": \"v3\", \"next_vaccine_date\": \"2026-12-30\"}],"
                + " \"baby_vaccines\": [{\"id\": \"bv1\", \"baby_id\": \"b1\", \"vaccine_id\": \"v1\", \"status\": \"0\"}],"
                + " \"articles\": [{\"id\": \"a1\", \"category\": \"4\", \"title\": \"宝宝接种前要注意什么\"}],"
                + " \"baby_notices\": [" + notices + "]}");
    }

    static final String NOTICE = "{\"uid\": \"1001\", \"type\": \"0\", \"baby_id\": \"b1\", \"vaccine_id\": \"v1\","
            + " \"baby_vaccine_id\": \"bv1\", \"vaccine_name\": \"乙肝疫苗\", \"msg\": \"明天接种乙肝疫苗\", \"taboo\": \"发热者慎用\"}";

    static void login(boolean loggedIn) {
        ReflectionHelpers.setStaticField(DialogHelper.class, "dialogShowing", false);
        ReflectionHelpers.setStaticField(DialogHelper.class, "loadingDialog", null);
        ReflectionHelpers.setStaticField(UserPrefs.class, "instance", null);
        ReflectionHelpers.setStaticField(AppointmentPrefs.class, "instance", null);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId(loggedIn ? "1001" : "");
        prefs.setUserFlag(loggedIn);
    }
}
