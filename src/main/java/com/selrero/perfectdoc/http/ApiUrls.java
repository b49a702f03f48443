package com.selrero.perfectdoc.http;

/**
 * Addresses of the backend hosts and of the web pages the app opens. The real hosts are not in the
 * sources: each one here is a plain invented one, and the system property {@link #HOST_SETTING}
 * (for example {@code -Dperfectdoc.api.host=http://127.0.0.1:8080/}) points every one of them at
 * that one host instead, such as the backend stand-in of stubs/com/selrero/backend.
 */
public class ApiUrls {

    public static final String HOST_SETTING = "perfectdoc.api.host";

    /** The base URL of the named host, ending in "/": the setting when it is given. */
    public static String host(String name) {
        String setting = System.getProperty(HOST_SETTING);
        if (setting == null || setting.isEmpty()) {
            return "https://" + name + ".example/";
        }
        return setting.endsWith("/") ? setting : setting + "/";
    }

    // Retrofit hosts, one a group of RC.
    public static final String PIHS = host("pihs.api");
    public static final String SMALL = host("small.api");
    public static final String LIVE = host("live.api");
    public static final String MEDICAL_CHAIN_API = host("medicalchain.api");
    public static final String BAPI = host("bapi.api");
    public static final String API_IHS = host("ihs.api");
    public static final String APIS = host("apis.api");
    public static final String COMMENTBAPI = host("comment.api");
    public static final String HOSPITAL = host("hospital.api");
    public static final String COOPERATION = host("cooperation.api");
    public static final String PATIENT_CASE = host("patientcase.api");
    public static final String UCENTER = host("ucenter.api");
    public static final String SERVICE_PACK_API = host("servicepack.api");
    public static final String NEWIM = host("newim.api");
    public static final String MCENTER = host("mcenter.api");
    public static final String FOLLOWUP = host("followup.api");
    public static final String DPS_API = host("dps.api");
    public static final String ANALYTICS = host("analytics.api");
    public static final String APIS_NEWS = host("news.api");
    public static final String APIPJ = host("pj.api");
    public static final String APIHJ = host("hj.api");

    /** Host of the older requests (Volley). */
    public static final String BASE_URL = host("healthapi");
    /** Hosts of the web pages. */
    public static final String WEB_BASE_URL = host("m.healthnet");
    public static final String mShouBase = host("m.clinic");
    public static final String mShouNetBaseUrl = WEB_BASE_URL;
    public static final String HOST_URL = WEB_BASE_URL;
    public static final String SHARE_BASE_URL = host("share.healthnet");
    public static final String searchBaseHttps = WEB_BASE_URL + "search?keyword=";
    public static final String FIXED_TITLE_URL = WEB_BASE_URL + "fixed/";
    public static final String EXPERT_DETAIL_URL = WEB_BASE_URL + "expert/";
    public static final String EXPERIENCE_DETAIL_URL = WEB_BASE_URL + "experience/";
    public static final String KEPU_TYPE_1_DETAIL_URL = WEB_BASE_URL + "kepu/article/";
    public static final String KEPU_TYPE_2_DETAIL_URL = WEB_BASE_URL + "kepu/video/";
    public static final String KEPU_TYPE_3_DETAIL_URL = WEB_BASE_URL + "kepu/audio/";
    public static final String KEPU_TYPE_4_DETAIL_URL = WEB_BASE_URL + "kepu/live/";
    public static final String URL_LIVE_VIDEO = WEB_BASE_URL + "live/video.html";
    public static final String callCasesUrl = WEB_BASE_URL + "call/cases.html";
    public static final String yihuanJkkpHttpsUrl = WEB_BASE_URL + "jkkp.html";
    /** The hosts whose requests SignInterceptor3 signs. */
    public static final String hospitalApiBase = HOSPITAL + " " + API_IHS;

    /** Business id the live banner request sends. */
    public static final String BUSINESS_ID = "1";
    /** Query flag the live lists send. */
    public static final String versionFlag = "1";
    /** Account keys of the live SDK: not in the sources. */
    public static final String SDK_KEY_PRIMARY = "";
    public static final String SDK_KEY_SECONDARY = "";
    public static final String SDK_KEY_TERTIARY = "";

    public static String doctorShopUrl(String doctorId) {
        return WEB_BASE_URL + "doctor/shop/" + doctorId + ".html";
    }

    // Older requests (Volley).
    public static final String ADD_DOCTOR = BASE_URL + "add-doctor";
    public static final String BABIES_INFO = BASE_URL + "babies-info";
    public static final String BIND_PHONE = BASE_URL + "bind-phone";
    public static final String CANCEL_APPOINT = BASE_URL + "cancel-appoint";
    public static final String CHAT_STATUS = BASE_URL + "chat-status";
    public static final String CHAT_FORWARD = BASE_URL + "chat-forward";
    public static final String CHECK_DOCTOR_QRCODE = BASE_URL + "check-doctor-qrcode";
    public static final String CHECK_SCHEDULING = BASE_URL + "check-scheduling";
    public static final String CHECK_VERSION_URL = BASE_URL + "papp/public/checkupdate";
    public static final String CONSULTING_LIST_URL = BASE_URL + "consulting-list";
    public static final String CREATE_ORDER = BASE_URL + "create-order";
    public static final String DELETE_BABY_URL = BASE_URL + "delete-baby";
    public static final String DELETE_MEDICAL_RECORD = BASE_URL + "delete-medical-record";
    public static final String DELETE_QUESTION_URL = BASE_URL + "delete-question";
    public static final String DELETE_RECORD_IMAGE = BASE_URL + "delete-record-image";
    public static final String DEPARTMENTS = BASE_URL + "departments";
    public static final String DEPARTMENT_LIST = BASE_URL + "department-list";
    public static final String DEPARTMENT_LIST_URL = BASE_URL + "department-list";
    public static final String DOCTOR_DETAIL = BASE_URL + "doctor-detail";
    public static final String DOCTOR_EXPERIENCE_LIST = BASE_URL + "doctor-experience-list";
    public static final String DOCTOR_LIST_URL = BASE_URL + "doctor-list";
    public static final String DOCTOR_ORDER_DATE = BASE_URL + "doctor-order-date";
    public static final String FEEDBACK = BASE_URL + "feedback";
    public static final String FEEDBACK_URL = BASE_URL + "feedback";
    public static final String FREE_CONSULT_SUBMIT = BASE_URL + "free-consult-submit";
    public static final String HEALTH_TOOLS_URL = BASE_URL + "health-tools";
    public static final String INOCULATION_PLAN = BASE_URL + "inoculation-plan";
    public static final String MEDICAL_RECORDS = BASE_URL + "medical-records";
    public static final String MESSAGE_READ = BASE_URL + "message-read";
    public static final String MY_DOCTORS_URL = BASE_URL + "my-doctors";
    public static final String MY_ORDER_DOCTOR_LIST = BASE_URL + "my-order-doctor-list";
    public static final String MY_TOPIC_LIST = BASE_URL + "my-topic-list";
    public static final String ONLINE_CUSTOMER_LIST = BASE_URL + "online-customer-list";
    public static final String ONLINE_DOCTORS = BASE_URL + "online-doctors";
    public static final String ORDER_DETAIL = BASE_URL + "order-detail";
    public static final String QUESTION_APPEND = BASE_URL + "question-append";
    public static final String QUESTION_COMMENT = BASE_URL + "question-comment";
    public static final String RECOMMEND_DOCTORS = BASE_URL + "recommend-doctors";
    public static final String REGISTER_URL = BASE_URL + "register";
    public static final String REPORT_DOCTOR = BASE_URL + "report-doctor";
    public static final String REWARD_DOCTOR_INFO = BASE_URL + "reward-doctor-info";
    public static final String SAVE_CONSULT_SETTING = BASE_URL + "save-consult-setting";
    public static final String SCHEDULING_LIST = BASE_URL + "scheduling-list";
    public static final String SEARCH_DOCTOR = BASE_URL + "search-doctor";
    public static final String SEARCH_DOCTOR_URL = BASE_URL + "search-doctor";
    public static final String SEARCH_EXPERIENCE_URL = BASE_URL + "search-experience";
    public static final String SEARCH_HOSPITAL_LIST = BASE_URL + "search-hospital-list";
    public static final String SEND_CODE_URL = BASE_URL + "papp/public/sendcode";
    public static final String SEND_MESSAGE = BASE_URL + "send-message";
    public static final String SEND_VERIFY_CODE = BASE_URL + "papp/public/sendcode";
    public static final String SIMILAR_QUESTIONS = BASE_URL + "similar-questions";
    public static final String SUBMIT_ORDER = BASE_URL + "submit-order";
    public static final String SUGGEST_URL = BASE_URL + "suggest";
    public static final String UPDATE_VACCINE_STATUS = BASE_URL + "update-vaccine-status";
    public static final String UPLOAD_IMAGE = BASE_URL + "upload-image";
    public static final String UPLOAD_MEDICAL_PIC = BASE_URL + "upload-medical-pic";
    public static final String URL_CREATE_ORDER = BASE_URL + "url-create-order";
    public static final String URL_PATIENT_INFO = BASE_URL + "url-patient-info";
    public static final String URL_SUBMIT_CONSULT = BASE_URL + "url-submit-consult";
    public static final String USER_INFO = BASE_URL + "user-info";
    public static final String VACCINE_DETAIL = BASE_URL + "vaccine-detail";
    public static final String VIDEO_ORDER_DETAIL = BASE_URL + "video-order-detail";
    public static final String VIDEO_ORDER_LIST = BASE_URL + "video-order-list";
    public static final String VIDEO_ORDER_PAY = BASE_URL + "video-order-pay";
    public static final String SAVE_BABY = BASE_URL + "save-baby";
    public static final String NEXT_VACCINES = BASE_URL + "next-vaccines";
    public static final String SET_NEXT_VACCINE = BASE_URL + "set-next-vaccine";
    public static final String BABY_ARTICLES = BASE_URL + "baby-articles";
    public static final String AREA_LIST = BASE_URL + "area-list";

    // Web pages.
    public static final String ARTICLE_DETAIL = WEB_BASE_URL + "article-detail.html";
    public static final String BABY_APPOINTMENT_NOTICE = WEB_BASE_URL + "baby-appointment-notice.html";
    public static final String BABY_VACCINE_NOTICE = WEB_BASE_URL + "baby-vaccine-notice.html";
    public static final String CHAT_SERVICE_URL = WEB_BASE_URL + "chat-service.html";
    public static final String CHILDREN_PRIVACY_URL = WEB_BASE_URL + "children-privacy.html";
    public static final String CONFIRM_RECIPE_URL = WEB_BASE_URL + "confirm-recipe.html";
    public static final String DISTRIBUTOR_URL = WEB_BASE_URL + "distributor.html";
    public static final String DRUG_CODE_URL = WEB_BASE_URL + "drug-code.html";
    public static final String EXPERIENCE_DETAIL = WEB_BASE_URL + "experience-detail.html";
    public static final String EXPERT_LIST_URL = WEB_BASE_URL + "expert-list.html";
    public static final String FORGOT_PASSWORD_URL = WEB_BASE_URL + "forgot-password.html";
    public static final String INPUT_TYPE_PAGE_URL = WEB_BASE_URL + "input-type-page.html";
    public static final String LOGIN_REQUIRED_PAGE_URL = WEB_BASE_URL + "login-required-page.html";
    public static final String LOGOUT_ACCOUNT = WEB_BASE_URL + "logout-account.html";
    public static final String MENU_BEAN0_URL = WEB_BASE_URL + "menu-bean0.html";
    public static final String MENU_BEAN11_URL = WEB_BASE_URL + "menu-bean11.html";
    public static final String MENU_BEAN1_URL = WEB_BASE_URL + "menu-bean1.html";
    public static final String MENU_BEAN2_URL = WEB_BASE_URL + "menu-bean2.html";
    public static final String MENU_ITEM4_URL = WEB_BASE_URL + "menu-item4.html";
    public static final String MENU_ITEM7_URL = WEB_BASE_URL + "menu-item7.html";
    public static final String MENU_ITEM8_URL = WEB_BASE_URL + "menu-item8.html";
    public static final String OPEN_VIP_URL = WEB_BASE_URL + "open-vip.html";
    public static final String ORDER_DETAIL_URL = WEB_BASE_URL + "order-detail.html";
    public static final String ORDER_ITEM_URL = WEB_BASE_URL + "order-item.html";
    public static final String PATIENT_PRIVACY_AGREEMENT_URL = WEB_BASE_URL + "patient-privacy-agreement.html";
    public static final String PFGY_URL = WEB_BASE_URL + "pfgy.html";
    public static final String PHARMACY_URL = WEB_BASE_URL + "pharmacy.html";
    public static final String PHYSICIAN_VISITS_PAGE_URL = WEB_BASE_URL + "physician-visits-page.html";
    public static final String PHYSICIAN_VISITS_WEB_URL = WEB_BASE_URL + "physician-visits-web.html";
    public static final String PRESCRIBE_ORDER_URL = WEB_BASE_URL + "prescribe-order.html";
    public static final String PROCESS_PAGE_URL = WEB_BASE_URL + "process-page.html";
    public static final String QUESTION_DETAIL_URL = WEB_BASE_URL + "question-detail.html";
    public static final String RISK_NOTICE_URL = WEB_BASE_URL + "risk-notice.html";
    public static final String SERVICE_AGREEMENT_URL = WEB_BASE_URL + "service-agreement.html";
    public static final String SERVICE_ORDER2_URL = WEB_BASE_URL + "service-order2.html";
    public static final String SERVICE_ORDER3_URL = WEB_BASE_URL + "service-order3.html";
    public static final String SERVICE_ORDER_URL = WEB_BASE_URL + "service-order.html";
    public static final String SHARE_EXPERIENCE_URL = WEB_BASE_URL + "share-experience.html";
    public static final String TOPIC_DETAIL = WEB_BASE_URL + "topic-detail.html";
    public static final String USER_RIGHTS_URL = WEB_BASE_URL + "user-rights.html";
    public static final String VIP_URL = WEB_BASE_URL + "vip.html";
    public static final String addressIndexUrl = WEB_BASE_URL + "address-index.html";
    public static final String bonusIndexUrl = WEB_BASE_URL + "bonus-index.html";
    public static final String callDocInfoUrl = WEB_BASE_URL + "call-doc-info.html";
    public static final String callOrderListUrl = WEB_BASE_URL + "call-order-list.html";
    public static final String childrenPrivacyUrl = WEB_BASE_URL + "children-privacy.html";
    public static final String confirmRecipeUrl = WEB_BASE_URL + "confirm-recipe.html";
    public static final String dispensingUrl = WEB_BASE_URL + "dispensing.html";
    public static final String distributionAuthUrl = WEB_BASE_URL + "distribution-auth.html";
    public static final String distributionIndexUrl = WEB_BASE_URL + "distribution-index.html";
    public static final String doctorWebUrl = WEB_BASE_URL + "doctor-web.html";
    public static final String evaluateIndexUrl = WEB_BASE_URL + "evaluate-index.html";
    public static final String favoriteUrl = WEB_BASE_URL + "favorite.html";
    public static final String followUpPlanUrlHttps = WEB_BASE_URL + "follow-up-plan.html";
    public static final String guahaoListUrl = WEB_BASE_URL + "guahao-list.html";
    public static final String healthAboutUsAltUrl = WEB_BASE_URL + "health-about-us-alt.html";
    public static final String interrogationUrl = WEB_BASE_URL + "interrogation.html";
    public static final String loginAppAuthUrl = WEB_BASE_URL + "login-app-auth.html";
    public static final String mcenterDoctorProductUrl = WEB_BASE_URL + "mcenter-doctor-product.html";
    public static final String mcenterUrl = WEB_BASE_URL + "mcenter.html";
    public static final String medicationRecordUrl = WEB_BASE_URL + "medication-record.html";
    public static final String memberCenterUrl = WEB_BASE_URL + "member-center.html";
    public static final String memberOrderUrl = WEB_BASE_URL + "member-order.html";
    public static final String onlinePharmaciesUrl = WEB_BASE_URL + "online-pharmacies.html";
    public static final String orderDetailUrl = WEB_BASE_URL + "order-detail.html";
    public static final String ordersIndexUrl = WEB_BASE_URL + "orders-index.html";
    public static final String patientPrivacyAgreementUrl = WEB_BASE_URL + "patient-privacy-agreement.html";
    public static final String patientPrivacyPdfUrl = WEB_BASE_URL + "patient-privacy-pdf.html";
    public static final String payConfirmPageUrl = WEB_BASE_URL + "pay-confirm-page.html";
    public static final String payResultPageUrl = WEB_BASE_URL + "pay-result-page.html";
    public static final String recipeListUrl = WEB_BASE_URL + "recipe-list.html";
    public static final String refundListUrl = WEB_BASE_URL + "refund-list.html";
    public static final String searchUrl = WEB_BASE_URL + "search.html";
    public static final String userProtocolUrl = WEB_BASE_URL + "user-protocol.html";
    public static final String videoServiceAgreementUrl = WEB_BASE_URL + "video-service-agreement.html";
    public static final String yihuanJkkpUrlAlt = WEB_BASE_URL + "yihuan-jkkp.html";
    public static final String yilianOrdersListUrl = WEB_BASE_URL + "yilian-orders-list.html";
}
