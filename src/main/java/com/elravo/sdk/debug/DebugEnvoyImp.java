/*
 * Keeps developer debug settings for the ad SDK in one SharedPreferences file and applies them to
 * ad tasks, request bodies and mediation JSON as the SDK passes them through the hook methods.
 * init stores the ad context, opens the prefs file with one shared editor, loads the shield lists
 * and the mediation config, and schedules the floating debug windows. Each hook then reads the
 * stored switches to decide whether to replace a slot key, set mock fetch URLs, merge override
 * fields or change adn states in place. Most setters only stage values on the shared editor, and
 * reads go to the prefs file, so a staged value is seen and persisted only after apply() or one of
 * the few setters that apply themselves. Before init, getters return their defaults and setters do
 * nothing.
 */
package com.elravo.sdk.debug;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.elravo.api.SdkConfig;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.api.delegate.Adn;
import com.elravo.api.delegate.IHookMaterialsListener;
import com.elravo.baseutil.LogUtil;
import com.elravo.baseutil.SharedPrefUtils;
import com.elravo.baseutil.StringUtils;
import com.elravo.baseutil.ThreadUtils;
import com.elravo.remote.ShellAdContext;
import com.elravo.remote.ShellAdTask;
import com.elravo.sdk.common.net.request.HttpCallback;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.NetException;
import com.elravo.sdk.common.net.request.Request;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.dg.floating.DebugTriggerFloat;
import com.elravo.sdk.dg.floating.FloorLoadingFloat;
import com.elravo.sdk.dg.floating.LogTriggerFloat;
import com.elravo.sdk.dg.floating.RealTimeConfigFloat;
import com.elravo.sdk.dg.floating.SeatMockFloat;
import com.elravo.sdk.dg.floating.SeatMockV2Float;
import com.elravo.sdk.dg.floating.VideoControllerFloat;
import com.elravo.sdk.dg.floating.core.FloatWindow;
import com.elravo.sdk.dg.util.ActivityUtil;
import com.elravo.sdk.dg.util.DebugFlagUtil;
import com.elravo.sdk.dg.util.HCDebugUtil;
import com.elravo.sdk.dg.util.MaterialsHookUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton implementation of the base envoy. Most state lives in the prefs file, but the debug
 * switch, log switch, version flag, hook template and shield lists are also held in memory and are
 * refreshed only through the paths that write them here.
 */
public class DebugEnvoyImp extends SdkDebugEnvoy {

    static {
        // Runs when the class loads, so the base type's sInstance holds this implementation
        // without the private constructor being called elsewhere.
        sInstance = new DebugEnvoyImp();
    }

    /**
     * Millisecond-precision pattern that recordAdProcessDebugInfo uses to prefix each trace line.
     */
    protected static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private static final String TAG = "SdkDebugEnvoyImp";


    //SharePreference相关key
    private static final String PREFS_NAME = "sp_noah_debug"; //sp文件名
    /**
     * The value is the comma-joined text built by joinList, and loadShieldLists splits it back
     * into a list on the comma.
     */
    private static final String SHIELD_ADN_KEY = "key_debug_shield_adn"; //屏蔽adn
    private static final String SHIELD_PID_KEY = "key_debug_shield_pid"; //屏蔽广告位
    /**
     * readDebugSwitch reads this once into debugEnableCache. storeDebugEnable writes it and
     * updates the cache in the same step.
     */
    private static final String DEBUG_SWITCH_KEY = "key_debug_switch"; //调试开关
    private static final String APP_KEY_SWITCH_KEY = "key_debug_sw_app_key"; //修改app_key开关
    private static final String AD_TYPE_SWITCH_KEY = "key_debug_sw_ad_type"; //展示广告类型开关
    private static final String MOCK_SWITCH_KEY = "key_debug_sw_mock"; //mock广告开关
    public static final String REALTIME_CONFIG_SWITCH_KEY = "key_debug_sw_mock_realtime_config"; //mock广告实时配置开关
    private static final String SLOT_KEY_SWITCH_KEY = "key_debug_sw_slot_key"; //修改slot_key的开关
    private static final String WIN_ADN_SWITCH_KEY = "key_debug_sw_win_adn"; //设置胜adn开关
    /**
     * Held as text. getWinAdnIdValue parses it to an int for price matching, while applyWinAdn
     * compares the raw text with each adn's adn_id string.
     */
    private static final String WIN_ADN_ID_KEY = "key_debug_sp_win_adn_id"; //设置胜adn的ID
    private static final String AD_TYPE_KEY = "key_debug_sp_ad_type"; //展示的广告类型
    private static final String SP_MOCK_KEY = "key_debug_sp_mock"; //mock广告环境
    private static final String DISABLE_FLOOR_PRICE_FILTER_KEY = "key_sp_disable_floor_price_filter"; //是否关闭底价过滤
    /**
     * Holds the hook template as JSON text. getHookTemplate parses it lazily when the in-memory
     * template is null.
     */
    private static final String TEMPLATE_POSITION_KEY = "key_sp_template_position";
    private static final String TEMPLATE_KEY = "key_sp_template";
    /**
     * Not a prefs key. It names a common parameter in the ad context, which setTestMode writes as
     * "1" or "0" and isTestModel compares with "1".
     */
    private static final String TEST_MODE_KEY = "test_mode";
    /**
     * isEncryptRequest reads this with a default of true. setEncryptRequest writes it and applies
     * at once.
     */
    private static final String ENCRYPT_REQUEST_KEY = "is_need_encrypt_request"; //是否对请求做加密处理;

    private static final String HC_AD_TEST_SERVER_URL_KEY = "key_debug_hc_ad_test_server_url"; //hc ad测试环境url
    private static final String HC_XSS_AD_TEST_SERVER_URL_KEY = "key_debug_hc_xss_ad_test_server_url"; //hc xss ad测试环境url
    private static final String LAST_SELECT_TAB_INDEX_KEY = "key_debug_last_select_tab_index"; //上次选中的tab下标

    public static final String REAL_TIME_CONFIG_KEY = "key_debug_real_time_config";
    /**
     * Both mock keys count as on only when they hold exactly "1". Any other value, including the
     * "0" default used by isMediationBodyMock and isSspBodyMock, leaves the data as the SDK
     * produced it.
     */
    public static final String MEDIATION_BODY_MOCK_KEY = "key_debug_mediation_body_mock";
    public static final String SSP_BODY_MOCK_KEY = "key_debug_ssp_body_mock";
    /**
     * isV2Version reads an unset value as V2, so the V2 paths run until setVersion stores some
     * other string.
     */
    public static final String VERSION_KEY = "key_debug_version";
    public static final String OSS_LOG_PATH_KEY = "key_oss_log_path";
    public static final String VERSION_V2 = "V2";
    /**
     * JSON array text of scene names read by getSceneNames. A non-empty list limits the V2
     * slot-key and mock hooks to tasks whose sceneName appears in it.
     */
    public static final String SCENE_NAMES_KEY = "key_debug_sp_ap_app_scene_name";
    /**
     * JSON object whose top-level fields hookMediationRequestBody copies over the outgoing request
     * body when MEDIATION_BODY_MOCK_KEY holds "1".
     */
    public static final String MEDIATION_REQUEST_BODY_KEY = "key_debug_mediation_request_body";
    /**
     * Text of the request body before any override is merged. It is rewritten on every V2 request
     * made while debug is on.
     */
    public static final String MEDIATION_REQUEST_BODY_ORIGINAL_KEY = "key_debug_mediation_request_body_original";
    public static final String MEDIATION_REQUEST_APPKEY_KEY = "key_debug_mediation_request_appkey";
    public static final String GLOBAL_LOCAL_MOCK_KEY = "key_global_local_mock";
    public static final String MEDIATION_RESPONSE_KEY = "key_debug_mediation_response";
    /**
     * Text of the mediation response before the global and sdk overrides, written by
     * applyConfigOverrides.
     */
    public static final String MEDIATION_RESPONSE_ORIGINAL_KEY = "key_debug_mediation_response_original";
    public static final String REQUEST_BODY_CHANGE_KEY = "key_debug_request_body_change";
    /**
     * Both change keys hold flat JSON objects. applyConfigOverrides writes the global ones into
     * global_config and the sdk ones into every slot's sdk_configs.
     */
    public static final String GLOBAL_CONFIG_CHANGE_KEY = "key_debug_global_config_change";
    public static final String SDK_CONFIG_CHANGE_KEY = "key_debug_sdk_config_change";


    /**
     * Both lifecycle switches default to true, including before init, because getBoolean returns
     * the given default when prefs are missing.
     */
    public static final String APP_LIFECYCLE_UPLOAD_KEY = "key_debug_enable_app_lifecycle_upload";

    public static final String APP_LIFECYCLE_TEST_ENV_KEY = "key_debug_enable_app_lifecycle_test_ENV";

    /**
     * The position keys remember list selections for the debug screens. No hook in this class
     * reads them, and the getters default them to 0.
     */
    private static final String WIN_ADN_POSITION_KEY = "key_debug_sp_win_adn_position"; //设置胜adn选中位置
    private static final String APP_KEY_POSITION_KEY = "key_debug_sp_app_key_position"; //设置app_key选中位置
    private static final String AD_TYPE_POSITION_KEY = "key_debug_sp_ad_type_position"; //ad_type选中位置
    private static final String SP_MOCK_POSITION_KEY = "key_debug_sp_mock_position"; //sp环境选中位置

    public static final String XSS_SWITCH_KEY = "key_debug_sw_xss";
    public static final String HC_SWITCH_KEY = "key_debug_sw_hc";
    public static final String SP_MOCK_XSS_POSITION_KEY = "key_debug_sp_mock_xss_position"; //xss环境选中位置
    public static final String SP_MOCK_HC_POSITION_KEY = "key_debug_sp_mock_hc_position"; //hc环境选中位置

    public static final String SP_CD_MOCK_POSITION_KEY = "key_debug_sp_cd_mock_position"; //sp_cd_config环境选中位置

    /**
     * updateAppKey sets this only while it is empty, so it keeps the first key seen. restoreAppKey
     * clears it after use.
     */
    private static final String ORIGINAL_APP_KEY_KEY = "key_debug_original_app_key"; //原始app key，restore时使用
    /**
     * Supplies the tag in buildMockFetchConfigUrl. Both this value and SP_MOCK_KEY must be
     * non-empty to build a URL.
     */
    private static final String MOCK_KEY = "key_debug_mock";

    public static final String CD_PARAM_MOCK_KEY = "key_debug_cd_param_mock";

    public static final String IFLOW_INFO_MOCK_KEY = "key_debug_iflow_info_mock";

    public static final String HC_MOCK_KEY = "key_debug_hc_mock";

    public static final String IFLOW_INFO_PROJECT_MOCK_KEY = "key_debug_iflow_info_project_mock";

    public static final String HC_PROJECT_MOCK_KEY = "key_debug_hc_project_mock";
    /**
     * Supplies the tag for buildRealTimeConfigUrl, whose path segment is fixed to realtime_config.
     */
    public static final String MOCK_REAL_TIME_CONFIG_KEY = "key_debug_mock_real_time_config";

    private static final String SLOT_KEY_KEY = "key_debug_slot_key"; //slot_key槽
    /**
     * Placement id that applyWinAdn writes onto the winning adn. A null or empty value leaves the
     * adn's own placement id.
     */
    private static final String WIN_PID_KEY = "key_debug_win_pid"; //win_ad广告位
    private static final String GAME_APP_ID_KEY = "key_debug_game_app_id_key";
    private static final String GAME_ID_KEY = "key_debug_game_id_key";
    private static final String GAME_TYPE_KEY = "key_debug_game_type_key";
    private static final String TRAFFIC_TYPE_KEY = "key_debug_traffic_type";
    /**
     * isLogEnable reads this at most once per LOG_CHECK_INTERVAL_MS.
     */
    private static final String ENABLE_LOG_KEY = "key_debug_enable_log";
    private static final String HOOK_MATERIALS_KEY = "key_sp_hook_materials";
    private static final String HOOK_TEMPLATE_KEY = "key_sp_hook_template";

    public static final String NO_STAND_TEST_MODE_SCENE_KEY = "key_debug_no_stand_test_mode_scene";


    /**
     * Throttle window for isLogEnable. Within 5000 ms of the last prefs read it returns
     * logEnableCache without touching prefs.
     */
    private static final long LOG_CHECK_INTERVAL_MS = 5000L;

    /**
     * One editor shared by every setter, so staged puts build up and are written together by
     * apply() or by a self-applying setter. It stays null until init finds an app context.
     */
    private SharedPreferences.Editor prefsEditor = null;

    /**
     * Both lists stay null until loadShieldLists runs with prefs open. The add, remove and clear
     * methods need them non-null and copy each change into the editor.
     */
    private List<String> shieldAdns = null;
    private List<String> shieldPids = null;

    /**
     * Reloaded from prefs at the start of each applyWinAdn call.
     */
    private String winPid = null;

    /**
     * The last mediation config seen, taken from the ad context at init or from
     * storeMediationData. applyDebugConfig applies the shield and win settings to it again.
     */
    private JSONObject mediationConfig;

    /**
     * Maps each slot key to its trace lines. Only the synchronized record and fetch methods touch
     * it, because HashMap does no locking of its own.
     */
    private final Map<String, List<String>> processDebugInfos = new HashMap<>(); //广告请求、渲染、上报轨迹信息 <slotkey,trace>

    /**
     * Together with logEnableCache this holds the last prefs read in isLogEnable. Starting at 0
     * makes the first call read prefs.
     */
    private long lastLogCheckTime = 0;
    private boolean logEnableCache = false;
    /**
     * Null until isV2Version or setVersion fills it. After that the stored VERSION_KEY is not read
     * again.
     */
    private Boolean versionV2Cache;

    /**
     * Format string with two %s slots: the first takes the config path segment and the second the
     * _tag value, matching the argument order of buildMockUrl.
     */
    private final String mockUrlTemplate =
            "https://mock-api.example/mock/noah_sdk/%s?_tag=%s";
    /**
     * These stored templates use {cd_config} and {param} placeholders instead of the %s slots of
     * mockUrlTemplate.
     */
    public static final String XSS_MOCK_API_URL_KEY = "key_debug_xss_mock_api_url";
    public static final String HC_MOCK_API_URL_KEY = "key_debug_hc_mock_api_url";

    /**
     * SimpleDateFormat keeps mutable state. Its one use here is inside the synchronized
     * recordAdProcessDebugInfo.
     */
    static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());

    /**
     * Single-result callback for the debug flag queries, which call it with false at once when
     * debug is off.
     */
    public interface Callback<T> {
        void onResult(T data);
    }

    private DebugEnvoyImp() {
    }

    /**
     * hookTemplate() sets this directly. getHookTemplate loads it from prefs only while it is
     * null.
     */
    private JSONObject hookTemplate;

    private ShellAdContext adContext;

    private SharedPreferences prefs = null;

    /**
     * Retries left for finding a current activity in scheduleFloatTrigger. Each miss decrements
     * it, so starting from 3 the runnable makes one first attempt plus at most three retries: it
     * reposts at 3, 2 and 1 and stops at 0.
     */
    private int floatRetryCount = 3;

    /**
     * Tri-state cache for the debug switch. Null means prefs have not been read yet, or were not
     * open when they were checked.
     */
    private Boolean debugEnableCache;

    /**
     * The cast relies on sInstance holding the instance created in the static block.
     */
    public static DebugEnvoyImp getInstance() {
        return (DebugEnvoyImp) sInstance;
    }

    /**
     * The order matters: prefs must be open before the encryption flag, shield lists and float
     * switches are read, because each of those falls back to a default while prefs is null. A
     * second call keeps the open prefs and loaded lists, replaces adContext and schedules the
     * float trigger again.
     */
    @Override
    public void init(ShellAdContext adContext) {
        this.adContext = adContext;

        Context context = adContext.getAppContext();
        // Prefs are opened once. With a null app context, every later read returns its default and
        // every setter does nothing.
        if (context != null && prefs == null) {
            prefs = SharedPrefUtils.getSharedPreferences(context, PREFS_NAME);
            prefsEditor = prefs.edit();
        }
        ActivityUtil.init(context);
        // init相关操作都放在这里执行
        applyEncryptRequest();

        // Fills only lists that are still null, so a repeated init keeps in-memory edits.
        loadShieldLists();
        loadMediationConfig();


        Log.i(TAG, "init");

        scheduleFloatTrigger();
    }

    /**
     * True once init has stored an ad context. isEnableHCNativeTestMode checks this before asking
     * the helper.
     */
    public boolean isContextReady() {
        return adContext != null;
    }

    /**
     * Example: the stored text "15,23" loads as ["15","23"], and a missing key loads as an empty
     * list. With prefs still null, both fields stay null, so later add and remove calls do
     * nothing.
     */
    private void loadShieldLists() {
        if (shieldAdns == null && prefs != null) {
            String shieldAdn = prefs.getString(SHIELD_ADN_KEY, null);
            shieldAdns = new ArrayList<>();
            if (!TextUtils.isEmpty(shieldAdn)) {
                // Stored as comma-joined text (see joinList). An empty stored string, as written
                // by clearShieldAdns, reloads as an empty list.
                String[] split = shieldAdn.split(",");
                Collections.addAll(shieldAdns, split);
            }
        }

        if (shieldPids == null && prefs != null) {
            String shieldPid = prefs.getString(SHIELD_PID_KEY, null);
            shieldPids = new ArrayList<>();
            if (!TextUtils.isEmpty(shieldPid)) {
                String[] split = shieldPid.split(",");
                Collections.addAll(shieldPids, split);
            }
        }
    }

    /**
     * Skipped when adContext is null, which leaves mediationConfig as it was.
     */
    private void loadMediationConfig() {
        if (adContext != null) {
            mediationConfig = adContext.getMediationConfig();
        }
    }

    /**
     * Schedules only if the debug or log switch is already on at this moment. The first attempt
     * runs after 5000 ms, and showTriggerFloat then checks each switch separately.
     */
    private void scheduleFloatTrigger() {
        if (isDebugEnable() || isLogEnable()) {
            ThreadUtils.postDelayed(0, new Runnable() {
                @Override
                public void run() {
                    Activity activity = ActivityUtil.getCurrentActivity();
                    if (activity != null) {
                        showTriggerFloat(activity);
                    } else {
                        // 若当前 activity 未找到，每隔 1000 毫秒重试，最多 3 次
                        if (floatRetryCount > 0) {
                            // Reposts the same anonymous runnable, so every attempt shares the one
                            // floatRetryCount field.
                            ThreadUtils.postDelayed(0, this, 1000L);
                        }
                        floatRetryCount--;
                    }
                }
            }, 5000L);
        }
    }

    public ShellAdContext getAdContext() {
        return adContext;
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it skips the editor and
     * the stored string.
     */
    public List<String> getShieldAdns() {
        return shieldAdns;
    }

    public List<String> getShieldPids() {
        return shieldPids;
    }

    /**
     * 添加屏蔽的adn，并写入 SharedPreferences 编辑器。
     *
     * @param adn adn
     */
    public void addShieldAdn(String adn) {
        // Duplicates are not checked, so adding the same adn twice stores it twice. Nothing
        // persists until apply() runs.
        if (shieldAdns != null && prefsEditor != null) {
            shieldAdns.add(adn);
            String adnsStr = joinList(shieldAdns);
            prefsEditor.putString(SHIELD_ADN_KEY, adnsStr);
        }
    }

    /**
     * 添加屏蔽的广告位，并写入 SharedPreferences 编辑器。
     *
     * @param pid pid
     */
    public void addShieldPid(String pid) {
        // Same as addShieldAdn: duplicates are allowed, and the whole joined list replaces the
        // stored value.
        if (shieldPids != null && prefsEditor != null) {
            shieldPids.add(pid);
            String pidsStr = joinList(shieldPids);
            prefsEditor.putString(SHIELD_PID_KEY, pidsStr);
        }
    }

    /**
     * 取消屏蔽adn，并写入 SharedPreferences 编辑器。
     * @param adn String
     */
    public void removeShieldAdn(String adn) {
        // ArrayList.remove drops only the first matching entry, so an adn added twice needs two
        // removals. The rejoined string then replaces the whole stored list.
        if (shieldAdns != null && prefsEditor != null) {
            shieldAdns.remove(adn);
            String adnsStr = joinList(shieldAdns);
            prefsEditor.putString(SHIELD_ADN_KEY, adnsStr);
        }
    }


    /**
     * Joins with commas and leaves no trailing separator: ["a","b","c"] gives "a,b,c" and an empty
     * list gives "". An item that itself contains a comma splits into extra entries when
     * loadShieldLists reloads it.
     */
    public String joinList(List<String> advertIdList) {
        StringBuilder advertId = new StringBuilder();
        for (int i = 0; i < advertIdList.size(); i++) {
            advertId.append(advertIdList.get(i));
            if (i + 1 != advertIdList.size()) {
                advertId.append(",");
            }
        }
        return advertId.toString();
    }

    /**
     * Applies the shield and win-adn edits again to the cached mediationConfig. With debug off it
     * first empties the in-memory shield lists but leaves the stored strings, so applyShieldState
     * only sets state-0 adns back to 1. applyWinAdn still runs and depends only on the win-adn
     * switch.
     */
    public void applyDebugConfig() {
        if (mediationConfig != null) {
            if (!isDebugEnable()) {
                if (shieldAdns != null) {//没开调试模式则清空已屏蔽的广告列表
                    shieldAdns.clear();
                }
                if (shieldPids != null) {//没开调试模式则清空已屏蔽的广告位列表
                    shieldPids.clear();
                }
            }
            applyShieldState(mediationConfig);
            applyWinAdn(mediationConfig);
        }
    }

    /**
     * Writes an empty string instead of removing the key. The clear is only staged, so until
     * apply() runs the prefs file still holds the old list.
     */
    public void clearShieldAdns() {
        if (shieldAdns != null && prefsEditor != null) {
            shieldAdns.clear();
            prefsEditor.putString(SHIELD_ADN_KEY, "");
        }
    }

    public void clearShieldPids() {
        if (shieldPids != null && prefsEditor != null) {
            shieldPids.clear();
            prefsEditor.putString(SHIELD_PID_KEY, "");
        }
    }

    @Override
    public void hookSlotKeyOnFetchSlotKey(ShellAdTask task) {

    }

    /**
     * Replaces the task's slot key with the stored debug slot key when the debug and slot-key
     * switches are both on. In V2 with scene names stored, the task's sceneName must be listed and
     * the ad-type switch must be on, but the ad types are not compared. In V2 without scene names,
     * and in V1, the caller type must equal the stored ad type. Example: stored ad type "3"
     * matches a task whose getAdCallerType is 3.
     */
    @Override
    public void hookSlotKey(ShellAdTask task) {
        int adCallerType = task.getAdCallerType();
        if (isDebugEnable() && isSlotKeySwitchEnabled()) {
            if(isV2Version()) {
                List<String> inputSceneNames = getSceneNames();
                if (inputSceneNames != null && inputSceneNames.size() > 0) {//sp中是否有用户输入的sceneName，有的话就要判断该slot是否在输入的sceneName中
                    String slotKey = getSlotKey();
                    String sceneName = task.getRequestInfo().sceneName;
                    if (!TextUtils.isEmpty(slotKey) && inputSceneNames.contains(sceneName)) {
                        Log.i(TAG, "hasSceneName slotKey:" + slotKey + " sceneName:" + sceneName);
                        if (isAdTypeSwitchEnabled()) { //需要搭配开广告类型切换的开关一起（即需要选择广告类型选项）
                            task.forceUpdateSlotKey(slotKey);
                        }
                    }
                } else { //sp中没有用户输入的sceneName信息
                    String slotKey = getSlotKey();
                    if (!TextUtils.isEmpty(slotKey) && isAdTypeMatched(adCallerType)) {
                        Log.i(TAG, "has not SceneName slotKey:" + slotKey);
                        task.forceUpdateSlotKey(slotKey);
                    }
                }
            } else {
                if (isAdTypeMatched(adCallerType)) { //需要搭配开广告类型切换的开关一起（即需要选择广告类型选项）
                    String slotKey = getSlotKey();
                    if (!TextUtils.isEmpty(slotKey)){
                        Log.i(TAG, "has not SceneName slotKey:" + slotKey);
                        task.forceUpdateSlotKey(slotKey);
                    }
                }
            }
        }
    }

    //检查adtype是否匹配
    private boolean isAdTypeMatched(int adCallerType) {
        return isAdTypeSwitchEnabled() && String.valueOf(adCallerType).equals(getAdType());
    }

    /**
     * Uses the same scene and ad-type gating as hookSlotKey, with two differences: the V2 scene
     * branch also compares ad types, and V1 does not require a stored slot key.
     * applyMockFetchConfigUrl then also requires the mock switch. The real-time config hook runs
     * afterwards whether or not a fetch URL was set.
     */
    @Override
    public void hookMockkUrl(ShellAdTask task) {//用于调试环境 可指定从mock数据拉取配置
        if (isDebugEnable()) {
            // mock广告
            if(isV2Version()) {
                int adCallerType = task.getAdCallerType();
                List<String> inputSceneNames = getSceneNames();
                if (inputSceneNames != null && inputSceneNames.size() > 0) {//sp中是否有用户输入的sceneName，有的话就要判断该slot是否在输入的sceneName中
                    String slotKey = getSlotKey();
                    String sceneName = task.getRequestInfo().sceneName;
                    if (!TextUtils.isEmpty(slotKey) && inputSceneNames.contains(sceneName)) {
                        Log.i(TAG, "hasSceneName slotKey:" + slotKey + " sceneName:" + sceneName);
                        if (isAdTypeMatched(adCallerType)) { //需要搭配开广告类型切换的开关一起（即需要选择广告类型选项）
                            applyMockFetchConfigUrl(task);
                        }
                    }
                } else {//sp中没有用户输入的sceneName信息
                    String slotKey = getSlotKey();
                    if (!TextUtils.isEmpty(slotKey) && isAdTypeSwitchEnabled() &&
                            String.valueOf(adCallerType).equals(getAdType())) { //需要搭配开广告类型切换的开关一起（即需要选择广告类型选项）
                        Log.i(TAG, "has not SceneName slotKey:" + slotKey);
                        applyMockFetchConfigUrl(task);
                    }
                }
            } else {
                if (isAdTypeMatched(task.getAdCallerType())) {
                    applyMockFetchConfigUrl(task);
                }
            }

            // 实时配置 mock
            hookMockkRealTimeConfigUrl(task);
        }
    }

    /**
     * Leaves debugFetchConfigUrl untouched when the mock switch is off or either mock value is
     * empty, so any value already on the request info stays.
     */
    private void applyMockFetchConfigUrl(ShellAdTask task) {
        if(!isMockSwitchEnabled()){
            return;
        }
        String debugFetchConfigUrl = buildMockFetchConfigUrl();
        if (!TextUtils.isEmpty(debugFetchConfigUrl)) {
            task.getRequestInfo().debugFetchConfigUrl = debugFetchConfigUrl;
        }
    }



    /**
     * Ignores ad type and scene. Every task gets the real-time mock URL while debug and the
     * real-time switch are on and a tag is stored.
     */
    @Override
    public void hookMockkRealTimeConfigUrl(ShellAdTask task) {//用于调试环境 可指定从mock数据拉取实时配置
        if (isDebugEnable() && isRealTimeConfigSwitchEnabled()) { // 实时配置mock
            String debugFetchRealTimeConfigUrl = buildRealTimeConfigUrl();
            if (!TextUtils.isEmpty(debugFetchRealTimeConfigUrl)) {
                task.getRequestInfo().debugFetchConfigRealTimeUrl = debugFetchRealTimeConfigUrl;
            }
        }
    }

    /**
     * In V2 with debug on, first saves the body text, then copies each top-level field of the
     * stored override JSON onto the body. Example: body {"a":1,"b":2} with override {"b":5}
     * becomes {"a":1,"b":5}. Nested objects are replaced whole, not merged. A missing override
     * reads as "", which fails to parse, so the JSONException is printed and the body is left
     * unchanged.
     */
    @Override
    public void hookMediationRequestBody(JSONObject jsonObject) { //用于调试环境
        if (isDebugEnable() && getInstance().isV2Version()) {
            //记录原始值
            getInstance().set(MEDIATION_REQUEST_BODY_ORIGINAL_KEY, jsonObject.toString());
            // apply() writes every edit staged on the shared editor, not only this snapshot.
            getInstance().apply();
            if (isMediationBodyMock()){
                try {
                    String inputString = getInstance().get(MEDIATION_REQUEST_BODY_KEY);
                    JSONObject json = new JSONObject(inputString);
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        jsonObject.put(key, json.get(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns a stored JSON object into a map of key to value.toString(). A nested object becomes
     * its JSON text, and a number such as 1 becomes "1". The LinkedHashMap keeps the order in
     * which the keys iterator returns them. Missing, empty or unparsable input gives an empty map.
     */
    public LinkedHashMap<String, String> getStringMap(String key) {
        LinkedHashMap<String, String> localConfig = new LinkedHashMap<>();
        try {
            String inputString = getInstance().get(key);
            if (TextUtils.isEmpty(inputString)) {
                return localConfig;
            }
            JSONObject json = new JSONObject(inputString);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key_iter = keys.next();
                localConfig.put(key_iter, json.get(key_iter).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return localConfig;
    }

    /**
     * Raw boolean switches that read false when unset or before init.
     */
    @Override
    public boolean isUcIflowXSSMockOneApi() {
        return getBoolean(XSS_SWITCH_KEY);
    }

    @Override
    public boolean isHcMockOneApi() {
        return getBoolean(HC_SWITCH_KEY);
    }

    /**
     * Falls back to the built-in template when unset. Before init, get returns null rather than
     * the default.
     */
    @Override
    public String getDebugXSSMockUrl() {
        return get(XSS_MOCK_API_URL_KEY,"https://mock-api.example/mock/noah_sdk/{cd_config}?_tag={param}");
    }

    @Override
    public String getDebugHCMockUrl() {
        return get(HC_MOCK_API_URL_KEY,"https://mock-api.example/mock/noah_sdk/{cd_config}?_tag={param}");
    }

    @Override
    public boolean enableAppLifecycleStatUpload() {
        return getBoolean(APP_LIFECYCLE_UPLOAD_KEY, true);
    }

    @Override
    public boolean enableAppLifecycleTestEnv() {
        return getBoolean(APP_LIFECYCLE_TEST_ENV_KEY, true);
    }

    /**
     * Changes the SDK's mediation JSON in place: shield states first, then the win-adn boost, then
     * storeMediationData caches the object and may apply the global and sdk overrides.
     */
    @Override
    public void hookMediationData(JSONObject mediationData) { //用于调试环境
        if (isDebugEnable() && mediationData != null) {
            applyShieldState(mediationData);
            applyWinAdn(mediationData);
            storeMediationData(mediationData);
        }
    }

    /**
     * Caches the template and stages its JSON text. Passing null stages a removal of the key, but
     * until apply() runs, a later getHookTemplate call can load the old template again from prefs.
     */
    @Override
    public void hookTemplate(JSONObject templateJson) {
        hookTemplate = templateJson;
        String json = templateJson == null ? null : hookTemplate.toString();
        if (prefsEditor != null) {
            prefsEditor.putString(TEMPLATE_KEY, json);
        }
    }

    /**
     * Builds a GET request for the adn's hook URL, but only the one case in the switch sends it.
     * Any other adn returns without calling the listener. When a request is sent, the result
     * arrives asynchronously, and either the body bytes or the error are passed to
     * MaterialsHookUtil.onResult together with the listener.
     */
    @Override
    public void hookMaterials(final Adn adn, final IHookMaterialsListener listener) {
        final HttpClient connection = new HttpClient();
        final Request request = Request.newBuilder().url(adn.getHookUrl()).get().build();
        switch (adn) {
            case TENCENT:
                connection.newCall(request).enqueue(new HttpCallback() {
                    @Override
                    public void onFailure(Request request, NetException error) {
                        MaterialsHookUtil.onResult(adn, null, error, listener);
                    }

                    @Override
                    public void onResponse(Response response) {
                        try {
                            // If reading the body fails, the failure goes to the listener through
                            // the same onResult path, with null bytes.
                            byte[] bytes = response.body().bytes();
                            MaterialsHookUtil.onResult(adn, bytes, null, listener);
                        } catch (IOException e) {
                            e.printStackTrace();
                            MaterialsHookUtil.onResult(adn, null, e, listener);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Parses the stored template once and keeps it. A malformed stored string is printed and
     * leaves the field null, so every later call tries to parse it again.
     */
    @Override
    public JSONObject getHookTemplate() {
        if (prefs != null && hookTemplate == null) {
            String templateJsonString = prefs.getString(TEMPLATE_KEY, null);
            if (StringUtils.isNotEmpty(templateJsonString)) {
                try {
                    hookTemplate = new JSONObject(templateJsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return hookTemplate;
    }

    /**
     * Example: a read at t=10000 ms caches the flag, calls up to t=14999 return the cache, and the
     * call at t=15000 reads prefs again. Before init it returns false without setting the
     * timestamp, so the next call checks again. setLogEnable therefore takes effect only after
     * apply() and within up to 5 s.
     */
    @Override
    public boolean isLogEnable() {
        if (System.currentTimeMillis() - lastLogCheckTime < LOG_CHECK_INTERVAL_MS) {
            return logEnableCache;
        }
        if (prefs != null) {
            logEnableCache = prefs.getBoolean(ENABLE_LOG_KEY, false);
            lastLogCheckTime = System.currentTimeMillis();
            return logEnableCache;
        }
        return false;
    }

    /**
     * Reads the shared common parameter directly, so it reflects setTestMode at once without any
     * prefs apply.
     */
    @Override
    public boolean isTestModel() {
        if (adContext != null) {
            return "1".equals(adContext.getCommonParamByKey(TEST_MODE_KEY));
        }
        return false;
    }

    @Override
    public boolean isHookMaterials() {
        if (prefs != null) {
            return prefs.getBoolean(HOOK_MATERIALS_KEY, false);
        }
        return false;
    }

    /**
     * Only stages the flag. disableFloorPriceFilter reads prefs, so the change is seen only after
     * apply().
     */
    public void setDisableFloorPriceFilter(boolean disabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(DISABLE_FLOOR_PRICE_FILTER_KEY, disabled);
        }
    }

    @Override
    public boolean disableFloorPriceFilter() {
        if (prefs != null) {
            return prefs.getBoolean(DISABLE_FLOOR_PRICE_FILTER_KEY, false);
        }
        return false;
    }

    @Override
    public boolean isHookTemplate() {
        if (prefs != null) {
            return prefs.getBoolean(HOOK_TEMPLATE_KEY, false);
        }
        return false;
    }

    @Override
    public boolean isEnableHCNativeTestMode() {
        return isContextReady() && HCDebugUtil.isEnableHCNativeTestMode();
    }

    /**
     * Checks each float separately, so with both switches on both trigger windows are shown. init
     * runs on each float before every show.
     */
    @Override
    public void showTriggerFloat(Context context) {

        if (isDebugEnable()) {
            Log.i(TAG, "showTriggerFloat isDebugEnable");

            DebugTriggerFloat.getInstance().init(context);
            DebugTriggerFloat.getInstance().getFloatWindow().show(context);
        }

        if (isLogEnable()) {
            Log.i(TAG, "showTriggerFloat isLogEnable");

            LogTriggerFloat.getInstance().init(context);
            LogTriggerFloat.getInstance().getFloatWindow().show(context);
        }

    }

    /**
     * Posts to the main looper because a Toast needs a thread with a looper, and hook callers may
     * be on other threads. The toast uses the app context and joins the slot key and adn name with
     * "::".
     */
    @Override
    public void toastAdnShow(final String slotKey, final String adnName) {
        if (!isDebugEnable() || adContext == null ) {
            return;
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(adContext.getAppContext(), slotKey + "::" + adnName, Toast.LENGTH_LONG).show();
            }
        }, 2000L);
    }

    /**
     * Hides the trigger, log and floor-loading windows but keeps their instances. releaseFloat is
     * the call that releases them.
     */
    @Override
    public void dismissTriggerFloat() {

        FloatWindow triggerWindow = DebugTriggerFloat.getInstance().getFloatWindow();
        if (triggerWindow != null) {
            triggerWindow.dismiss();
        }

        FloatWindow logWindow = LogTriggerFloat.getInstance().getFloatWindow();
        if (logWindow != null) {
            logWindow.dismiss();
        }

        FloatWindow floorLoadingWindow = FloorLoadingFloat.getInstance().getFloatWindow();
        if (floorLoadingWindow != null) {
            floorLoadingWindow.dismiss();
        }

    }

    /**
     * Picks the seat mock float by the current isV2Version value. The trigger float is released
     * last.
     */
    @Override
    public void releaseFloat() {

        LogTriggerFloat.getInstance().release();

        FloorLoadingFloat.getInstance().release();

        VideoControllerFloat.getInstance().release();

        if (DebugEnvoyImp.getInstance().isV2Version()) {
            SeatMockV2Float.getInstance().release();
        } else {
            SeatMockFloat.getInstance().release();
        }

        RealTimeConfigFloat.getInstance().release();

        DebugTriggerFloat.getInstance().release();
    }

    /**
     * Records the key to restore before overwriting it. The first call saves the SDK config's
     * current key, or the demo constant when that key is empty, and later calls keep that saved
     * value. An empty argument only does this recording. A non-empty key is forced into the SDK
     * config and also passed to the demo app by reflection. The saved original is only staged and
     * needs apply() to persist.
     */
    public void updateAppKey(String key) {
        if (adContext == null) {
            return;
        }
        SdkConfig sdkConfig = adContext.getSdkConfig();
        String appKeyOld = sdkConfig.getAppKey();

        if (TextUtils.isEmpty(getOriginalAppKey())) {
            if (TextUtils.isEmpty(appKeyOld)) {
                setOriginalAppKey(readDemoAppKey());
            } else {
                setOriginalAppKey(appKeyOld);
            }
        }

        if (!TextUtils.isEmpty(key)) {
            sdkConfig.forceUpdateAppKey(key);
            setDemoAppKey(key);
        }
    }

    /**
     * Cases: a saved original key is used when present. With no saved original and an empty
     * current key, the demo constant is used. With no saved original and a non-empty current key,
     * the current key stays. The demo override and the saved original are then cleared; the
     * clearing is only staged.
     */
    public void restoreAppKey() {
        if (adContext == null) {
            return;
        }
        SdkConfig sdkConfig = adContext.getSdkConfig();
        String appKeyOld = sdkConfig.getAppKey();
        String keySp = getOriginalAppKey();
        if (TextUtils.isEmpty(keySp) && TextUtils.isEmpty(appKeyOld)) {
            sdkConfig.forceUpdateAppKey(readDemoAppKey());
        } else if (!TextUtils.isEmpty(keySp)) {
            sdkConfig.forceUpdateAppKey(keySp);
        }
        setDemoAppKey(null);
        setOriginalAppKey(null);
    }


    /**
     * Reads prefs once and caches the result. If prefs are still null it returns false and leaves
     * the cache null, so a call after init reads the real value. Later changes arrive only through
     * storeDebugEnable.
     */
    private boolean readDebugSwitch() {
        if (debugEnableCache == null) {
            if (prefs != null) {
                debugEnableCache = prefs.getBoolean(DEBUG_SWITCH_KEY, false);
                Log.i(TAG, "getInnerDebugEnable: " + debugEnableCache);
            }
        }
        return debugEnableCache != null && debugEnableCache;
    }

    public void setDebugEnable(boolean enable) {
        storeDebugEnable(enable);
    }

    /**
     * Caches the live object, not a copy, so a later applyDebugConfig edits this same JSON.
     */
    private void storeMediationData(JSONObject mediationData) {
        mediationConfig = mediationData;
        if (StringUtils.equals(getInstance().get(SSP_BODY_MOCK_KEY), "1")) {
            applyConfigOverrides(mediationData);
        }
    }

    /**
     * Saves the response text and applies pending edits, then overwrites keys in global_config
     * when it exists and in every slot's sdk_configs. Keys and values are trimmed and every value
     * is written as a string. Example: an override "timeout":" 3000" replaces the number 3000 with
     * the string "3000".
     */
    public static void applyConfigOverrides(JSONObject jsonObject) {
        //记录原始值
        getInstance().set(MEDIATION_RESPONSE_ORIGINAL_KEY, jsonObject.toString());
        getInstance().apply();

        // 直接修改原始数据
        HashMap<String, String> localConfig = getInstance().getStringMap(GLOBAL_CONFIG_CHANGE_KEY);
        HashMap<String, String> localSdkConfig = getInstance().getStringMap(SDK_CONFIG_CHANGE_KEY);
        JSONObject globalConfig = jsonObject.optJSONObject("global_config");
        if (globalConfig != null) {
            for (Map.Entry<String, String> entry : localConfig.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();//覆盖原有json字段
                try {
                    globalConfig.put(key.trim(), value.trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        //slot_configs
        JSONArray slotConfigs = jsonObject.optJSONArray("slot_configs");
        if (slotConfigs.length() > 0) {
            for (int i = 0; i <slotConfigs.length() ; i++) {
                // Every slot receives the same sdk overrides. Slots without an sdk_configs object
                // are skipped.
                JSONObject sdkConfigs = slotConfigs.optJSONObject(i).optJSONObject("sdk_configs");
                if (sdkConfigs != null) {
                    for (Map.Entry<String, String> entry : localSdkConfig.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();//覆盖原有json字段
                        try {
                            sdkConfigs.put(key.trim(), value.trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置胜adn
     */
    private void applyWinAdn(JSONObject mediationData) {
        // An adn is a winner when the win switch is on and its adn_id equals the stored win adn
        // id; a winner gets rerank_priority 1 and price 2000. With a win pid stored, only the
        // first winner in each mediation is changed, and it also takes that placement_id. Without
        // a win pid, every winner is boosted.
        winPid = getWinPid();
        JSONArray slotConfigs = mediationData.optJSONArray("slot_configs");
        for (int slot_index = 0; slot_index < slotConfigs.length(); slot_index++) {
            JSONArray mediations = slotConfigs.optJSONObject(slot_index).optJSONArray("mediations");
            if (mediations != null) {
                for (int mediations_index = 0; mediations_index < mediations.length(); mediations_index++) {
                    JSONArray adns = mediations.optJSONObject(mediations_index).optJSONArray("adns");
                    boolean hasWin = false;
                    for (int i = 0; i < adns.length(); i++) {
                        JSONObject adn = adns.optJSONObject(i);
                        String adnId = adn.optString("adn_id");
                        // The win adn id is read from prefs again for each adn. A null stored id
                        // matches no adn, because equals(null) is false.
                        if (adnId.equals(getWinAdnId()) && isWinAdnEnable()) {
                            if (winPid != null && !winPid.isEmpty() && !hasWin) {
                                try {
                                    adn.put("placement_id", winPid);
                                    adn.put("rerank_priority", 1);
                                    adn.put("price", 2000);
                                    LogUtil.i("FetchConfigByDebugSlotManager", "hookMockData", "竞胜adn = " + adnId);
                                    hasWin = true;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (!hasWin) {
                                try {
                                    adn.put("rerank_priority", 1);
                                    adn.put("price", 2000);
                                    LogUtil.i("FetchConfigByDebugSlotManager", "hookMockData", "竞胜adn = " + adnId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 设置屏蔽广告状态
     *
     * @param mediationData
     */
    private void applyShieldState(JSONObject mediationData) {
        // Each adn is processed in two steps. Any adn at state 0 is first set to 1; optInt also
        // reads a missing state as 0. Then any adn whose adn_id or placement_id is in a shield
        // list is set to 0. Example: shieldAdns ["7"] leaves adn 7 at state 0 and sets every other
        // state-0 adn to 1.
        JSONArray slotConfigs = mediationData.optJSONArray("slot_configs");
        for (int slot_index = 0; slot_index < slotConfigs.length(); slot_index++) {
            JSONArray mediations = slotConfigs.optJSONObject(slot_index).optJSONArray("mediations");
            if (mediations != null) {
                for (int mediations_index = 0; mediations_index < mediations.length(); mediations_index++) {
                    JSONArray adns = mediations.optJSONObject(mediations_index).optJSONArray("adns");
                    for (int i = 0; i < adns.length(); i++) {
                        JSONObject adn = adns.optJSONObject(i);
                        String adnId = adn.optString("adn_id");
                        String pid = adn.optString("placement_id");
                        int state = adn.optInt("state");
                        if (state == 0) {//原始带屏蔽的请求
                            try {
                                adn.put("state", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (shieldAdns != null) {
                            for (String shieldAdn : shieldAdns) {
                                if (shieldAdn.equals(adnId)) {
                                    try {
                                        adn.put("state", 0);
                                        LogUtil.i("FetchConfigByDebugSlotManager", "hookMockData", "屏蔽adn = " + shieldAdn);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        if (shieldPids != null) {
                            for (String shieldPid : shieldPids) {
                                if (shieldPid.equals(pid)) {
                                    try {
                                        adn.put("state", 0);
                                        LogUtil.i("FetchConfigByDebugSlotManager", "hookMockData", "屏蔽adn = " + shieldPid);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getGameAppId() {
        return prefs != null ? prefs.getString(GAME_APP_ID_KEY, null) : null;
    }

    public void setGameAppId(String gameAppId) {
        if (prefsEditor != null) {
            prefsEditor.putString(GAME_APP_ID_KEY, gameAppId);
        }
    }

    public String getGameId() {
        return prefs != null ? prefs.getString(GAME_ID_KEY, null) : null;
    }

    public void setGameId(String gameId) {
        if (prefsEditor != null) {
            prefsEditor.putString(GAME_ID_KEY, gameId);
        }
    }

    public String getGameType() {
        return prefs != null ? prefs.getString(GAME_TYPE_KEY, null) : null;
    }

    public void setGameType(String gameType) {
        if (prefsEditor != null) {
            prefsEditor.putString(GAME_TYPE_KEY, gameType);
        }
    }

    /**
     * Defaults to 1 both when unset and before init.
     */
    public int getTrafficType() {
        return prefs != null ? prefs.getInt(TRAFFIC_TYPE_KEY, 1) : 1;
    }

    public void setTrafficType(int trafficType) {
        if (prefsEditor != null) {
            prefsEditor.putInt(TRAFFIC_TYPE_KEY, trafficType);
        }
    }

    public void setLogEnable(boolean enable) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(ENABLE_LOG_KEY, enable);
        }
    }

    /**
     * Writes to the ad context's common params rather than prefs, so it needs no apply() and
     * isTestModel sees it at once.
     */
    public void setTestMode(boolean enable) {
        if (adContext != null) {
            adContext.setCommonParamByKey(DebugEnvoyImp.TEST_MODE_KEY, enable ? "1" : "0");
        }
    }

    public void setHookMaterials(boolean flag) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(HOOK_MATERIALS_KEY, flag);
        }
    }

    public void setHookTemplate(boolean flag) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(HOOK_TEMPLATE_KEY, flag);
        }
    }

    /**
     * Used by hookSlotKey and hookMockkUrl. A null or empty value blocks the V2 hooks from acting.
     */
    public String getSlotKey() {
        return prefs != null ? prefs.getString(SLOT_KEY_KEY, null) : null;
    }

    public void setSlotKey(String slotKey) {
        if (prefsEditor != null) {
            prefsEditor.putString(SLOT_KEY_KEY, slotKey);
        }
    }

    public void setAppKeyPosition(int position) {
        if (prefsEditor != null) {
            prefsEditor.putInt(APP_KEY_POSITION_KEY, position);
        }
    }

    public int getAppKeyPosition() {
        return prefs != null ? prefs.getInt(APP_KEY_POSITION_KEY, 0) : 0;
    }

    private String getOriginalAppKey() {
        return prefs != null ? prefs.getString(ORIGINAL_APP_KEY_KEY, null) : null;
    }

    private void setOriginalAppKey(String originalAppKey) {
        if (prefsEditor != null) {
            prefsEditor.putString(ORIGINAL_APP_KEY_KEY, originalAppKey);
        }
    }

    @Override
    public String getWinAdnId() {
        return prefs != null ? prefs.getString(WIN_ADN_ID_KEY, null) : null;
    }

    /**
     * True only when debug is on and a positive market price equals the numeric win adn id.
     * Example: stored id "12" matches marketPrice 12, while a non-numeric id parses to -1 and
     * matches no positive price.
     */
    @Override
    public boolean isWinAdnSetPrice(int marketPrice) {
        return isDebugEnable() && marketPrice > 0 && marketPrice == getWinAdnIdValue();
    }

    public int getWinAdnIdValue() {
        // setWinAdnId stores text; text that is not a number gives -1.
        try {
            return Integer.parseInt(getWinAdnId());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Accepts any text. Only numeric text can match a price in isWinAdnSetPrice, while applyWinAdn
     * compares the raw text with adn_id.
     */
    public void setWinAdnId(String winAdnId) {
        if (prefsEditor != null) {
            prefsEditor.putString(WIN_ADN_ID_KEY, winAdnId);
        }
    }

    public int getWinAdnPosition() {
        return prefs != null ? prefs.getInt(WIN_ADN_POSITION_KEY, 0) : 0;
    }

    public void setWinAdnPosition(int winAdnPosition) {
        if (prefsEditor != null) {
            prefsEditor.putInt(WIN_ADN_POSITION_KEY, winAdnPosition);
        }
    }

    public String getAdType() {
        return prefs != null ? prefs.getString(AD_TYPE_KEY, null) : null;
    }

    public void setAdType(String adType) {
        if (prefsEditor != null) {
            prefsEditor.putString(AD_TYPE_KEY, adType);
        }
    }

    public void setAdTypePosition(int adTypePosition) {
        if (prefsEditor != null) {
            prefsEditor.putInt(AD_TYPE_POSITION_KEY, adTypePosition);
        }
    }

    /**
     * Callers must pass JSON array text, because getSceneNames parses the stored value as an array
     * of strings.
     */
    public void setSceneNames(String sceneNames) {
        if (prefsEditor != null) {
            prefsEditor.putString(SCENE_NAMES_KEY, sceneNames);
        }
    }

    /**
     * Returns null when the value is unset, empty or read before init. Otherwise it returns the
     * parsed list, which the hooks search with contains.
     */
    public List<String> getSceneNames() {
        List<String> sceneNames = null;
        if (prefs != null) {
            String str = prefs.getString(SCENE_NAMES_KEY, null);
            if (!TextUtils.isEmpty(str)) {
                sceneNames = JSON.parseArray(str, String.class);
            }
        }
        return sceneNames;
    }

    public void setTemplatePosition(int templatePosition) {
        if (prefsEditor != null) {
            prefsEditor.putInt(TEMPLATE_POSITION_KEY, templatePosition);
        }
    }

    public int getAdTypePosition() {
        return prefs != null ? prefs.getInt(AD_TYPE_POSITION_KEY, 0) : 0;
    }

    /**
     * The -1 default means no template is selected, unlike the other position getters, which
     * default to 0.
     */
    public int getTemplatePosition() {
        return prefs != null ? prefs.getInt(TEMPLATE_POSITION_KEY, -1) : -1;
    }

    public String getSpMock() {
        return prefs != null ? prefs.getString(SP_MOCK_KEY, null) : null;
    }

    /**
     * Returns null for a missing key, unlike get(key), which returns "".
     */
    public String getStringByKey(String key) {
        return prefs != null ? prefs.getString(key, null) : null;
    }

    public void setSpMock(String spMock) {
        if (prefsEditor != null) {
            prefsEditor.putString(SP_MOCK_KEY, spMock);
        }
    }

    public void setSpMockPosition(int spMockPosition) {
        if (prefsEditor != null) {
            prefsEditor.putInt(SP_MOCK_POSITION_KEY, spMockPosition);
        }
    }

    public int getSpMockPosition() {
        return prefs != null ? prefs.getInt(SP_MOCK_POSITION_KEY, 0) : 0;
    }

    public String getMockValue() {
        return prefs != null ? prefs.getString(MOCK_KEY, null) : null;
    }

    public void setMockValue(String mockValue) {
        if (prefsEditor != null) {
            prefsEditor.putString(MOCK_KEY, mockValue);
        }
    }

    /**
     * Returns "" for a missing key but null before init. Callers that check with TextUtils.isEmpty
     * treat both cases the same.
     */
    public String getStringWithEmptyDefault(String key) {
        if (prefs != null) {
            return prefs.getString(key, "");
        }
        return null;
    }

    /**
     * Generic staging setter used with the public keys. Like every setter here it does nothing
     * before init and needs apply() to persist.
     */
    public void set(String key, String value) {
        if (prefsEditor != null) {
            prefsEditor.putString(key, value);
        }
    }

    public String get(String key) {
        if (prefs != null) {
            return prefs.getString(key, "");
        }
        return null;
    }

    public void setInt(String key, int value) {
        if (prefsEditor != null) {
            prefsEditor.putInt(key, value);
        }
    }

    public int getInt(String key) {
        if (prefs != null) {
            return prefs.getInt(key, 0);
        }
        return 0;
    }

    /**
     * Before init this returns null, not def, unlike getBoolean(key, default), which returns its
     * default.
     */
    public String get(String key, String def) {
        if (prefs != null) {
            return prefs.getString(key, def);
        }
        return null;
    }

    public void putString(String key, String value) {
        if (prefsEditor != null) {
            prefsEditor.putString(key, value);
        }
    }

    /**
     * Reads through the Providers accessors, which call the private load and store methods at the
     * end of the class.
     */
    @Override
    public String getHCNativeTestServerUrl() {
        return Providers.hcUrlProvider.getValue();
    }

    @Override
    public String getHCXssTestServerUrl() {
        return Providers.xssUrlProvider.getValue();
    }

    public void setHcNativeTestServerUrl(String str) {
        Providers.hcUrlProvider.setValue(str);
    }

    public void setHcXssTestServerUrl(String str) {
        Providers.xssUrlProvider.setValue(str);
    }

    public void setLastSelectedTab(int index) {
        if (prefsEditor != null) {
            prefsEditor.putInt(LAST_SELECT_TAB_INDEX_KEY, index);
        }
    }

    public int getLastSelectedTab() {
        return prefs != null ? prefs.getInt(LAST_SELECT_TAB_INDEX_KEY, 0) : 0;
    }

    /**
     * Example: a stored sp mock "cfg_a" and mock value "t1" fill the template's path slot with
     * cfg_a and its tag with t1. If either value is empty the method returns null and no URL is
     * set.
     */
    public String buildMockFetchConfigUrl() {//用于调试环境 可指定从mock数据拉取配置
        String mockFlag = getMockValue();
        String mockConfig = getSpMock();

        // mock广告
        if (!TextUtils.isEmpty(mockFlag) && !TextUtils.isEmpty(mockConfig)) {
            return String.format(this.mockUrlTemplate, mockConfig, mockFlag);
        }
        return null;
    }

    //新增实时配置mockUrl
    public String buildRealTimeConfigUrl(){
        // Uses the empty-default read, so an unset tag gives "" and the method returns null.
        String mockFlag = getStringWithEmptyDefault(DebugEnvoyImp.MOCK_REAL_TIME_CONFIG_KEY);
        // mock广告
        if (!TextUtils.isEmpty(mockFlag)) {
            return String.format(this.mockUrlTemplate, "realtime_config", mockFlag);
        }
        return null;
    }

    /**
     * Returns null unless both parts are non-empty. configId fills the path slot and param fills
     * the tag.
     */
    public String buildMockUrl(String configId, String param) {
        if (!TextUtils.isEmpty(param) && !TextUtils.isEmpty(configId)) {
            return String.format(this.mockUrlTemplate, configId, param);
        }
        return null;
    }

    public boolean isAppKeyMockEnabled(){
        return prefs != null && prefs.getBoolean(APP_KEY_SWITCH_KEY, false);
    }

    public void setAppKeySwitch(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(APP_KEY_SWITCH_KEY, enabled);
        }
    }

    public boolean getBoolean(String key) {
        if (prefs != null) {
            return prefs.getBoolean(key, false);
        }
        return false;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (prefs != null) {
            return prefs.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public void setBoolean(String key, boolean value) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(key, value);
        }
    }

    /**
     * Sends the flag to both the SDK config and the shell global config, then stores it and
     * applies at once, which also writes any other staged edits.
     */
    public void setEncryptRequest(boolean isNeedEncrypt) {
        if (adContext != null) {
            adContext.getSdkConfig().forceUpdateEncryptRequestForDebug(isNeedEncrypt);
            adContext.getShellGlobalConfig().forceUpdateEncryptRequestForDebug(isNeedEncrypt);
        }
        if (prefsEditor != null) {
            prefsEditor.putBoolean(ENCRYPT_REQUEST_KEY, isNeedEncrypt);
            prefsEditor.apply();
        }
    }

    /**
     * Runs from init to restore the stored flag. It updates only the SDK config; the shell global
     * config changes only through setEncryptRequest.
     */
    public void applyEncryptRequest() {
        if (adContext != null) {
            adContext.getSdkConfig().forceUpdateEncryptRequestForDebug(isEncryptRequest());
        }
    }

    /**
     * Defaults to true when unset, but returns false before init.
     */
    public boolean isEncryptRequest() {
        return prefs != null ? prefs.getBoolean(ENCRYPT_REQUEST_KEY, true) : false;
    }

    @Override
    public boolean isWinAdnEnable() {
        return prefs != null && prefs.getBoolean(WIN_ADN_SWITCH_KEY, false);
    }

    public void setWinAdnSwitch(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(WIN_ADN_SWITCH_KEY, enabled);
        }
    }

    public String getWinPid() {
        return prefs != null ? prefs.getString(WIN_PID_KEY, null) : null;
    }

    public void setWinPid(String winPid) {
        if (prefsEditor != null) {
            prefsEditor.putString(WIN_PID_KEY, winPid);
        }
    }

    public boolean isAdTypeSwitchEnabled() {
        return prefs != null && prefs.getBoolean(AD_TYPE_SWITCH_KEY, false);
    }

    public void setAdTypeSwitch(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(AD_TYPE_SWITCH_KEY, enabled);
        }
    }

    /**
     * Checked only by applyMockFetchConfigUrl, after the scene and ad-type gating has passed.
     */
    public boolean isMockSwitchEnabled() {
        return prefs != null && prefs.getBoolean(MOCK_SWITCH_KEY, false);
    }

    public void setMockSwitch(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(MOCK_SWITCH_KEY, enabled);
        }
    }

    public boolean isRealTimeConfigSwitchEnabled() {
        return prefs != null && prefs.getBoolean(REALTIME_CONFIG_SWITCH_KEY, false);
    }

    public void setFlag(String key, boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(key, enabled);
        }
    }

    public boolean isSlotKeySwitchEnabled() {
        return prefs != null && prefs.getBoolean(SLOT_KEY_SWITCH_KEY, false);
    }

    public void setSlotKeySwitch(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(SLOT_KEY_SWITCH_KEY, enabled);
        }
    }


    /**
     * Logs the value on every call, and every hook and trace call passes through here.
     */
    @Override
    public boolean isDebugEnable() {
        boolean isDebugEnable = readDebugSwitch();
        Log.i(TAG, "isDebugEnable: " + isDebugEnable);
        return isDebugEnable;
    }

    /**
     * Writes all staged edits from every setter at once; SharedPreferences.apply does the disk
     * write asynchronously.
     */
    public void apply() {
        if (prefsEditor != null) {
            prefsEditor.apply();
        }
    }

    /**
     * Finds a demo-app helper by reflection and passes the key to its static setter. Every
     * exception is swallowed, so when the class or method is not present nothing happens.
     */
    private static void setDemoAppKey(String key) {
        try {
            Class<?> clazz = Class.forName("com.elravo.demo.inner.SpUtils");
            Method method = clazz.getDeclaredMethod("setCustomAppKey", String.class);
            method.setAccessible(true);
            method.invoke(null, key);
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads a static APP_KEY field by reflection. Returns "" when the class or field cannot be
     * found or read.
     */
    private static String readDemoAppKey() {
        try {
            Class<?> clazz = Class.forName("com.elravo.demo.inner.Constant");
            Field appKey = clazz.getDeclaredField("APP_KEY");
            appKey.setAccessible(true);
            return (String) appKey.get(null);
        } catch (Exception ignored) {

        }
        return "";
    }

    public String getOssLogPath() {
        return getInstance().get(OSS_LOG_PATH_KEY, "");
    }

    /**
     * Stores the path and applies at once, together with any other staged edits.
     */
    public void setOssLogPath(String oss_log) {
        getInstance().set(OSS_LOG_PATH_KEY, oss_log);
        getInstance().apply();
    }

    /**
     * Only the exact string "1" counts as on; an unset value reads as "0".
     */
    public boolean isMediationBodyMock() {
        return Objects.equals(getInstance().get(MEDIATION_BODY_MOCK_KEY, "0"), "1");
    }

    public boolean isSspBodyMock() {
        return Objects.equals(getInstance().get(SSP_BODY_MOCK_KEY, "0"), "1");
    }

    /**
     * Updates the cache before storing, so isV2Version reflects the change at once. Any string
     * other than V2 selects the V1 paths.
     */
    public void setVersion(String version) {
        versionV2Cache = VERSION_V2.equals(version);
        getInstance().set(VERSION_KEY, version);
        getInstance().apply();
    }

    public boolean isV2Version() {
        if (versionV2Cache == null) {
            versionV2Cache = VERSION_V2.equals(getInstance().get(VERSION_KEY, VERSION_V2));
        }
        return versionV2Cache;
    }

    /**
     * Adds a timestamped line to the slot's trace and creates the list on first use; nothing is
     * recorded while debug is off. Example: info "load start" for slot s1 adds the current time, a
     * space and "load start" to s1's list. A list keeps growing until it is fetched with clean set
     * to true.
     */
    @Override
    public synchronized void recordAdProcessDebugInfo(String slotKey, String info) {
        if(!isDebugEnable()){
            return;
        }
        // <slotKey,info>
        List<String> processList = processDebugInfos.get(slotKey);
        if (processList == null) {
            processList = new ArrayList<>();
            processDebugInfos.put(slotKey, processList);
        }
        String dateTime = DATE_FORMATTER.format(new Date());
        String trace = dateTime + " " + info;
        processList.add(trace);
        Log.e("HCDebugInfo", "recordAdRequestProcessInfo : " + trace);
    }

    @Override
    public synchronized String fetchAdProcessDebugInfo(String slotKey, boolean clean) {
        if(!isDebugEnable()){
            return null;
        }
        List<String> processList;
        if (clean) { // 取出后清除
            processList = processDebugInfos.remove(slotKey);
        } else {
            processList = processDebugInfos.get(slotKey);
        }
        if (processList == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (String c : processList) {
            result.append("\n").append(c);
        }
        return result.toString();
    }

    /**
     * 查询服务端debug开关,
     * @param callback
     */
    public void queryDebugFlag(Callback<Boolean> callback) {
        // Answers false locally when debug is off, so no query is made. Otherwise DebugFlagUtil
        // receives the mock URL template and reports through the callback.
        if(!isDebugEnable()){
            callback.onResult(false);
            return;
        }

        DebugFlagUtil.query(mockUrlTemplate, callback);
    }

    /**
     * 查询服务端debug开关,
     * @param callback
     */
    public void queryDebugFlagForKey(String flag, Callback<Boolean> callback) {

        // Same local false answer when debug is off. The flag name is passed on unchanged.
        if(!isDebugEnable()){
            callback.onResult(false);
            return;
        }
        DebugFlagUtil.queryForKey(flag, callback);
    }

    /**
     * Holder whose static providers are created when the class is first used. Each provider's
     * accessor routes through the outer singleton's private load and store methods.
     */
    private static final class Providers {

        /**
         * Goes through storeDebugEnable and readDebugSwitch, so it shares debugEnableCache with
         * isDebugEnable.
         */
        static final DebugEnableProvider debugEnableProvider = new DebugEnableProvider();

        static final HcUrlProvider hcUrlProvider = new HcUrlProvider();

        static final XssUrlProvider xssUrlProvider = new XssUrlProvider();

        private static class XssUrlProvider extends VersionedValue<String> {
            @Override
            public VersionedValue.ValueAccessor<String> createAccessor() {
                return new VersionedValue.ValueAccessor<String>() {

                    @Override
                    public void setValue(String value) {
                        getInstance().storeHcXssTestServerUrl(value);
                    }

                    @Override
                    public String getValue() {
                        return getInstance().loadHcXssTestServerUrl();
                    }
                };
            }
        }

        private static class HcUrlProvider extends VersionedValue<String> {
            @Override
            public VersionedValue.ValueAccessor<String> createAccessor() {
                return new VersionedValue.ValueAccessor<String>() {

                    @Override
                    public void setValue(String value) {
                        getInstance().storeHcAdTestServerUrl(value);
                    }

                    @Override
                    public String getValue() {
                        return getInstance().loadHcAdTestServerUrl();
                    }
                };
            }
        }

        private static class DebugEnableProvider extends VersionedValue<Boolean> {
            @Override
            public VersionedValue.ValueAccessor<Boolean> createAccessor() {
                return new VersionedValue.ValueAccessor<Boolean>() {

                    @Override
                    public void setValue(Boolean value) {
                        setDebugEnable(value);
                    }

                    @Override
                    public Boolean getValue() {
                        return getDebugEnable();
                    }

                    public void setDebugEnable(Boolean value) {
                        getInstance().storeDebugEnable(value);
                    }

                    public Boolean getDebugEnable() {
                        return getInstance().readDebugSwitch();
                    }
                };
            }
        }
    }

    /**
     * Updates the cache first, so isDebugEnable changes even before init. The prefs write is
     * applied at once and also writes any other staged edits.
     */
    private void storeDebugEnable(boolean enable) {
        debugEnableCache = enable;
        if (prefsEditor != null) {
            prefsEditor.putBoolean(DEBUG_SWITCH_KEY, enable).apply();
        }
        Log.i(TAG, "setInnerDebugEnable: " + enable);
    }

    /**
     * Both test-server URLs read as null when unset or before init, and their stores are only
     * staged until apply().
     */
    private String loadHcAdTestServerUrl() {
        return prefs != null ? prefs.getString(HC_AD_TEST_SERVER_URL_KEY, null) : null;
    }

    private void storeHcAdTestServerUrl(String url) {
        if (prefsEditor != null) {
            prefsEditor.putString(HC_AD_TEST_SERVER_URL_KEY, url);
        }
    }

    private String loadHcXssTestServerUrl() {
        return prefs != null ? prefs.getString(HC_XSS_AD_TEST_SERVER_URL_KEY, null) : null;
    }

    private void storeHcXssTestServerUrl(String url) {
        if (prefsEditor != null) {
            prefsEditor.putString(HC_XSS_AD_TEST_SERVER_URL_KEY, url);
        }
    }
}
