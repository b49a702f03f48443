package com.selrero.perfectdoc.immune.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.immune.activity.BabyVaccineManagementActivity;
import com.selrero.perfectdoc.immune.activity.PromptDialogActivity;

import java.util.Calendar;
import java.util.HashMap;

/**
 * A baby's next vaccine dose. setNextVaccine asks for its date and saves it: then the plan, the
 * notices and the baby page reload and the prompt closes; when it is cancelled or refused,
 * "dismiss_loading" is sent. remind prompts the user to set the next dose.
 */
public class VaccineReminderUtils {

    public static void setNextVaccine(final Context context, final String babyId, final String vaccineId,
                                      final int editPosition) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                saveNextVaccine(context, babyId, vaccineId, year + "-" + (month + 1) + "-" + day, editPosition);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                context.sendBroadcast(new Intent("dismiss_loading"));
            }
        });
        dialog.show();
    }

    private static void saveNextVaccine(final Context context, String babyId, String vaccineId, String date,
                                        final int editPosition) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("baby_id", babyId);
        params.put("next_vaccine_id", vaccineId);
        params.put("next_vaccine_date", date);
        RequestManager.getRequestQueue().add(new ApiRequest2(ApiUrls.SET_NEXT_VACCINE, params, new ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                context.sendBroadcast(new Intent("refresh_inoculation_plan"));
                context.sendBroadcast(new Intent("refresh_baby_notice_list"));
                context.sendBroadcast(new Intent(BabyVaccineManagementActivity.REFRESH_BABY_LIST_ACTION)
                        .putExtra(BabyVaccineManagementActivity.EDIT_POSITION_EXTRA, editPosition));
                context.sendBroadcast(new Intent("finish_prompt_dialog"));
            }

            @Override
            public boolean onFailure(Object response) {
                context.sendBroadcast(new Intent("dismiss_loading"));
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.show(R.string.tips_not_responding);
                context.sendBroadcast(new Intent("dismiss_loading"));
            }
        }));
    }

    /** Opens the prompt to set the date of the baby's next vaccine. */
    public static void remind(Context context, String babyId, String vaccineId, int editPosition) {
        Intent intent = new Intent(context, PromptDialogActivity.class);
        intent.putExtra(PromptDialogActivity.babyIdExtra, babyId);
        intent.putExtra(PromptDialogActivity.vaccineIdExtra, vaccineId);
        intent.putExtra(PromptDialogActivity.promptExtra, "请设置下一针的接种时间");
        context.startActivity(intent);
    }
}
