package com.elravo.sdk.debug;

public final class R {

    public static final class style {

        /**
         * Normal title text style.
         */
        public static final int AdnNotificationTitle = com.elravo.build.R.style.AdnNotificationTitle;

        /**
         * Normal title text style.
         */
        public static final int AdnNotificationTitleHW = com.elravo.build.R.style.AdnNotificationTitleHW;

        /**
         * Normal description text style.
         */
        public static final int AdnNotificationText = com.elravo.build.R.style.AdnNotificationText;

        /**
         * Notification button text style.
         */
        public static final int AdnNotificationButton = com.elravo.build.R.style.AdnNotificationButton;

        public static final int AdnNotificationLargeIcon = com.elravo.build.R.style.AdnNotificationLargeIcon;
    }

    public static final class string {

        public static final int sdk_debug_slot_key = com.elravo.build.R.string.sdk_debug_slot_key;
        public static final int sdk_debug_slot_key_hint = com.elravo.build.R.string.sdk_debug_slot_key_hint;
        public static final int sdk_debug_app_scene = com.elravo.build.R.string.sdk_debug_app_scene;
        public static final int sdk_debug_ideas = com.elravo.build.R.string.sdk_debug_ideas;
        public static final int sdk_debug_app_key = com.elravo.build.R.string.sdk_debug_app_key;
        public static final int sdk_debug_ad_type = com.elravo.build.R.string.sdk_debug_ad_type;
        public static final int sdk_debug_ad_type_new = com.elravo.build.R.string.sdk_debug_ad_type_new;
        public static final int sdk_debug_ad_hc = com.elravo.build.R.string.sdk_debug_ad_hc;
        public static final int sdk_debug_ad_xss = com.elravo.build.R.string.sdk_debug_ad_xss;

        public static final int sdk_debug_data_mock = com.elravo.build.R.string.sdk_debug_data_mock;
        public static final int sdk_debug_reset = com.elravo.build.R.string.sdk_debug_reset;
        public static final int sdk_debug_ad_config = com.elravo.build.R.string.sdk_debug_ad_config;
        public static final int sdk_debug_ad_cd_config = com.elravo.build.R.string.sdk_debug_ad_cd_config;
        public static final int sdk_debug_win_adn = com.elravo.build.R.string.sdk_debug_win_adn;
        public static final int sdk_debug_block_adn = com.elravo.build.R.string.sdk_debug_block_adn;
        public static final int sdk_debug_data_mock_realtime = com.elravo.build.R.string.sdk_debug_data_mock_realtime;
        public static final int sdk_debug_data_mock_realtime_switch = com.elravo.build.R.string.sdk_debug_data_mock_realtime_switch;
        public static final int sdk_debug_hook = com.elravo.build.R.string.sdk_debug_hook;

        /**
         * DOWNLOAD.
         */
        public static final int adn_downloading = com.elravo.build.R.string.adn_downloading;

        /**
         * Download progress text.
         */
        public static final int adn_download_n_seconds_left = com.elravo.build.R.string.adn_download_n_seconds_left;
        public static final int adn_download_n_minutes_left = com.elravo.build.R.string.adn_download_n_minutes_left;
        public static final int adn_download_n_hours_left = com.elravo.build.R.string.adn_download_n_hours_left;
        public static final int adn_download_n_days_left = com.elravo.build.R.string.adn_download_n_days_left;
        public static final int adn_download_more_n_days_left = com.elravo.build.R.string.adn_download_more_n_days_left;
        public static final int adn_no_connecting_trying = com.elravo.build.R.string.adn_no_connecting_trying;
        public static final int adn_download_connecting_n_times = com.elravo.build.R.string.adn_download_connecting_n_times;
        public static final int adn_download_paused_toast_not_space = com.elravo.build.R.string.adn_download_paused_toast_not_space;

        /**
         * Download Manger
         */
        public static final int adn_download_mgmt_dlg_msg_filesize_default = com.elravo.build.R.string.adn_download_mgmt_dlg_msg_filesize_default;

        /**
         * DOWNLOAD FAIL.
         */
        public static final int adn_download_fail = com.elravo.build.R.string.adn_download_fail;

        /**
         * DOWNLOAD FAIL, with n times retry.
         */
        public static final int adn_download_fail_with_n_times_retry = com.elravo.build.R.string.adn_download_fail_with_n_times_retry;

        /**
         * DOWNLOAD SUCCESSFUL.
         */
        public static final int adn_download_success = com.elravo.build.R.string.adn_download_success;

        /**
         * Resume download.
         */
        public static final int adn_resume_download = com.elravo.build.R.string.adn_resume_download;

        /**
         * Download notification
         */
        public static final int adn_download_paused = com.elravo.build.R.string.adn_download_paused;
        public static final int adn_downloaded_status_waiting_proxy = com.elravo.build.R.string.adn_downloaded_status_waiting_proxy;
        public static final int adn_downloaded_status_retrying = com.elravo.build.R.string.adn_downloaded_status_retrying;
        public static final int app_name = com.elravo.build.R.string.app_name;
    }

    public static final class layout {

        public static final int noah_activity_tab_debug = com.elravo.build.R.layout.noah_activity_tab_debug;
        public static final int noah_activity_hc_debug = com.elravo.build.R.layout.noah_activity_hc_debug;
        public static final int noah_activity_hc_debug_v2 = com.elravo.build.R.layout.noah_activity_hc_debug_v2;
        public static final int noah_activity_noah_debug = com.elravo.build.R.layout.noah_activity_noah_debug;
        public static final int noah_activity_noah_debug_v2 = com.elravo.build.R.layout.noah_activity_noah_debug_v2;
        public static final int noah_debug_adapter_adn = com.elravo.build.R.layout.noah_debug_adapter_adn;
        public static final int noah_hc_debug_config_view = com.elravo.build.R.layout.noah_hc_debug_config_view;
        public static final int include_title = com.elravo.build.R.layout.include_title;
        public static final int adn_download_service_notification_bar_huawei = com.elravo.build.R.layout.adn_download_service_notification_bar_huawei;
        public static final int adn_download_service_notification_bar = com.elravo.build.R.layout.adn_download_service_notification_bar;
        public static final int dialog_input = com.elravo.build.R.layout.dialog_input;

        /**
         * Download bar in loading.
         */
        public static final int noah_adn_loading_layout = com.elravo.build.R.layout.noah_adn_loading_layout;
        public static final int noah_adn_progress_layout = com.elravo.build.R.layout.noah_adn_progress_layout;

        public static final int noah_param_layout = com.elravo.build.R.layout.noah_param_layout;
        public static final int noah_debug_top_layout = com.elravo.build.R.layout.noah_debug_top_layout;

        public static final int noah_splash_multiple_btn_item = com.elravo.build.R.layout.noah_splash_multiple_btn_item;
        public static final int noah_activity_mediation = com.elravo.build.R.layout.noah_activity_mediation;
        public static final int noah_adapter_mediation = com.elravo.build.R.layout.noah_adapter_mediation;
        public static final int noah_mediation_request = com.elravo.build.R.layout.noah_mediation_request;
        public static final int noah_ssp_request = com.elravo.build.R.layout.noah_ssp_request;

        public static final int noah_list_item = com.elravo.build.R.layout.noah_list_item;
        public static final int noah_simple_list_item = com.elravo.build.R.layout.noah_simple_list_item;
        public static final int noah_stub_layout = com.elravo.build.R.layout.noah_stub_layout;
        public static final int noah_native_splash_ad = com.elravo.build.R.layout.noah_native_splash_ad;
        public static final int noah_common_params = com.elravo.build.R.layout.noah_common_params;
        public static final int noah_sdk_bottom_banner_layout = com.elravo.build.R.layout.noah_sdk_bottom_banner_layout;
        public static final int noah_sdk_reward_red_layout = com.elravo.build.R.layout.noah_sdk_reward_red_layout;
        public static final int noah_sdk_notice_toast_layout = com.elravo.build.R.layout.noah_sdk_notice_toast_layout;
        public static final int noah_sdk_browser_layout = com.elravo.build.R.layout.noah_sdk_browser_layout;

        public static final int noah_adn_dl_task_item = com.elravo.build.R.layout.noah_adn_dl_task_item;
        public static final int noah_log_show_layout = com.elravo.build.R.layout.noah_log_show_layout;

        public static final int noah_adn_splash_slide_unlock_vertical_layout = com.elravo.build.R.layout.noah_adn_splash_slide_unlock_vertical_layout;
        public static final int noah_adn_splash_slide_unlock_horizontal_layout = com.elravo.build.R.layout.noah_adn_splash_slide_unlock_horizontal_layout;
        public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = com.elravo.build.R.layout.noah_adn_splash_slide_unlock_vertical_two_arrow_layout;
        public static final int noah_adn_splash_slide_unlock_layout = com.elravo.build.R.layout.noah_adn_splash_slide_unlock_layout;
        public static final int noah_adn_splash_slide_lp_layout = com.elravo.build.R.layout.noah_adn_splash_slide_lp_layout;
        public static final int noah_adn_splash_slide_with_btn_unlock_layout = com.elravo.build.R.layout.noah_adn_splash_slide_with_btn_unlock_layout;
        public static final int noah_adn_splash_multiple_btn_layout = com.elravo.build.R.layout.noah_adn_splash_multiple_btn_layout;
        public static final int noah_adn_splash_slide_web_layout = com.elravo.build.R.layout.noah_adn_splash_slide_web_layout;
        public static final int noah_adapter_log = com.elravo.build.R.layout.noah_adapter_log;
        public static final int noah_oss_log_upload_layout = com.elravo.build.R.layout.noah_oss_log_upload_layout;

    }

    public static final class id {

        public static final int noah_tvTitle = com.elravo.build.R.id.noah_tvTitle;
        public static final int noah_spAppKey = com.elravo.build.R.id.noah_spAppKey;
        public static final int noah_spAdType = com.elravo.build.R.id.noah_spAdType;
        public static final int noah_spAdHCAd = com.elravo.build.R.id.noah_spAdHCAd;
        public static final int noah_spAdXSS = com.elravo.build.R.id.noah_spAdXSS;
        public static final int noah_etMock = com.elravo.build.R.id.noah_etMock;
        public static final int noah_svMockLayout = com.elravo.build.R.id.noah_svMockLayout;
        public static final int noah_vsLayout = com.elravo.build.R.id.noah_vsLayout;
        public static final int noah_etKey = com.elravo.build.R.id.noah_etKey;
        public static final int noah_etValue = com.elravo.build.R.id.noah_etValue;
        public static final int noah_rbNoah = com.elravo.build.R.id.noah_rbNoah;
        public static final int noah_rbStat = com.elravo.build.R.id.noah_rbStat;
        public static final int noah_rbInfo = com.elravo.build.R.id.noah_rbInfo;
        public static final int noah_rgTagGroup = com.elravo.build.R.id.noah_rgTagGroup;
        public static final int noah_layoutDebugTab = com.elravo.build.R.id.noah_layoutDebugTab;
        public static final int noah_lvLog = com.elravo.build.R.id.noah_lvLog;
        public static final int noah_etLogContent = com.elravo.build.R.id.noah_etLogContent;
        public static final int noah_tvLeft = com.elravo.build.R.id.noah_tvLeft;
        public static final int noah_tvRight = com.elravo.build.R.id.noah_tvRight;
        public static final int noah_etMediation = com.elravo.build.R.id.noah_etMediation;
        public static final int noah_spLevel = com.elravo.build.R.id.noah_spLevel;
        public static final int noah_spTemplateId = com.elravo.build.R.id.noah_spTemplateId;
        public static final int noah_spCDParam = com.elravo.build.R.id.noah_spCDParam;
        public static final int noah_spWinAdn = com.elravo.build.R.id.noah_spWinAdn;
        public static final int noah_spDataMock = com.elravo.build.R.id.noah_spDataMock;
        public static final int noah_etCDMock = com.elravo.build.R.id.noah_etCDMock;
        public static final int noah_cd_update = com.elravo.build.R.id.noah_cd_update;

        public static final int download_control_btn = com.elravo.build.R.id.download_control_btn;
        public static final int download_type_icon = com.elravo.build.R.id.download_type_icon;
        public static final int download_service_title = com.elravo.build.R.id.download_service_title;
        public static final int download_service_info = com.elravo.build.R.id.download_service_info;
        public static final int download_service_iv = com.elravo.build.R.id.download_service_iv;
        public static final int download_service_speed = com.elravo.build.R.id.download_service_speed;
        public static final int download_service_pb = com.elravo.build.R.id.download_service_pb;
        public static final int download_service_pb_paused_for_intl = com.elravo.build.R.id.download_service_pb_paused_for_intl;
        public static final int download_service_pb_running_for_intl = com.elravo.build.R.id.download_service_pb_running_for_intl;
        public static final int loading_progress = com.elravo.build.R.id.loading_progress;

        public static final int noah_tvTitle2 = com.elravo.build.R.id.noah_tvTitle2;
        public static final int noah_titleView = com.elravo.build.R.id.noah_titleView;
        public static final int noah_flTitleLayout = com.elravo.build.R.id.noah_flTitleLayout;
        public static final int noah_cd_clear = com.elravo.build.R.id.noah_cd_clear;
        public static final int noah_back_icon = com.elravo.build.R.id.noah_back_icon;
        public static final int noah_close_icon = com.elravo.build.R.id.noah_close_icon;
        public static final int noah_container = com.elravo.build.R.id.noah_container;
        public static final int noah_llContainer = com.elravo.build.R.id.noah_llContainer;
        public static final int noah_cbEnableExitDlgTestMode = com.elravo.build.R.id.noah_cbEnableExitDlgTestMode;
        public static final int noah_cbEnableMenuTopTestMode = com.elravo.build.R.id.noah_cbEnableMenuTopTestMode;
        public static final int noah_cbDebugSwitch = com.elravo.build.R.id.noah_cbDebugSwitch;
        public static final int noah_cbDebugAdTypeSW = com.elravo.build.R.id.noah_cbDebugAdTypeSW;
        public static final int noah_cbDebugMockSW = com.elravo.build.R.id.noah_cbDebugMockSW;
        public static final int noah_cbDebugAppKeySW = com.elravo.build.R.id.noah_cbDebugAppKeySW;
        public static final int noah_cbDebugSlotKeySW = com.elravo.build.R.id.noah_cbDebugSlotKeySW;
        public static final int noah_cbWinAdnSW = com.elravo.build.R.id.noah_cbWinAdnSW;
        public static final int noah_tvTitle_div = com.elravo.build.R.id.noah_tvTitle_div;
        public static final int noah_tvTitle_parent = com.elravo.build.R.id.noah_tvTitle_parent;
        public static final int noah_tvTitle2_parent = com.elravo.build.R.id.noah_tvTitle2_parent;
        public static final int noah_tvDesc = com.elravo.build.R.id.noah_tvDesc;

        public static final int noah_native_ad_close = com.elravo.build.R.id.noah_native_ad_close;
        public static final int noah_native_ad_check_details = com.elravo.build.R.id.noah_native_ad_check_details;
        public static final int native_ad_download_source = com.elravo.build.R.id.native_ad_download_source;
        public static final int noah_add_mediation = com.elravo.build.R.id.noah_add_mediation;
        public static final int noah_back = com.elravo.build.R.id.noah_back;
        public static final int noah_reset_mediation = com.elravo.build.R.id.noah_reset_mediation;
        public static final int noah_back_mediation = com.elravo.build.R.id.noah_back_mediation;
        public static final int noah_listMediation = com.elravo.build.R.id.noah_listMediation;
        public static final int noah_tvMediationModify = com.elravo.build.R.id.noah_tvMediationModify;
        public static final int noah_tvMediationTitle = com.elravo.build.R.id.noah_tvMediationTitle;
        public static final int noah_tvEditMediation = com.elravo.build.R.id.noah_tvEditMediation;
        public static final int noah_etSearchKeyWord = com.elravo.build.R.id.noah_etSearchKeyWord;
        public static final int noah_list_global_config = com.elravo.build.R.id.noah_list_global_config;
        public static final int noah_list_sdk_configs = com.elravo.build.R.id.noah_list_sdk_configs;
        public static final int noah_list_mediation_request = com.elravo.build.R.id.noah_list_mediation_request;
        public static final int noah_rootContainer = com.elravo.build.R.id.noah_rootContainer;
        public static final int noah_tvShow = com.elravo.build.R.id.noah_tvShow;
        public static final int noah_sdk_bottom_banner_ad_container = com.elravo.build.R.id.noah_sdk_bottom_banner_ad_container;
        public static final int noah_sdk_reward_red_container = com.elravo.build.R.id.noah_sdk_reward_red_container;
        public static final int noah_reward_red_count_down_view = com.elravo.build.R.id.noah_reward_red_count_down_view;
        public static final int noah_reward_red_image = com.elravo.build.R.id.noah_reward_red_image;
        public static final int noah_sdk_toast_tv = com.elravo.build.R.id.noah_sdk_toast_tv;
        public static final int noah_iv_task_close = com.elravo.build.R.id.noah_iv_task_close;
        public static final int noah_progressbar = com.elravo.build.R.id.noah_progressbar;
        public static final int noah_iv_task_logo = com.elravo.build.R.id.noah_iv_task_logo;
        public static final int noah_iv_task_logo_mask = com.elravo.build.R.id.noah_iv_task_logo_mask;
        public static final int noah_root_view_task_item = com.elravo.build.R.id.noah_root_view_task_item;
        public static final int noah_iv_task_state = com.elravo.build.R.id.noah_iv_task_state;
        public static final int noah_tv_task_state = com.elravo.build.R.id.noah_tv_task_state;
        public static final int noah_view_task_read_point = com.elravo.build.R.id.noah_view_task_read_point;
        public static final int noah_tv_task_name = com.elravo.build.R.id.noah_tv_task_name;
        public static final int noah_etHCAd = com.elravo.build.R.id.noah_etHCAd;
        public static final int noah_etXSS = com.elravo.build.R.id.noah_etXSS;
        public static final int noah_hc_svMockLayout = com.elravo.build.R.id.noah_hc_svMockLayout;
        public static final int noah_cbIsNeedEncrypt = com.elravo.build.R.id.noah_cbIsNeedEncrypt;
        public static final int noah_rgUcNoStandAdTestMode = com.elravo.build.R.id.noah_rgUcNoStandAdTestMode;
        public static final int noah_cbUcBlockingAdTestMode = com.elravo.build.R.id.noah_cbUcBlockingAdTestMode;
        public static final int noah_tvNoStandAdInfoCopy = com.elravo.build.R.id.noah_tvNoStandAdInfoCopy;
        public static final int noah_etMock_realtime_config = com.elravo.build.R.id.noah_etMock_realtime_config;
        public static final int noah_spDataMock_realtime_config = com.elravo.build.R.id.noah_spDataMock_realtime_config;
        public static final int noah_cbDebugMockSW_realtime_config_switch = com.elravo.build.R.id.noah_cbDebugMockSW_realtime_config_switch;
        public static final int noah_cbDebugMockSW_realtime_config = com.elravo.build.R.id.noah_cbDebugMockSW_realtime_config;
        public static final int noah_btOSSRuleEngineTest = com.elravo.build.R.id.noah_btOSSRuleEngineTest;
        public static final int noah_btOneApiRuleEngineTest = com.elravo.build.R.id.noah_btOneApiRuleEngineTest;
        public static final int noah_etOSSRuleEngineTestPath = com.elravo.build.R.id.noah_etOSSRuleEngineTestPath;
        public static final int noah_tvTitle_parent_v2 = com.elravo.build.R.id.noah_tvTitle_parent_v2;
        public static final int noah_tvTitle_div_v2 = com.elravo.build.R.id.noah_tvTitle_div_v2;
        public static final int noah_tvTitle_v2 = com.elravo.build.R.id.noah_tvTitle_v2;
        public static final int noah_v2 = com.elravo.build.R.id.noah_v2;
        public static final int noah_rbAll = com.elravo.build.R.id.noah_rbAll;
        public static final int noah_rbCore = com.elravo.build.R.id.noah_rbCore;
        public static final int noah_etSlotKey = com.elravo.build.R.id.noah_etSlotKey;
        public static final int noah_hc_spAdScene = com.elravo.build.R.id.noah_hc_spAdScene;
        public static final int noah_hc_spAdCategory = com.elravo.build.R.id.noah_hc_spAdCategory;
        public static final int noah_hc_spAdFilter = com.elravo.build.R.id.noah_hc_spAdFilter;
        public static final int noah_hc_llAdScene = com.elravo.build.R.id.noah_hc_llAdScene;
        public static final int noah_hc_spAdLoopDivider = com.elravo.build.R.id.noah_hc_spAdLoopDivider;
        public static final int noah_hc_spAdSceneLoop = com.elravo.build.R.id.noah_hc_spAdSceneLoop;
        public static final int noah_hc_rbAdScene = com.elravo.build.R.id.noah_hc_rbAdScene;
        public static final int noah_hc_rbAdLoop = com.elravo.build.R.id.noah_hc_rbAdLoop;
        public static final int noah_hc_llAdActionFirst = com.elravo.build.R.id.noah_hc_llAdActionFirst;
        public static final int noah_hc_spAdActionFirstScene = com.elravo.build.R.id.noah_hc_spAdActionFirstScene;
        public static final int noah_hc_spAdActionFirstAction = com.elravo.build.R.id.noah_hc_spAdActionFirstAction;
        public static final int noah_hc_spAdSceneDivider = com.elravo.build.R.id.noah_hc_spAdSceneDivider;
        public static final int noah_hc_rbAdActionFirst = com.elravo.build.R.id.noah_hc_rbAdActionFirst;
        public static final int noah_hc_spCustomAdIdDivider = com.elravo.build.R.id.noah_hc_spCustomAdIdDivider;
        public static final int noah_hc_spCustomAdIdScene = com.elravo.build.R.id.noah_hc_spCustomAdIdScene;
        public static final int noah_hc_rbCustomAdId = com.elravo.build.R.id.noah_hc_rbCustomAdId;
        public static final int noah_hc_etCustomAdId = com.elravo.build.R.id.noah_hc_etCustomAdId;
        public static final int noah_cbDisableFloorPriceSwitch = com.elravo.build.R.id.noah_cbDisableFloorPriceSwitch;
        public static final int noah_cbEnableAppLifecycleTestUrl = com.elravo.build.R.id.noah_cbEnableAppLifecycleTestUrl;
        public static final int noah_gvAdn = com.elravo.build.R.id.noah_gvAdn;
        public static final int noah_cbAdn = com.elravo.build.R.id.noah_cbAdn;
        public static final int noah_cbEnableAppLifecycleUpload = com.elravo.build.R.id.noah_cbEnableAppLifecycleUpload;
        public static final int noah_tvTitle_div2 = com.elravo.build.R.id.noah_tvTitle_div2;
        public static final int noah_edi_gvAdn = com.elravo.build.R.id.noah_edi_gvAdn;
        public static final int noah_edi_WinPid = com.elravo.build.R.id.noah_edi_WinPid;

        public static final int noah_ll_cd_config = com.elravo.build.R.id.noah_ll_cd_config;
        public static final int noah_cbDebugXSS = com.elravo.build.R.id.noah_cbDebugXSS;
        public static final int noah_cbDebugHCAd = com.elravo.build.R.id.noah_cbDebugHCAd;
        public static final int noah_btn_dump_maps = com.elravo.build.R.id.noah_btn_dump_maps;
        public static final int noah_btn_dump_heap = com.elravo.build.R.id.noah_btn_dump_heap;
        public static final int noah_btn_monitor = com.elravo.build.R.id.noah_btn_monitor;

        public static final int noah_mediation_request_checkbox = com.elravo.build.R.id.noah_mediation_request_checkbox;
        public static final int noah_tv_mediation_request = com.elravo.build.R.id.noah_tv_mediation_request;
        public static final int noah_cbHookTemplateSwitch = com.elravo.build.R.id.noah_cbHookTemplateSwitch;
        public static final int noah_cbHookMaterialsSwitch = com.elravo.build.R.id.noah_cbHookMaterialsSwitch;

        public static final int noah_tv1 = com.elravo.build.R.id.noah_tv1;
        public static final int noah_tv2 = com.elravo.build.R.id.noah_tv2;
        public static final int noah_tv3 = com.elravo.build.R.id.noah_tv3;
        public static final int noah_btnItem1 = com.elravo.build.R.id.noah_btnItem1;
        public static final int noah_arrow1 = com.elravo.build.R.id.noah_arrow1;
        public static final int noah_btnItem2 = com.elravo.build.R.id.noah_btnItem2;
        public static final int noah_arrow2 = com.elravo.build.R.id.noah_arrow2;
        public static final int noah_btnItem3 = com.elravo.build.R.id.noah_btnItem3;
        public static final int noah_arrow3 = com.elravo.build.R.id.noah_arrow3;
        public static final int noah_arrow4 = com.elravo.build.R.id.noah_arrow4;
        public static final int textView = com.elravo.build.R.id.textView;
        public static final int valueTextView = com.elravo.build.R.id.valueTextView;
        public static final int keyTextView = com.elravo.build.R.id.keyTextView;
        public static final int layoutIsNeedEncrypt = com.elravo.build.R.id.layoutIsNeedEncrypt;

        public static final int noah_editText_oss_log_path_name = com.elravo.build.R.id.noah_editText_oss_log_path_name;
        public static final int noah_upload_log = com.elravo.build.R.id.noah_upload_log;
        public static final int noah_hc_llMock = com.elravo.build.R.id.noah_hc_llMock;

        public static final int ll_task_info = com.elravo.build.R.id.ll_task_info;
        public static final int ll_mm = com.elravo.build.R.id.ll_mm;
        public static final int line = com.elravo.build.R.id.line;

        public static final int noah_native_ad_icon = com.elravo.build.R.id.noah_native_ad_icon;
        public static final int noah_native_ad_source = com.elravo.build.R.id.noah_native_ad_source;
        public static final int noah_native_ad_call_to_action = com.elravo.build.R.id.noah_native_ad_call_to_action;
        public static final int noah_native_ad_description = com.elravo.build.R.id.noah_native_ad_description;
        public static final int noah_native_ad_media_view = com.elravo.build.R.id.noah_native_ad_media_view;
        public static final int noah_noah_native_ad_title = com.elravo.build.R.id.noah_noah_native_ad_title;
        public static final int noah_ssp_response_checkbox = com.elravo.build.R.id.noah_ssp_response_checkbox;
        public static final int noah_tv_ssp_response = com.elravo.build.R.id.noah_tv_ssp_response;
        public static final int noah_tv_clear_ssp = com.elravo.build.R.id.noah_tv_clear_ssp;
        public static final int noah_hc_cbXSSMock = com.elravo.build.R.id.noah_hc_cbXSSMock;
        public static final int noah_hc_cbNativeMock = com.elravo.build.R.id.noah_hc_cbNativeMock;
        public static final int noah_hc_edHCXSSEnv = com.elravo.build.R.id.noah_hc_edHCXSSEnv;
        public static final int noah_hc_spHCXSSEnvState = com.elravo.build.R.id.noah_hc_spHCXSSEnvState;
        public static final int noah_hc_cbHCEnvSwitch = com.elravo.build.R.id.noah_hc_cbHCEnvSwitch;
        public static final int noah_hc_edHCEnv = com.elravo.build.R.id.noah_hc_edHCEnv;
        public static final int noah_native_splash_ad = com.elravo.build.R.id.noah_native_splash_ad;
        public static final int tvScreenWH = com.elravo.build.R.id.tvScreenWH;
        public static final int tvPhoneType = com.elravo.build.R.id.tvPhoneType;
        public static final int tvAndroidId = com.elravo.build.R.id.tvAndroidId;
        public static final int tvImei = com.elravo.build.R.id.tvImei;
        public static final int tvOaId = com.elravo.build.R.id.tvOaId;
        public static final int tvNoahSDKVersion = com.elravo.build.R.id.tvNoahSDKVersion;
        public static final int tvThirdPartSDKVersion = com.elravo.build.R.id.tvThirdPartSDKVersion;
        public static final int tvUtdid = com.elravo.build.R.id.tvUtdid;
        public static final int tvRam = com.elravo.build.R.id.tvRam;
        public static final int tvSystemVersion = com.elravo.build.R.id.tvSystemVersion;
        public static final int tvTime = com.elravo.build.R.id.tvTime;
        public static final int noah_splash_ad_bottom_container = com.elravo.build.R.id.noah_splash_ad_bottom_container;
        public static final int noah_splash_lp_top = com.elravo.build.R.id.noah_splash_lp_top;
        public static final int noah_splash_lp_top_arrow = com.elravo.build.R.id.noah_splash_lp_top_arrow;

        public static final int noah_native_splash_countdown = com.elravo.build.R.id.noah_native_splash_countdown;
        public static final int noah_native_splash_skip = com.elravo.build.R.id.noah_native_splash_skip;
        public static final int noah_viewBack = com.elravo.build.R.id.noah_viewBack;
        public static final int noah_infoContainer = com.elravo.build.R.id.noah_infoContainer;
        public static final int lpRootContainer = com.elravo.build.R.id.lpRootContainer;
        public static final int noah_webContainer = com.elravo.build.R.id.noah_webContainer;
        public static final int noah_webView = com.elravo.build.R.id.noah_webView;
        public static final int noah_webviewContainer = com.elravo.build.R.id.noah_webviewContainer;

        public static final int noah_hc_rg_ideas = com.elravo.build.R.id.noah_hc_rg_ideas;
        public static final int noah_hc_rb_ideasNot = com.elravo.build.R.id.noah_hc_rb_ideasNot;
        public static final int noah_hc_rb_ideasInput = com.elravo.build.R.id.noah_hc_rb_ideasInput;
        public static final int noah_hc_rb_ideasCustom = com.elravo.build.R.id.noah_hc_rb_ideasCustom;
        public static final int noah_hc_rb_ideasPoll = com.elravo.build.R.id.noah_hc_rb_ideasPoll;

        public static final int noah_hc_ideas_id = com.elravo.build.R.id.noah_hc_ideas_id;
        public static final int noah_hc_ideas_edInputId = com.elravo.build.R.id.noah_hc_ideas_edInputId;
        public static final int noah_hc_ideas_spCustomId = com.elravo.build.R.id.noah_hc_ideas_spCustomId;
        public static final int noah_hc_ideas_spPollId = com.elravo.build.R.id.noah_hc_ideas_spPollId;
        public static final int noah_hc_tv_clear_poll_ideas = com.elravo.build.R.id.noah_hc_tv_clear_poll_ideas;

        public static final int noah_hc_viewpager = com.elravo.build.R.id.noah_hc_viewpager;

        public static final int noah_btnJumpCommonParam = com.elravo.build.R.id.noah_btnJumpCommonParam;
        public static final int noah_btnJumpWifiConfig = com.elravo.build.R.id.noah_btnJumpWifiConfig;
    }

    public static final class drawable {

        public static final int noah_back_icon = com.elravo.build.R.drawable.noah_back_icon;
        public static final int noah_text_color_selector = com.elravo.build.R.drawable.noah_text_color_selector;
        public static final int noah_shape_log = com.elravo.build.R.drawable.noah_shape_log;

        public static final int noah_splash_shake_circle = com.elravo.build.R.drawable.noah_splash_shake_circle;
        public static final int noah_multi_slide_arrow = com.elravo.build.R.drawable.noah_multi_slide_arrow;

        public static final int noah_tencent_ad_logo = com.elravo.build.R.drawable.noah_tencent_ad_logo;
        public static final int noah_adn_player_start = com.elravo.build.R.drawable.noah_adn_player_start;
        public static final int noah_hs_ad_logo = com.elravo.build.R.drawable.noah_hs_ad_logo;
        public static final int noah_hc_shake_bg = com.elravo.build.R.drawable.noah_hc_shake_bg;

        public static final int noah_shape_shake_phone = com.elravo.build.R.drawable.noah_shape_shake_phone;

        public static final int noah_sdk_baidu_ad_logo = com.elravo.build.R.drawable.noah_sdk_baidu_ad_logo;
        public static final int noah_pangolin_logo = com.elravo.build.R.drawable.noah_pangolin_logo;

        public static final int edittext_bg = com.elravo.build.R.drawable.edittext_bg;

        public static final int noah_sdk_toast_shape = com.elravo.build.R.drawable.noah_sdk_toast_shape;
        public static final int noah_bottom_banner_close = com.elravo.build.R.drawable.noah_bottom_banner_close;

        //任务双列样式
        public static final int noah_shape_adn_dl_item_bg_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_item_bg_dark; //item背景
        public static final int noah_shape_adn_dl_item_bg_night = com.elravo.build.R.drawable.noah_shape_adn_dl_item_bg_night; //item背景
        public static final int noah_shape_adn_dl_card_right_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_card_right_dark;
        public static final int noah_shape_adn_dl_card_right_light = com.elravo.build.R.drawable.noah_shape_adn_dl_card_right_light;
        public static final int noah_shape_adn_dl_card_left_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_card_left_dark;
        public static final int noah_shape_adn_dl_card_left_light = com.elravo.build.R.drawable.noah_shape_adn_dl_card_left_light;

        public static final int noah_inact_browser_title_back = com.elravo.build.R.drawable.noah_inact_browser_title_back;
        public static final int noah_inact_browser_more = com.elravo.build.R.drawable.noah_inact_browser_more;
        public static final int noah_inact_browser_share = com.elravo.build.R.drawable.noah_inact_browser_share;
        public static final int noah_adq_close= com.elravo.build.R.drawable.noah_adq_close;

        public static final int tanx_splash_skip_bg = com.elravo.build.R.drawable.tanx_splash_skip_bg;
        public static final int noah_splash_tanx_bg = com.elravo.build.R.drawable.noah_splash_tanx_bg;
        public static final int noah_splash_tanx_star = com.elravo.build.R.drawable.noah_splash_tanx_star;


        public static final int noah_jad_logo_normal = com.elravo.build.R.drawable.noah_jad_logo_normal;

        public static final int noah_tanx_ad_logo = com.elravo.build.R.drawable.noah_tanx_ad_logo;
        public static final int noah_hc_splash_multiple_btn_layout_bg =
                com.elravo.build.R.drawable.noah_hc_splash_multiple_btn_layout_bg;
        public static final int noah_hc_splash_multiple_btn_left_line_bg =
                com.elravo.build.R.drawable.noah_hc_splash_multiple_btn_left_line_bg;
        public static final int noah_hc_splash_multiple_btn_right_line_bg =
                com.elravo.build.R.drawable.noah_hc_splash_multiple_btn_right_line_bg;
        public static final int noah_hc_splash_shake_layout_bg = com.elravo.build.R.drawable.noah_hc_splash_shake_layout_bg;
        public static final int textfield_activated = com.elravo.build.R.drawable.textfield_activated;
        public static final int textfield_default = com.elravo.build.R.drawable.textfield_default;
        public static final int shape_edittext = com.elravo.build.R.drawable.shape_edittext;

        public static final int shape_search = com.elravo.build.R.drawable.shape_search;

        public static final int adn_download_control_btn_paused_bg = com.elravo.build.R.drawable.adn_download_control_btn_paused_bg;
        public static final int adn_download_control_btn_downloading_bg = com.elravo.build.R.drawable.adn_download_control_btn_downloading_bg;
        public static final int adn_download_control_btn_downloading_pressed_bg = com.elravo.build.R.drawable.adn_download_control_btn_downloading_pressed_bg;
        public static final int adn_download_control_btn_downloading_normal_bg = com.elravo.build.R.drawable.adn_download_control_btn_downloading_normal_bg;
        public static final int adn_download_control_btn_paused_pressed_bg = com.elravo.build.R.drawable.adn_download_control_btn_paused_pressed_bg;
        public static final int adn_download_control_btn_paused_normal_bg = com.elravo.build.R.drawable.adn_download_control_btn_paused_normal_bg;

        /**
         * App icon.
         */
        public static final int adn_icon_apk = com.elravo.build.R.drawable.adn_icon_apk;
        public static final int adn_download_oprator_btn_pressed = com.elravo.build.R.drawable.adn_download_oprator_btn_pressed;
        public static final int adn_download_oprator_btn_normal = com.elravo.build.R.drawable.adn_download_oprator_btn_normal;

        /**
         * Normal progress bar for notification bar.
         */
        public static final int adn_notification_progress = com.elravo.build.R.drawable.adn_notification_progress;
        public static final int adn_notification_progress_bg = com.elravo.build.R.drawable.adn_notification_progress_bg;
        public static final int adn_notification_download_type_icon = com.elravo.build.R.drawable.adn_notification_download_type_icon;
        public static final int adn_notification_interminate_progress = com.elravo.build.R.drawable.adn_notification_interminate_progress;

        /**
         * Progressbar animate bg.
         */
        public static final int adn_progressbar_indeterminate_holo8 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo8;
        public static final int adn_progressbar_indeterminate_holo7 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo7;
        public static final int adn_progressbar_indeterminate_holo6 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo6;
        public static final int adn_progressbar_indeterminate_holo5 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo5;
        public static final int adn_progressbar_indeterminate_holo4 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo4;
        public static final int adn_progressbar_indeterminate_holo3 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo3;
        public static final int adn_progressbar_indeterminate_holo2 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo2;
        public static final int adn_progressbar_indeterminate_holo1 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo1;

        /**
         * Notification bar with action button.
         */
        public static final int adn_notification_action_button_selector = com.elravo.build.R.drawable.adn_notification_action_button_selector;
        public static final int adn_notification_action_button_bg = com.elravo.build.R.drawable.adn_notification_action_button_bg;
        public static final int adn_notification_action_button_pressed = com.elravo.build.R.drawable.adn_notification_action_button_pressed;
        public static final int adn_download_notification_control_bg = com.elravo.build.R.drawable.adn_download_notification_control_bg;
        public static final int native_splash_icon_close = com.elravo.build.R.drawable.native_splash_icon_close;
        public static final int adn_xml_notification_progress_running_for_intl = com.elravo.build.R.drawable.adn_xml_notification_progress_running_for_intl;
        public static final int adn_xml_notification_progress_paused_for_intl = com.elravo.build.R.drawable.adn_xml_notification_progress_paused_for_intl;
        public static final int adn_xml_notification_progress = com.elravo.build.R.drawable.adn_xml_notification_progress;
        public static final int noah_splash_click_banner = com.elravo.build.R.drawable.noah_splash_click_banner;

        public static final int noah_landing_click_tips = com.elravo.build.R.drawable.noah_landing_click_tips;

        public static final int noah_hc_splash_multiple_btn_jump_bg = com.elravo.build.R.drawable.noah_hc_splash_multiple_btn_jump_bg;
        public static final int noah_hc_slide_bg = com.elravo.build.R.drawable.noah_hc_slide_bg;

        public static final int noah_config_forward_arrow = com.elravo.build.R.drawable.noah_config_forward_arrow;

        public static final int noah_splash_lp_top_bg = com.elravo.build.R.drawable.noah_splash_lp_top_bg;
        public static final int noah_splash_lp_top_arrow_down = com.elravo.build.R.drawable.noah_splash_lp_top_arrow_down;
        public static final int noah_splash_slide_unlock_layout_bg = com.elravo.build.R.drawable.noah_splash_slide_unlock_layout_bg;
        public static final int noah_splash_slide_unlock_arrow_horizontal = com.elravo.build.R.drawable.noah_splash_slide_unlock_arrow_horizontal;
        public static final int noah_splash_slide_unlock_arrow_vertical = com.elravo.build.R.drawable.noah_splash_slide_unlock_arrow_vertical;
        public static final int noah_hc_splash_jump_tag = com.elravo.build.R.drawable.noah_hc_splash_jump_tag;

        public static final int noah_hor_progressbar_bg = com.elravo.build.R.drawable.noah_hor_progressbar_bg;
        public static final int noah_hor_progressbar_bg_new = com.elravo.build.R.drawable.noah_hor_progressbar_bg_new;
        public static final int noah_ad_loading = com.elravo.build.R.drawable.noah_ad_loading;
        public static final int noah_adn_inact_browser_back = com.elravo.build.R.drawable.noah_adn_inact_browser_back;
        public static final int noah_adn_inact_browser_close = com.elravo.build.R.drawable.noah_adn_inact_browser_close;
        public static final int noah_ic_dl_status_downloading_day = com.elravo.build.R.drawable.noah_ic_dl_status_downloading_day;
        public static final int noah_ic_dl_status_downloading_night = com.elravo.build.R.drawable.noah_ic_dl_status_downloading_night;
        public static final int noah_ic_dl_status_pause_day = com.elravo.build.R.drawable.noah_ic_dl_status_pause_day;
        public static final int noah_ic_dl_status_pause_night = com.elravo.build.R.drawable.noah_ic_dl_status_pause_night;

        public static final int noah_shape_adn_dl_red_point_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_red_point_dark;
        public static final int noah_shape_adn_dl_red_point_night = com.elravo.build.R.drawable.noah_shape_adn_dl_red_point_night; //红点

        public static final int noah_shape_adn_dl_close_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_close_dark;
        public static final int noah_shape_adn_dl_close_night = com.elravo.build.R.drawable.noah_shape_adn_dl_close_night; //关闭按钮
        public static final int noah_ic_dl_task_item_default_icon =
                com.elravo.build.R.drawable.noah_ic_dl_task_item_default_icon; //默认icon
        public static final int noah_ic_dl_task_item_close = com.elravo.build.R.drawable.noah_ic_dl_task_item_close; //关闭按钮
        public static final int noah_shape_adn_dl_icon_bg_night = com.elravo.build.R.drawable.noah_shape_adn_dl_icon_bg_night; //icon外面的背景
        public static final int noah_shape_bg_logo_view = com.elravo.build.R.drawable.noah_shape_bg_logo_view;

        public static final int noah_reward_red_finish= com.elravo.build.R.drawable.noah_reward_red_finish;
        public static final int noah_reward_red_start= com.elravo.build.R.drawable.noah_reward_red_start;

        public static final int noah_click_tips_v2_reward_bg= com.elravo.build.R.drawable.noah_click_tips_v2_reward_bg;
        public static final int noah_click_tips_v2_bg= com.elravo.build.R.drawable.noah_click_tips_v2_bg;
        public static final int noah_click_tips_v2_hand= com.elravo.build.R.drawable.noah_click_tips_v2_hand;
        public static final int noah_loading_progressbar_anim= com.elravo.build.R.drawable.noah_loading_progressbar_anim;
        public static final int noah_loading_progressbar_anim_shape= com.elravo.build.R.drawable.noah_loading_progressbar_anim_shape;

        public static final int noah_sdk_kuaishou_ad_logo= com.elravo.build.R.drawable.noah_sdk_kuaishou_ad_logo;
        public static final int noah_sdk_domob_ad_logo= com.elravo.build.R.drawable.noah_sdk_domob_ad_logo;
        public static final int noah_sdk_mimo_ad_logo= com.elravo.build.R.drawable.noah_sdk_mimo_ad_logo;

        public static final int noah_oppo_logo = com.elravo.build.R.drawable.noah_oppo_logo;


    }

    public static final class dimen {

        public static final int adn_notification_button_margin_left = com.elravo.build.R.dimen.adn_notification_button_margin_left;
        public static final int adn_notification_content_title_size = com.elravo.build.R.dimen.adn_notification_content_title_size;
        public static final int adn_notification_content_title_size_hw = com.elravo.build.R.dimen.adn_notification_content_title_size_hw;
        public static final int adn_notification_content_text_size = com.elravo.build.R.dimen.adn_notification_content_text_size;
        public static final int adn_notification_content_padding_left = com.elravo.build.R.dimen.adn_notification_content_padding_left;
        public static final int adn_notification_padding_right = com.elravo.build.R.dimen.adn_notification_padding_right;
    }

    public static final class color {

        public static final int adn_download_notification_running_progress_bg_color =
                com.elravo.build.R.color.adn_download_notification_running_progress_bg_color;
        public static final int adn_download_notification_running_progress_color = com.elravo.build.R.color.adn_download_notification_running_progress_color;
        public static final int adn_download_notification_running_secondary_progress_color = com.elravo.build.R.color.adn_download_notification_running_secondary_progress_color;
        public static final int adn_download_notification_paused_progress_bg_color = com.elravo.build.R.color.adn_download_notification_paused_progress_bg_color;
        public static final int adn_download_notification_paused_progress_color = com.elravo.build.R.color.adn_download_notification_paused_progress_color;
        public static final int adn_download_notification_paused_secondary_progress_color = com.elravo.build.R.color.adn_download_notification_paused_secondary_progress_color;
    }
}
