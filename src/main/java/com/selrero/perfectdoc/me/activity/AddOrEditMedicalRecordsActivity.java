/*
 * Runs a form for creating or editing a patient's medical record. It has two image grids
 * (medication pictures and check-report pictures), dialogs for gender and birthday, a
 * treatment-date picker, hospital selection through another screen, and voice input for the
 * illness description. An extra on the launching intent picks add or edit mode; in edit mode the
 * record's fields and server images fill the views and a delete-record control is shown. Local
 * pictures picked in this session are kept as file paths beside the grid lists, and on save the
 * record plus those paths go to an add or edit request. Success broadcasts a list-refresh action
 * and closes the screen; server images are deleted at once through their own request.
 */
package com.selrero.perfectdoc.me.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.request.AddMedicalRecordRequest;
import com.selrero.perfectdoc.request.EditMedicalRecordRequest;
import com.selrero.perfectdoc.me.adapter.ImageGridAdapter;
import com.selrero.perfectdoc.me.adapter.ImageGridAdapter.OnImageDeleteListener;
import com.selrero.perfectdoc.me.model.ImageItem;
import com.selrero.perfectdoc.me.model.MedicalRecord;
import com.selrero.perfectdoc.questions.view.SteadyGridView;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.CommonEditActivity;
import com.selrero.perfectdoc.ui.PhotoBrowserActivity;
import com.selrero.perfectdoc.utils.ActivityUtils;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.DateUtils;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.widget.DatePickerLayout;
import com.selrero.perfectdoc.widget.DatePickerLayout.DateChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 添加或编辑病历
 */
public class AddOrEditMedicalRecordsActivity extends BaseActivity2 implements
		OnClickListener, OnItemClickListener, OnCheckedChangeListener {

	/**
	 * Intent extra key whose string value must equal one of the two values below for parseIntent
	 * to set a mode.
	 */
	public static final String ADD_MEDICAL_RECORDS_KEY = "KEY_ADD_MEDICAL_RECORDS";
	/** 以新增形式进入该类 */
	public static final String ADD_MEDICAL_RECORDS_VALUE = "VALUE_ADD_MEDICAL_RECORDS";
	public static final String EDIT_MEDICAL_RECORDS_VALUE = "VALUE_EDIT_MEDICAL_RECORDS";
	public static final String MEDICAL_RECORDS_ENTITY_KEY = "KEY_MEDICAL_RECORDS_ENTITY";
	
	/** 医院选择界面回传码 */
	private final int hospitalRequestCode = 19;

	public static final int MODE_ADD = 1;
	public static final int MODE_EDIT = 2;

	private EditText patientNameEdit;
	private TextView patientGenderView;
	private TextView patientBirthdayView;
	private EditText illnessDescEdit;
	private TextView treatmentDateView;
	private TextView hospitalView;
	private EditText doctorEdit;
	private TextView medicationDescView;

	private LinearLayout deleteRecordsLayout;

	private SteadyGridView medicalUsePicGrid;
	private SteadyGridView checkReportPicGrid;

	/**
	 * Grid backing lists, handed to the adapters in initViews; changing them and then calling
	 * notifyDataSetChanged redraws the grid. In edit mode the server images sit at the front and
	 * local picks are appended after them.
	 */
	private List<ImageItem> mMedicalUsePicList;
	private List<ImageItem> mCheckReportPicList;

	private List<ImageItem> mMedicalUseTransferList;
	private List<ImageItem> mCheckReportTransferList;

	/**
	 * Snapshot of the server images loaded in fillViews. Its size is the grid position where local
	 * picks begin, which deleteImage uses to turn a grid position into an index into the new-path
	 * lists.
	 */
	private List<ImageItem> mOriginalMedicalUseList;
	private List<ImageItem> mOriginalCheckReportList;
	private ImageGridAdapter medicalUseAdapter;

	private ImageGridAdapter checkReportAdapter;
	private MedicalRecord medicalRecord;

	private final int addModeFlag = 1;
	private final int editModeFlag = 2;
	/**
	 * Stays 0 when the intent has no matching mode extra. In that case the delete layout is hidden
	 * and saveRecord takes the add branch.
	 */
	private int operateMode = 0;

	/**
	 * Records which grid opened the photo picker, so onActivityResult knows which list receives
	 * the picked image and whether medication text applies; the picker's cancel button resets it
	 * to 0.
	 */
	private int pickerType = 0;
	private final int checkReportPicType = 1;
	private final int medicalUsePicType = 2;

	private RequestQueue requestManager;
	private static final String DELETE_RECORDS_TAG = "TAG_DELELTE_RECORDS_REQUEST";
	private static final String SAVE_RECORDS_TAG = "TAG_SAVE_MEDICAL_RECORDS";

	private static final String DELETE_IMAGE_TAG = "TAG_DELETE_SINGLE_IMAGE";

	/** 图片浏览界面回传码 */
	private static final int PHOTO_BROWSER_REQUEST_CODE = 18;

	private ArrayList<String> newMedicalUsePaths;
	private ArrayList<String> newCheckReportPaths;

	private Calendar today;
	/**
	 * Both are rebuilt each time showDatePicker opens; selectedDate is a clone of today so it
	 * keeps today's time of day.
	 */
	private Calendar selectedDate;

	/**
	 * Set just before deleteImage runs. The server branch reads it again in its response callback,
	 * so it tells that callback which grid to update.
	 */
	private int deleteTarget = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_or_edit_records);

		// Every list is created before parseIntent and initViews because the adapters are built on
		// these same list objects and fillViews fills them.
		requestManager = RequestManager.getRequestQueue();
		mOriginalMedicalUseList = new ArrayList<ImageItem>();
		mOriginalCheckReportList = new ArrayList<ImageItem>();

		mMedicalUsePicList = new ArrayList<ImageItem>();
		mCheckReportPicList = new ArrayList<ImageItem>();

		newMedicalUsePaths = new ArrayList<String>();
		newCheckReportPaths = new ArrayList<String>();
		// parseIntent must come first: initViews reads operateMode and medicalRecord to decide
		// visibility and whether to fill the views.
		parseIntent(getIntent());
		initViews();
	}

	/**
	 * 
	 * 处理跳转到该页面的意图
	 * 
	 * @param intent
	 */
	private void parseIntent(Intent intent) {
		if (intent != null && intent.hasExtra(ADD_MEDICAL_RECORDS_KEY)) {
			String stringExtra = intent.getStringExtra(ADD_MEDICAL_RECORDS_KEY);
			if (stringExtra.equals(ADD_MEDICAL_RECORDS_VALUE)) {
				operateMode = addModeFlag;
				titleText.setText(getString(R.string.add_medical_records));
			} else if (stringExtra.equals(EDIT_MEDICAL_RECORDS_VALUE)) {
				operateMode = editModeFlag;
				titleText.setText(getString(R.string.edit_medical_records));
				// Edit mode expects the record under MEDICAL_RECORDS_ENTITY_KEY; the next line
				// reads its id directly.
				medicalRecord = (MedicalRecord) intent.getSerializableExtra(MEDICAL_RECORDS_ENTITY_KEY);
				Logger2.d(medicalRecord.getId() + " ==========================");
			}
		}
	}

	/**
	 * 
	 * 填充视图信息
	 */
	private void initViews() {
		patientNameEdit = (EditText) findViewById(R.id.et_records_patient_name);
		patientGenderView = (TextView) findViewById(R.id.tv_records_patient_gender);
		patientBirthdayView = (TextView) findViewById(R.id.tv_records_patient_birthday);
		illnessDescEdit = (EditText) findViewById(R.id.et_records_desc);
		treatmentDateView = (TextView) findViewById(R.id.tv_treatment_date);
		hospitalView = (TextView) findViewById(R.id.tv_records_hospital);
		doctorEdit = (EditText) findViewById(R.id.et_treatment_doctor);
		patientBirthdayView.setOnClickListener(this);
		hospitalView.setOnClickListener(this);
		patientGenderView.setOnClickListener(this);
		medicationDescView = (TextView) findViewById(R.id.tv_medication_desc);

		findViewById(R.id.tv_treatment_date).setOnClickListener(this);
		findViewById(R.id.iv_voice).setOnClickListener(this);

		medicalUsePicGrid = (SteadyGridView) findViewById(R.id.gv_medical_use_pic);
		checkReportPicGrid = (SteadyGridView) findViewById(R.id.gv_check_report_pic);

		medicalUsePicGrid.setOnItemClickListener(this);
		checkReportPicGrid.setOnItemClickListener(this);

		deleteRecordsLayout = (LinearLayout) findViewById(R.id.ll_delete_records);
		// The delete-record control gets a click listener and becomes visible only in edit mode.
		if (operateMode == editModeFlag) {
			deleteRecordsLayout.setOnClickListener(this);
			deleteRecordsLayout.setVisibility(View.VISIBLE);
		} else {
			deleteRecordsLayout.setVisibility(View.GONE);
		}

		medicalUseAdapter = new ImageGridAdapter(this, mMedicalUsePicList);
		medicalUsePicGrid.setAdapter(medicalUseAdapter);

		checkReportAdapter = new ImageGridAdapter(this, mCheckReportPicList);
		checkReportPicGrid.setAdapter(checkReportAdapter);

		// Without an incoming record, an empty MedicalRecord is created so saveRecord always has
		// an object to fill.
		if (medicalRecord != null) {
			fillViews();
		} else {
			medicalRecord = new MedicalRecord();
		}

		// The adapter reports the tapped image's id and grid position. The confirm dialog's
		// negative button only closes it; the positive button stores which grid is affected and
		// then deletes.
		medicalUseAdapter.setOnImageDeleteListener(new OnImageDeleteListener() {

			@Override
			public void onDelete(final String imageId, final int position) {
				DialogUtils2.showConfirmDialog(AddOrEditMedicalRecordsActivity.this,"\u60a8\u786e\u5b9a\u8981\u5220\u9664\u5f53\u524d\u56fe\u7247\u5417\uff1f", "\u786e\u5b9a", "\u53d6\u6d88",new OnClickListener() {
					@Override
					public void onClick(View v) {
						switch (v.getId()) {
						case R.id.negtive_btn_layout:
							ActivityUtils.dismissDialog();
							break;
						case R.id.positive_btn_layout:
							deleteTarget = medicalUsePicType;
							deleteImage(imageId, position);
							break;
						default:
							break;
						}
					}
				});
			}
		});

		// Same confirm flow as the medication grid, but it marks the check-report grid as the
		// delete target.
		checkReportAdapter.setOnImageDeleteListener(new OnImageDeleteListener() {

			@Override
			public void onDelete(final String imageId, final int position) {
				DialogUtils2.showConfirmDialog(AddOrEditMedicalRecordsActivity.this,"\u60a8\u786e\u5b9a\u8981\u5220\u9664\u5f53\u524d\u56fe\u7247\u5417\uff1f", "\u786e\u5b9a", "\u53d6\u6d88",new OnClickListener() {
					@Override
					public void onClick(View v) {
						switch (v.getId()) {
						case R.id.negtive_btn_layout:
							ActivityUtils.dismissDialog();
							break;
						case R.id.positive_btn_layout:
							deleteTarget = checkReportPicType;
							deleteImage(imageId, position);
							break;
						default:
							break;
						}
					}
				});
			}
		});
	}

	/**
	 * Numeric gender code sent on save. It stays 0 until fillViews parses it from the record or a
	 * radio button in the sex dialog sets 1 or 2.
	 */
	private int gender = 0;

	/**
	 * 
	 * 填充视图中病历信息
	 */
	private void fillViews() {
		patientNameEdit.setText(medicalRecord.getPatientName());
		// The record's gender must be an integer string; parseInt throws NumberFormatException on
		// anything else.
		gender = Integer.parseInt(medicalRecord.getGender());
		// Codes 1 and 2 each get their own label, and every other code gets a third label.
		String genderText = (gender == 1) ? "\u7537" : ((gender == 2) ? "\u5973" : "\u672a\u77e5");
		patientGenderView.setText(genderText);
		patientBirthdayView.setText(medicalRecord.getBirthday());
		illnessDescEdit.setText(medicalRecord.getIllnessDesc());
		treatmentDateView.setText(medicalRecord.getTreatmentDate());
		doctorEdit.setText(medicalRecord.getDoctor());
		hospitalView.setText(medicalRecord.getHospital());
		medicationDescView.setText(medicalRecord.getMedicationDesc());
		// Each server image list is copied twice, into the grid list and into the snapshot, so
		// originals fill the front of the grid and the snapshot size marks where local picks
		// start.
		if (operateMode == editModeFlag) {
			mMedicalUsePicList.clear();
			mMedicalUsePicList.addAll(medicalRecord.getMedicalUseImages());
			// Editable adapters treat their last cell as the add tile in onItemClick.
			medicalUseAdapter.setEditable(true);
			medicalUseAdapter.notifyDataSetChanged();
			mOriginalMedicalUseList.addAll(medicalRecord.getMedicalUseImages());
			mCheckReportPicList.clear();
			checkReportAdapter.setEditable(true);
			mCheckReportPicList.addAll(medicalRecord.getCheckReportImages());
			checkReportAdapter.notifyDataSetChanged();
			mOriginalCheckReportList.addAll(medicalRecord.getCheckReportImages());
		} else {
			mMedicalUsePicList.clear();
			mCheckReportPicList.clear();
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// The right title button becomes the save action; its clicks come back here as
		// title_btn_right.
		super.setTitleRight(getString(R.string.save), 0);
		super.setTitleLeft("", R.drawable.ic_back_btn_white);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_btn_left:
			// Leaving through the back button needs confirmation; only the positive button
			// finishes the screen.
			DialogUtils2.showConfirmDialog(this,"\u60a8\u786e\u5b9a\u8981\u653e\u5f03\u7f16\u8f91\u5f53\u524d\u7684\u75c5\u5386\u5417\uff1f", "\u786e\u5b9a", 
					"\u53d6\u6d88",
					new OnClickListener() {
				@Override
				public void onClick(View v) {
					switch (v.getId()) {
					case R.id.positive_btn_layout:
						AddOrEditMedicalRecordsActivity.this.finish();
						break;
	
					default:
						break;
					}
				}
			});
			break;
		case R.id.title_btn_right:
			saveRecord();
			break;
		case R.id.tv_records_patient_gender:
			showSexDialog();
			break;
		case R.id.tv_records_patient_birthday:
			showBirthdayDialog();
			break;
		case R.id.iv_voice:
			// Each recognition result is appended to the illness description, so results delivered
			// over several callbacks add up in order.
			startVoiceInput(new RecognizerDialogListener() {

				@Override
				public void onResult(RecognizerResult result, boolean isLast) {
					EditText et = (EditText) AddOrEditMedicalRecordsActivity.this.findViewById(R.id.et_records_desc);
					appendVoiceText(et, result.getResultString());
				}

				@Override
				public void onError(SpeechError error) {
				}
			});
			break;
		case R.id.tv_treatment_date:
			showDatePicker();
			break;
		case R.id.tv_records_hospital:
			// The hospital list screen returns its choice in the "result" extra, which
			// onActivityResult shows under hospitalRequestCode.
			Intent intent = new Intent(this, SelectSortActivity.class);
			intent.putExtra("type_name", "\u533b\u9662");
			startActivityForResult(intent, hospitalRequestCode);
			break;
		case R.id.ll_delete_records:
			if (operateMode == editModeFlag) {
				DialogUtils2.showConfirmDialog(this,"\u60a8\u786e\u5b9a\u8981\u5220\u9664\u5f53\u524d\u7684\u75c5\u5386\u5417\uff1f", "\u786e\u5b9a", "\u53d6\u6d88",new OnClickListener() {
							@Override
							public void onClick(View v) {
								switch (v.getId()) {
								case R.id.positive_btn_layout:
									deleteRecord();
									break;
								default:
									break;
								}
							}
						});
			}
			break;
		// The photo picker dialog's buttons arrive here because this activity is passed to
		// showPickerDialog as their click listener.
		case R.id.dialog_get_pic_btn_cancel:
			PhotoPicker.dismiss();
			pickerType = 0;
			break;
		case R.id.dialog_get_pic_from_camera:
			// Camera (6666) and album (8888) results go through the same branch of
			// onActivityResult.
			PhotoPicker.takePhoto(this, 6666);
			PhotoPicker.dismiss();
			break;
		case R.id.dialog_get_pic_from_album:
			PhotoPicker.pickFromAlbum(this, 8888);
			PhotoPicker.dismiss();
			break;
		// The text option acts only when the medication grid opened the picker. It opens a shared
		// editor with the current text and a 400-character limit, and the result comes back under
		// 2439.
		case R.id.dialog_input_text :
			if (pickerType == medicalUsePicType) {
				String medicationDesc = medicationDescView.getText().toString();
				Intent editIntent = new Intent(this, CommonEditActivity.class);
				editIntent.putExtra("key_hint", getString(R.string.input_medical_hint));
				editIntent.putExtra("key_max_length", 400);
				editIntent.putExtra("key_content", medicationDesc);
				startActivityForResult(editIntent, 2439);
				PhotoPicker.dismiss();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		switch (parent.getId()) {
		case R.id.gv_medical_use_pic:
			// When editable, the last cell is the add tile. For example, if the adapter reports a
			// count of 4, tapping position 3 opens the picker and positions 0 to 2 open the photo
			// browser.
			if (position == medicalUseAdapter.getCount()-1 && medicalUseAdapter.editable) {
				pickerType = medicalUsePicType;
				PhotoPicker.showPickerDialog(this, pickerType,true,  this);
			} else {
				// Paths and ids are extracted in grid order, so the browser index matches the
				// tapped position.
				openPhotoBrowser(position,extractPaths(mMedicalUsePicList),extractIds(mMedicalUsePicList));
			}
			break;
		case R.id.gv_check_report_pic:
			if (position == checkReportAdapter.getCount()-1 && checkReportAdapter.editable) {
				pickerType = checkReportPicType;
				PhotoPicker.showPickerDialog(this, pickerType, false, this);
			} else {
				openPhotoBrowser(position,extractPaths(mCheckReportPicList),extractIds(mCheckReportPicList) );
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 
	 * 打开图片浏览器，浏览大图
	 *
	 * @param position
	 */
	private void openPhotoBrowser(int position,ArrayList<String> paths, ArrayList<String> ids) {
		Intent intent = new Intent(AddOrEditMedicalRecordsActivity.this,PhotoBrowserActivity.class);
		// Both branches attach the same extras; with operateMode 0 the browser gets only the
		// index.
		if (operateMode == editModeFlag) {
			intent.putStringArrayListExtra("images", paths);
			intent.putExtra("IMAGE_IDS", ids);
		} else if (operateMode == addModeFlag) {
			intent.putStringArrayListExtra("images", paths);
			intent.putExtra("IMAGE_IDS", ids);
		}
		intent.putExtra("index", position);
		// Deletion inside the browser is turned off; images are removed only through the grid's
		// delete callback.
		intent.putExtra("show_delete",false);
		startActivityForResult(intent,PHOTO_BROWSER_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK are ignored, so a cancelled pick leaves pickerType as it
		// was.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case hospitalRequestCode:
				String result = data.getStringExtra("result");
				hospitalView.setText(result);
				break;
			case 2439:// 用药描述编辑结果
				String medicationDesc = data.getStringExtra("result");
				// The edited text is shown only if the medication grid opened the picker, since
				// that grid's picker leads to this editor.
				if (pickerType == medicalUsePicType) {
					TextView tv = (TextView) findViewById(R.id.tv_medication_desc);
					tv.setText(medicationDesc);
				}
				break;
			case 6666:
			case 8888:
				// Duplicate checks compare only with paths picked in this session, not with server
				// images already in the grid.
				String path = PhotoPicker.getResultPath(this, requestCode, resultCode, data);
				if (!TextUtils.isEmpty(path)) {
					medicalUseAdapter.setEditable(true);
					checkReportAdapter.setEditable(true);
					if (pickerType == medicalUsePicType) {
						if(newMedicalUsePaths.contains(path)){
							ToastUtils.show("\u56fe\u7247\u5df2\u7ecf\u5b58\u5728\uff01");
						}else{
							newMedicalUsePaths.add(path);
							ImageItem item = new ImageItem();
							item.setUrl("file://" + path);
							mMedicalUsePicList.add(item);
							medicalUseAdapter.notifyDataSetChanged();
						}
						
					} else if (pickerType == checkReportPicType) {
						if(newCheckReportPaths.contains(path)){
							ToastUtils.show("\u56fe\u7247\u5df2\u7ecf\u5b58\u5728\uff01");
						}else{
							newCheckReportPaths.add(path);
							ImageItem item = new ImageItem();
							item.setUrl("file://" + path);
							mCheckReportPicList.add(item);
							checkReportAdapter.notifyDataSetChanged();
						}
						
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 
	 * 删除病历
	 */
	private void deleteRecord() {
		// Sends the user id and record id. On success it broadcasts a list refresh and finishes;
		// on error or failure it shows a toast and stays on the form.
		showLoading();
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("uid", UserSession.getUserId());
		paramsMap.put("patient_illness_id", medicalRecord.getId());
		JsonRequest jsonRequest = new JsonRequest(ApiUrls.DELETE_MEDICAL_RECORD,
				paramsMap, new ResponseListener<JSONObject>() {
					@Override
					public void onError(VolleyError error) {
						ToastUtils.show(R.string.tips_not_responding);
						dismissLoading();
					}

					@Override
					public boolean onFailure(JSONObject jsonResponse) {
						ToastUtils.show(R.string.tips_not_responding);
						dismissLoading();
						return false;
					}

					@Override
					public void onSuccess(JSONObject jsonResponse) {
						AddOrEditMedicalRecordsActivity.this.sendBroadcast(new Intent("ACTION_REFRESH_RECORDS_LIST"));
						dismissLoading();
						finish();
					}
				});
		jsonRequest.setTag(DELETE_RECORDS_TAG);
		requestManager.add(jsonRequest);
	}

	/**
	 * 
	 * 保存病历信息
	 */
	private void saveRecord() {

		String patientName = patientNameEdit.getText().toString().trim();
		String patientGender = patientGenderView.getText().toString().trim();
		String patientBirthday = patientBirthdayView.getText().toString().trim();
		String illnessDesc = illnessDescEdit.getText().toString().trim();
		String treatmentDate = treatmentDateView.getText().toString().trim();
		String hospital = hospitalView.getText().toString().trim();

		String medicationDesc = medicationDescView.getText().toString().trim();

		// Required fields are checked in a fixed order. The first empty one shows its toast and
		// returns before the save button is disabled.
		if (TextUtils.isEmpty(patientName)) {
			ToastUtils.show("\u8bf7\u8f93\u5165\u60a3\u8005\u59d3\u540d");
			return;
		} else if (TextUtils.isEmpty(patientGender)) {
			ToastUtils.show("\u8bf7\u8f93\u5165\u60a3\u8005\u6027\u522b");
			return;
		} else if (TextUtils.isEmpty(patientBirthday)) {
			ToastUtils.show("\u8bf7\u8f93\u5165\u60a3\u8005\u5e74\u9f84");
			return;
		} else if (TextUtils.isEmpty(illnessDesc)) {
			ToastUtils.show("\u8bf7\u8f93\u5165\u60a3\u8005\u7684\u75be\u75c5\u63cf\u8ff0");
			return;
		} else if (TextUtils.isEmpty(treatmentDate)) {
			ToastUtils.show("\u8bf7\u8f93\u5165\u60a3\u8005\u7684\u5c31\u8bca\u65e5\u671f");
			return;
		} else if (TextUtils.isEmpty(hospital)) {
			ToastUtils.show("\u8bf7\u8f93\u5165\u60a3\u8005\u5c31\u8bca\u533b\u9662");
			return;
		}

		// Blocks repeat saves while the request is in flight; the failure and error callbacks turn
		// it back on, and success finishes the screen.
		rightButton.setClickable(false);

		String doctor = doctorEdit.getText().toString().trim();

		medicalRecord.setPatientName(patientName);
		// The numeric code is sent, not the label text; for example, gender 2 is stored as "2".
		medicalRecord.setGender(gender + "");
		medicalRecord.setBirthday(patientBirthday);
		medicalRecord.setIllnessDesc(illnessDesc);
		medicalRecord.setTreatmentDate(treatmentDate);
		medicalRecord.setHospital(hospital);

		// An empty doctor field leaves the record's existing doctor value unchanged, and the
		// medication description below follows the same rule.
		if (!TextUtils.isEmpty(doctor))
			medicalRecord.setDoctor(doctor);

		if (!TextUtils.isEmpty(medicationDesc))
			medicalRecord.setMedicationDesc(medicationDesc);

		showLoading();

		// 编辑模式则调用修改病历的接口
		if (operateMode == editModeFlag) {

			// Only newly picked local paths are passed; server images already stored stay as they
			// are, and their deletions were already sent one by one.
			EditMedicalRecordRequest editMedicalRecordRequest = 
					new EditMedicalRecordRequest(medicalRecord,newMedicalUsePaths,newCheckReportPaths);
			editMedicalRecordRequest.execute(new ResponseListener<JSONObject>() {
				@Override
				public boolean onFailure(JSONObject jsonResponse) {
					ToastUtils.show(R.string.tips_not_responding);
					dismissLoading();
					rightButton.setClickable(true);
					return false;
				}
				@Override
				public void onError(VolleyError error) {
					ToastUtils.show(R.string.tips_not_responding);
					dismissLoading();
					rightButton.setClickable(true);
				}
				@Override
				public void onSuccess(JSONObject response) {
					dismissLoading();
					// Shows the "msg" field of the server response, then triggers a list refresh
					// and closes.
					ToastUtils.show(response.optString("msg"));
					sendBroadcast(new Intent("ACTION_REFRESH_RECORDS_LIST"));
					finish();
				}
			});

		} else {
			// 添加模式则调用添加病历的接口
			AddMedicalRecordRequest addMedicalRecordRequest = 
					new AddMedicalRecordRequest(medicalRecord,newMedicalUsePaths,newCheckReportPaths);
			addMedicalRecordRequest.execute(new ResponseListener<JSONObject>() {
				@Override
				public boolean onFailure(JSONObject jsonResponse) {
					ToastUtils.show(R.string.tips_not_responding);
					dismissLoading();
					rightButton.setClickable(true);
					return false;
				}

				@Override
				public void onError(VolleyError error) {
					ToastUtils.show(R.string.tips_not_responding);
					dismissLoading();
					rightButton.setClickable(true);
				}

				@Override
				public void onSuccess(JSONObject response) {
					dismissLoading();
					ToastUtils.show(response.optString("msg"));
					sendBroadcast(new Intent("ACTION_REFRESH_RECORDS_LIST"));
					finish();
				}
			});
		}
	}

	/**
	 * 
	 * 将 ImageItem 实体集合中的图片路径分离出来
	 */
	private ArrayList<String> extractPaths(List<ImageItem> list) {
		// extractPaths and extractIds walk the list in the same order, so index i of both results
		// describes the same grid item.
		ArrayList<String> paths = new ArrayList<String>();
		for (ImageItem item : list) {
			paths.add(item.getUrl());
		}
		return paths;
	}

	/**
	 * 
	 * 将 ImageItem 实体集合中的图片 ID 分离出来
	 */
	private ArrayList<String> extractIds(List<ImageItem> list) {
		ArrayList<String> ids = new ArrayList<String>();
		for (ImageItem item : list) {
			ids.add(item.getId());
		}
		return ids;
	}

	void deleteImage(String imageId, final int position) {
		// An empty id means a local picture: it is removed from the grid list and from the path
		// list, with no request. In add mode every grid item is local, so position equals the path
		// index. In edit mode the originals come first; with 2 originals and new paths [a, b],
		// grid position 3 maps to path index 1.
		if (TextUtils.isEmpty(imageId)) {
			if (deleteTarget == medicalUsePicType) {
				if (operateMode == addModeFlag) {
					newMedicalUsePaths.remove(position);
				}
				mMedicalUsePicList.remove(position);
				if (operateMode == editModeFlag) {
					Logger2.d("position = " + position+ "---- mMedicalUsePicList.size() = " + mMedicalUsePicList.size());
					newMedicalUsePaths.remove(position - mOriginalMedicalUseList.size());
				}
				medicalUseAdapter.notifyDataSetChanged();
			} else if (deleteTarget == checkReportPicType) {
				if (operateMode == addModeFlag) {
					newCheckReportPaths.remove(position);
				}
				mCheckReportPicList.remove(position);
				if (operateMode == editModeFlag) {
					newCheckReportPaths.remove(position - mOriginalCheckReportList.size());
				}
				checkReportAdapter.notifyDataSetChanged();
			}
		} else {
			// A non-empty id is deleted on the server first. The grid lists change only in
			// onSuccess, so a failed request leaves the grid untouched.
			showLoading();
			Map<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("uid", UserSession.getUserId());
			paramsMap.put("id", imageId);
			JsonRequest jsonRequest = new JsonRequest(ApiUrls.DELETE_RECORD_IMAGE,
					paramsMap, new ResponseListener<JSONObject>() {
						@Override
						public void onError(VolleyError error) {
							ToastUtils.show(R.string.tips_not_responding);
							dismissLoading();
						}

						@Override
						public boolean onFailure(JSONObject jsonResponse) {
							ToastUtils.show(R.string.tips_not_responding);
							dismissLoading();
							return false;
						}

						@Override
						public void onSuccess(JSONObject jsonResponse) {
							if (deleteTarget == medicalUsePicType) {
								mMedicalUsePicList.remove(position);
								// 已上传的图片排在列表前部，同步移除以保持新图片的下标偏移正确
								if (position < mOriginalMedicalUseList.size()) {
									mOriginalMedicalUseList.remove(position);
								}
								medicalUseAdapter.notifyDataSetChanged();
							} else if (deleteTarget == checkReportPicType) {
								mCheckReportPicList.remove(position);
								if (position < mOriginalCheckReportList.size()) {
									mOriginalCheckReportList.remove(position);
								}
								checkReportAdapter.notifyDataSetChanged();
							}
							// The list screen is told to refresh even without a save, because the
							// image is already gone on the server.
							AddOrEditMedicalRecordsActivity.this.sendBroadcast(new Intent("ACTION_REFRESH_RECORDS_LIST"));
							dismissLoading();
						}
					});
			jsonRequest.setTag(DELETE_IMAGE_TAG);
			requestManager.add(jsonRequest);
		}
	}

	private DatePickerDialog datePickerDialog = null;

	private void showDatePicker() {
		// DateUtils.formatDate is given seconds, and its result is split on "-" into year, month
		// and day to start the picker on today. If the result is empty, the "0" defaults stay.
		String currentDate = DateUtils.formatDate(System.currentTimeMillis() / 1000);
		String[] dates = {"0","0","0"};
		
		today = Calendar.getInstance();
		selectedDate = (Calendar) today.clone();
		if (!TextUtils.isEmpty(currentDate)) {
			dates = currentDate.split("-");
		}
		datePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// Only year, month and day are replaced, so the time of day matches
						// today's. Picking today is therefore not after today and is accepted,
						// while any later day clears the field and shows a toast.
						selectedDate.set(year, monthOfYear, dayOfMonth);
						if (selectedDate.after(today)) {
							((TextView) AddOrEditMedicalRecordsActivity.this
									.findViewById(R.id.tv_treatment_date))
									.setText("");
							ToastUtils.show("\u6240\u9009\u65e5\u671f\u5e94\u8be5\u4e0d\u5927\u4e8e\u5f53\u524d\u65e5\u671f");
						} else {
							((TextView) AddOrEditMedicalRecordsActivity.this
									.findViewById(R.id.tv_treatment_date))
									.setText(year + "-" + (monthOfYear + 1)
											+ "-" + dayOfMonth);
						}
					}
				}, Integer.parseInt(dates[0]),
				Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]));
		datePickerDialog.show();
	}

	RecognizerDialog voiceDialog;

	/**
	 * 
	 * 接收语音输入
	 * 
	 * @param listener
	 */
	private void startVoiceInput(RecognizerDialogListener listener) {
		// The recognizer dialog is created once and reused; its listener is replaced on each call
		// so results reach the caller's current listener.
		if (voiceDialog == null) {
			voiceDialog = new RecognizerDialog(this, null);
			voiceDialog.setParameter("domain", "iat");
			voiceDialog.setParameter("language", "zh_cn");
			voiceDialog.setParameter("accent", "mandarin");
		}
		voiceDialog.setListener(listener);
		voiceDialog.show();

	}

	/**
	 * 
	 * 将输入的语音添加到EditText，并将焦点移到编辑框
	 *
	 * @param editText
	 * @param result
	 */
	private void appendVoiceText(EditText editText, String result) {
		editText.requestFocus();
		try {
			// The raw result is parsed as JSON by AppUtils.parseVoiceResult; on a JSONException
			// the stack trace is printed and nothing is appended.
			editText.append(AppUtils.parseVoiceResult(result));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private Dialog sexDialog = null;

	private void showSexDialog() {
		// The dialog is built once, so its radio selection is preset from gender only on the first
		// open.
		if (sexDialog == null) {
			View view = getLayoutInflater().inflate(R.layout.dialog_select_sex_layout, null);
			RadioGroup rg = (RadioGroup) view.findViewById(R.id.dialog_select_sex_rg_layout);
			if (!TextUtils.isEmpty(patientGenderView.getText().toString())) {
				if (gender == 1) {
					rg.check(R.id.dialog_select_sex_male);
				} else if (gender == 2) {
					rg.check(R.id.dialog_select_sex_female);
				}
			}
			rg.setOnCheckedChangeListener(this);
			sexDialog = new Dialog(this, R.style.CustomDialog);
			sexDialog.setCanceledOnTouchOutside(true);
			sexDialog.setContentView(view);
			WindowManager.LayoutParams params = sexDialog.getWindow().getAttributes();
			params.width = LayoutParams.WRAP_CONTENT;
			params.height = LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.CENTER;
		}
		sexDialog.show();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Choosing a radio button closes the dialog at once and updates both the shown label and
		// the gender code.
		switch (checkedId) {
		case R.id.dialog_select_sex_male:
			if (sexDialog != null) {
				sexDialog.dismiss();
				patientGenderView.setText("\u7537");
				gender = 1;
			}
			break;
		case R.id.dialog_select_sex_female:
			if (sexDialog != null) {
				sexDialog.dismiss();
				patientGenderView.setText("\u5973");
				gender = 2;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Holds year, 1-based month and day. A year of 0 means nothing has been chosen yet. Being a
	 * field, it keeps the last choice after the dialog is discarded and rebuilt.
	 */
	private int[] birthdayValues = new int[3];
	Dialog birthdayDialog = null;

	private void showBirthdayDialog() {
		// Both dialog buttons set birthdayDialog to null on close, so each open builds a new
		// dialog starting from birthdayValues.
		if (birthdayDialog == null) {
			Calendar calendar = Calendar.getInstance();
			final int currentYear = calendar.get(Calendar.YEAR);
			final int currentMonth = calendar.get(Calendar.MONTH) + 1;
			final int currentDay = calendar.get(Calendar.DATE);
			birthdayDialog = new Dialog(this, R.style.CustomDialog);
			View view = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_birthday, null, false);
			Button btn_pre = (Button) view.findViewById(R.id.btn_pre);
			Button btn_next = (Button) view.findViewById(R.id.btn_next);
			TextView operate_title = (TextView) view.findViewById(R.id.tv_operate_title);
			btn_pre.setText("\u53d6\u6d88");
			btn_next.setText("\u786e\u5b9a");
			operate_title.setText("\u8bf7\u9009\u62e9\u51fa\u751f\u65e5\u671f:");
			birthdayDialog.setContentView(view);
			setupDialogWindow(birthdayDialog);

			final DatePickerLayout datePickerLayout = (DatePickerLayout) view.findViewById(R.id.dpl_datepicker);
			if (birthdayValues[0] == 0) {
				// DatePickerLayout takes a 0-based month, while birthdayValues stores it 1-based,
				// hence the subtraction here and the addition in the listener.
				datePickerLayout.setDate(currentYear, currentMonth - 1, currentDay);
				birthdayValues[0] = currentYear;
				birthdayValues[1] = currentMonth;
				birthdayValues[2] = currentDay;
			} else {
				datePickerLayout.setDate(birthdayValues[0],birthdayValues[1] - 1, birthdayValues[2]);
			}
			datePickerLayout.setDateChangedListener(new DateChangedListener() {
				@Override
				public void onDateChanged(int year, int monthOfYear,int dayOfMonth) {
					birthdayValues[0] = year;
					birthdayValues[1] = monthOfYear + 1;
					birthdayValues[2] = dayOfMonth;
				}
			});
			view.findViewById(R.id.btn_pre).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					birthdayDialog.dismiss();
					birthdayDialog = null;
				}
			});
			view.findViewById(R.id.btn_next).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (birthdayValues[0] == 0) {
						ToastUtils.show(getString(R.string.select_babys_birthday_without_colon));
					} else {
						// The check rejects a birthday after today. It then rejects an age of 150
						// or more, based on the year difference alone; for example, a birth year
						// 149 years back passes and one 150 years back is refused.
						if (DateUtils.isBefore(currentYear+"-"+currentMonth+"-"+currentDay, birthdayValues[0]+"-"+birthdayValues[1]+"-"+birthdayValues[2])) {
							ToastUtils.show(getString(R.string.select_birthday_wrong));
						} else if(	currentYear - birthdayValues[0]>=150	){
							ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5e74\u9f84");
						}else {
							birthdayDialog.dismiss();
							birthdayDialog = null;
							// The birthday is shown as year-month-day with no zero-padding;
							// saveRecord reads this text as entered.
							patientBirthdayView.setText(birthdayValues[0]+ "-"+ birthdayValues[1] + "-" + birthdayValues[2]);
						}
					}
				}
			});
		}
		birthdayDialog.show();
	}

	/**
	 * The dialog can't be cancelled by back press or an outside touch, so only its own buttons
	 * close it; width and height wrap the content and the dialog is centred.
	 */
	private void setupDialogWindow(Dialog dialog) {
		Window window = dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = LayoutParams.WRAP_CONTENT;
		params.height = LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.CENTER;
	}
}
