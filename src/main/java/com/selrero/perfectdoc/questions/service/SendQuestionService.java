/*
 * Submits a free-consultation question in the background. handleStartIntent copies the form from
 * the start intent, writes it to the local database as a QuestionBean with status 1, and
 * broadcasts type 1. It then submits directly, or first uploads the listed images. uploadImages
 * sends one image per request, appends each returned img_id to the comma-separated imageIds, and
 * calls itself on the shrinking list; when the list is empty it calls submitQuestion. The result
 * goes out on the "intent_filter_ask_question" broadcast. A "200" code with data deletes the
 * record and sends type 0. Other outcomes save status 2, send type 2 and stop the service.
 */
package com.selrero.perfectdoc.questions.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.selrero.perfectdoc.http.MultipartParams;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.questions.bean.QuestionBean;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class SendQuestionService extends Service {

	private RequestQueue requestQueue;
	private UserPrefs userInfo;
	/**
	 * Form values copied from the start intent in handleStartIntent and read later by
	 * submitQuestion when the request is built.
	 */
	private String title, content, doctorId, sex, imageIds, patientName;
	private String departmentId, department;
	private int age;
	/**
	 * Replaced by the intent's list on each start, then emptied one entry at a time by
	 * uploadImages.
	 */
	private ArrayList<String> imageList = new ArrayList<>();
	private DbUtils dbUtils;
	/**
	 * The database row for the current submission; every response path updates it or deletes it.
	 */
	private QuestionBean questionBean;
	private String imagePath0, imagePath1, imagePath2, imagePath3, imagePath4, imagePath5, imagePath6, imagePath7;
	private int questionId;
	private Map<String, Boolean> uploadStatus = new HashMap<>();

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service is only started with an intent.
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

		// A null intent carries no question to send, so the service stops at once.
		if (intent != null) {
			handleStartIntent(intent);
		} else {
			stopSelf();
		}
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

	}

	private void submitQuestion() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("subject", title);
		params.put("content", content);
		params.put("gender", sex);
		params.put("age", age + "");
		// Still null when no image returned an id, otherwise a list such as "12,15".
		params.put("images", imageIds);
		params.put("kid", departmentId);
		params.put("keshi_text", department);
		params.put("author", patientName);

		// doctor_id and uuid are added only when non-empty, and uid only for a verified session,
		// so these keys may be absent from the form.
		if (!TextUtils.isEmpty(doctorId)) {
			params.put("doctor_id", doctorId);
		}
		if (!TextUtils.isEmpty(userInfo.getUserUuid())) {
			params.put("uuid", userInfo.getUserUuid());
		}
		if (UserSession.isUserVerified()) {
			params.put("uid", userInfo.getUserId());
		}

		Logger2.debug("免费咨询->提交->" + params);
		JsonRequest request = new JsonRequest(ApiUrls.FREE_CONSULT_SUBMIT,
				params, new ResponseListener() {
					@Override
					public boolean onFailure(Object s) {
						return handleFailure((JSONObject) s);
					}

					@Override
					public void onSuccess(Object s) {
						handleSuccess((JSONObject) s);
					}

					public void handleSuccess(final JSONObject response) {
						JSONObject object = response;
						JSONObject data = object.optJSONObject("data");
						// optString turns a numeric code into text, so 200 and "200" both match.
						if ("200".equals(object.optString("code"))) {
							if (data != null) {
								// Stores the uuid from the server in preferences, so later
								// requests send it.
								userInfo.setUserUuid(data.optString("uuid"));

								ToastUtils.show("提问成功");

								Intent intent = new Intent(
										"intent_filter_ask_question");
								// Posted as sticky, so a subscriber that registers after this
								// point still receives the event.
								EventBus.getDefault().postSticky("intent_filter_MY_question");
								intent.putExtra("id", questionId);
								intent.putExtra("type", 0);
								sendBroadcast(intent);

								try {
									dbUtils.delete(questionBean);
									// stopSelf runs only if the call above does not throw. The
									// failure paths in this listener call stopSelf after their
									// broadcast.
									stopSelf();
								} catch (DbException e) {
									e.printStackTrace();
								}

							}
						} else {
							// Every unsuccessful path saves status 2 and broadcasts type 2 with
							// the same id.
							questionBean.setStatus(2);
							try {
								dbUtils.saveOrUpdate(questionBean);
							} catch (DbException e) {
								e.printStackTrace();
							}

							Intent intent = new Intent(
									"intent_filter_ask_question");
							intent.putExtra("id", questionId);
							intent.putExtra("type", 2);
							sendBroadcast(intent);
							stopSelf();
						}
					}

					public boolean handleFailure(JSONObject response) {
						questionBean.setStatus(2);
						try {
							dbUtils.saveOrUpdate(questionBean);
						} catch (DbException e) {
							e.printStackTrace();
						}

						Intent intent = new Intent("intent_filter_ask_question");
						intent.putExtra("id", questionId);
						intent.putExtra("type", 2);
						sendBroadcast(intent);
						stopSelf();
						return false;
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						questionBean.setStatus(2);
						try {
							dbUtils.saveOrUpdate(questionBean);
						} catch (DbException e) {
							e.printStackTrace();
						}

						Intent intent = new Intent("intent_filter_ask_question");
						intent.putExtra("id", questionId);
						intent.putExtra("type", 2);
						sendBroadcast(intent);
						stopSelf();
					}
				});
		requestQueue.add(request);
	}

	// Uploads the images one by one, collecting their ids, then submits the question
	private void uploadImages(final List<String> imageList) {
		// Base case of the recursion: an empty or null list moves straight on to submitQuestion.
		if (imageList != null && imageList.size() > 0) {
			requestQueue = RequestManager.getRequestQueue();
			MultipartParams params = UrlBuilder.createParams(null);
			final String path = imageList.get(0);
			// The file name is the text after the last '/' separator, so "/sdcard/a.jpg" is sent
			// as "a.jpg".
			params.addFile("file", path.substring(path.lastIndexOf('/') + 1),
					ImageOptionsFactory.compress(1200, 1200, path), true);
			JsonRequest request = new JsonRequest(ApiUrls.UPLOAD_IMAGE, params,
					new ResponseListener() {
						@Override
						public boolean onFailure(Object s) {
							return handleFailure((JSONObject) s);
						}

						@Override
						public void onSuccess(Object s) {
							handleSuccess((JSONObject) s);
						}

						public void handleSuccess(final JSONObject response) {
							JSONObject object = response;
							JSONObject data = object.optJSONObject("data");
							if (data != null) {
								String imgId = data.optString("img_id");
								if (!TextUtils.isEmpty(imgId)) {
									// The first id starts the list and later ids are joined with
									// commas, for example "12", then "12,15".
									if (TextUtils.isEmpty(imageIds)) {
										imageIds = imgId;
									} else {
										imageIds += ("," + imgId);
									}
								}
							}
							// The path is removed whether or not an id came back, so an image
							// without an id is skipped and the chain moves on.
							imageList.remove(path);
							uploadImages(imageList);
						}

						public boolean handleFailure(JSONObject response) {
							// A failed upload also drops its path and continues, so one bad image
							// does not stop the question from being submitted.
							imageList.remove(path);
							uploadImages(imageList);
							return false;
						}

						@Override
						public void onErrorResponse(VolleyError error) {
							imageList.remove(path);
							uploadImages(imageList);
						}
					});
			requestQueue.add(request);
		} else {
			submitQuestion();
		}
	}

	private void handleStartIntent(Intent intent) {
		Calendar now = Calendar.getInstance();
		userInfo = UserPrefs.getInstance(getApplicationContext());
		dbUtils = DbUtils.create(getApplicationContext());

		requestQueue = RequestManager.getRequestQueue();
		title = intent.getStringExtra("title");
		content = intent.getStringExtra("content");
		doctorId = intent.getStringExtra("doctor_id");
		age = intent.getIntExtra("age", 0);
		sex = intent.getStringExtra("sex");
		departmentId = intent.getStringExtra("departmentId");
		department = intent.getStringExtra("department");
		// May be null if the extra is missing; uploadImages then submits at once.
		imageList = intent.getStringArrayListExtra("imageList");
		// Reset on each start so ids from an earlier run are not sent again.
		imageIds = null;
		patientName = intent.getStringExtra("patient_name");

		imagePath0 = intent.getStringExtra("image0");
		imagePath1 = intent.getStringExtra("image1");
		imagePath2 = intent.getStringExtra("image2");
		imagePath3 = intent.getStringExtra("image3");
		imagePath4 = intent.getStringExtra("image4");
		imagePath5 = intent.getStringExtra("image5");
		imagePath6 = intent.getStringExtra("image6");
		imagePath7 = intent.getStringExtra("image7");

		// -1 is the default when no "id" extra is present, and it selects the insert branch below.
		questionId = intent.getIntExtra("id", -1);

		questionBean = new QuestionBean();
		questionBean.setTitle(title);
		questionBean.setContent(content);
		questionBean.setDoctorId(doctorId);
		questionBean.setAge(age);
		questionBean.setSex(sex);
		questionBean.setDepartmentId(departmentId);
		questionBean.setDepartment(department);
		// Java string concatenation writes an absent path as the text "null", so only image0
		// "a.jpg" gives "a.jpg,null,null,null,null,null,null,null".
		questionBean.setImages(imagePath0 + "," + imagePath1 + "," + imagePath2
				+ "," + imagePath3 + "," + imagePath4 + "," + imagePath5 + ","
				+ imagePath6 + "," + imagePath7);
		questionBean.setStatus(1);
		// Seconds since the epoch, narrowed to int.
		questionBean.setCreateTime((int) (now.getTimeInMillis() / 1000));

		Logger2.debug("detailBean = " + questionBean);

		try {
			if (questionId == -1) {// INSERT
				dbUtils.save(questionBean);
				// Reloads the row with the highest _id (descending order), which picks up the id
				// the database gave the row just saved.
				questionBean = (QuestionBean) dbUtils.findFirst(Selector.from(QuestionBean.class).orderBy("_id", true));

			} else {
				questionBean.setId(questionId);
				dbUtils.saveOrUpdate(questionBean);
			}

		} catch (DbException e) {
			e.printStackTrace();
		}

		Intent broadcast = new Intent("intent_filter_ask_question");
		// Sends the id from the intent, which is still -1 for a newly inserted question.
		broadcast.putExtra("id", questionId);
		broadcast.putExtra("type", 1);
		sendBroadcast(broadcast);

		// Chooses the path from the eight single-image extras, while the upload itself walks
		// imageList.
		if (TextUtils.isEmpty(imagePath0)
				&& TextUtils.isEmpty(imagePath1)
				&& TextUtils.isEmpty(imagePath2)
				&& TextUtils.isEmpty(imagePath3)
				&& TextUtils.isEmpty(imagePath4)
				&& TextUtils.isEmpty(imagePath5)
				&& TextUtils.isEmpty(imagePath6)
				&& TextUtils.isEmpty(imagePath7)) {
			submitQuestion();
		} else {
			uploadImages(imageList);
		}
	}
}
